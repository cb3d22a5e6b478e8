/*
 * Screen that creates a delivery address, or edits the one passed in the "item" extra. At start it
 * asks the presenter for the province, city and area lists. Once READ_CONTACTS is granted it can
 * fill the name and phone from a picked contact. A three-level picker sets _address and _areaId.
 * Save sends the form to the presenter as an add or an edit, depending on whether an item was
 * passed. On success the presenter calls editAddressSuccess, which shows the message and closes
 * the screen.
 */
package com.talbevel.consumer.ui.deliveryaddress.edit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.CityEntity;
import com.talbevel.consumer.entity.DeliveryAddressEntity;
import com.talbevel.consumer.entity.ProvienceEntity;

import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DeliveryAddressEditActivity extends BaseActivity<DeliveryAddressEditPresenter> implements DeliveryAddressEditContact.View {


    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.deliveryname)
    EditText deliveryname;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.addressdetail)
    EditText addressdetail;
    @BindView(R.id.postcode)
    EditText postcode;
    @BindView(R.id.address)
    TextView address;

    /**
     * Address being edited. Null means a new address is being created, and that makes save choose
     * add over edit.
     */
    private DeliveryAddressEntity item;

    private final int REQ_CODE_CONTACT = 0;

    /**
     * Picker columns indexed [province][city][area]. They stay empty until initAddress hands over
     * the presenter's parsed lists.
     */
    private ArrayList<ProvienceEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityEntity.AreaEntity>>> options3Items = new ArrayList<>();

    /**
     * Place chosen for the address: the joined picker text and its area id. For a new address they
     * stay null and 0 until a place is picked; for an edit they start from the item.
     */
    private String _address;
    private long _areaId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_deliveryedit;
    }

    @Override
    public void initView() {
        // Starts the region load here; selectAddress asks again if the lists are still empty when
        // the user opens the picker.
        mPresenter.getProvienceList();

        item = (DeliveryAddressEntity) getIntent().getSerializableExtra("item");

        if (item != null) {
            title.setText("编辑收货地址");
            setEditDetail(item);
        } else {
            title.setText("新建收货地址");
        }

    }


    private void setEditDetail(DeliveryAddressEntity item) {

        deliveryname.setText(item.getDeliveryName());
        phone.setText(item.getTelephone());
        address.setText(item.getArea());
        addressdetail.setText(item.getAddress());
        postcode.setText(item.getPostCode());

        // Because the item's area is kept, saving an edit without picking a place again sends the
        // original area id and text.
        _areaId = item.getAreaId();
        _address = item.getArea();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every field is sent as text. The presenter refuses the save with a message if the area or
     * any text field is empty.
     */
    public void save(View view) {
        if (item == null) {
            mPresenter.addDeliveryAddress(_areaId, _address, addressdetail.getText().toString(),
                    deliveryname.getText().toString(), phone.getText().toString(), postcode.getText().toString());
        } else {
            mPresenter.editDeliveryAddress(item.getId(), _areaId, _address, addressdetail.getText().toString(),
                    deliveryname.getText().toString(), phone.getText().toString(), postcode.getText().toString());
        }
    }


    public void choosecontact(View view) {


        // Runs choosecontact() at once if READ_CONTACTS is held; otherwise it shows the rationale
        // dialog or asks the system for the permission.
        DeliveryAddressEditActivityPermissionsDispatcher.choosecontactWithPermissionCheck(this);


    }


    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void choosecontact() {


        Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
        // The request code must be REQ_CODE_CONTACT, or onActivityResult ignores the chosen
        // contact.
        startActivityForResult(intent, REQ_CODE_CONTACT);

    }


    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    void showRationaleForContacts(PermissionRequest request) {
        // Agreeing goes on to the system permission request. Refusing cancels it, and the contact
        // picker is not opened.
        new AlertDialog.Builder(this)
                .setMessage("需要获取通讯录权限")
                .setPositiveButton("同意", (dialog, button) -> request.proceed())
                .setNegativeButton("禁止", (dialog, button) -> request.cancel())
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        DeliveryAddressEditActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact pick is handled, and only when it returned an Intent. The presenter
        // reads the contact and reports back through selectContactsSuccess.
        if (requestCode == REQ_CODE_CONTACT && data != null) {

            Uri contactUri = data.getData();
            mPresenter.queryContacts(contactUri);


        }

    }


    @Override
    public void selectContactsSuccess(String name, String phone) {
        deliveryname.setText(name);
        this.phone.setText(phone);
    }

    @Override
    public void initAddress(ArrayList<ProvienceEntity> optionsItems, ArrayList<ArrayList<CityEntity>> options2Items, ArrayList<ArrayList<ArrayList<CityEntity.AreaEntity>>> options3Items) {

        this.options1Items = optionsItems;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    public void editAddressSuccess(String msg) {
        showMsg(msg);
        finish();
    }


    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable t) {
        showThrowable(t);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void selectAddress(View view) {

        // Empty lists mean the region data has not arrived yet. This asks for it again and tells
        // the user, instead of opening an empty picker.
        if(options1Items.size()==0){
            mPresenter.getProvienceList();
            showMsg("没有获取到省市数据");
        }else {

            closeKeyboard();

            showPickerView();
        }


    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(DeliveryAddressEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2).getPickerViewText()
                        + options3Items.get(options1).get(options2).get(options3).getPickerViewText();

                // The text is the province, city and area names joined with no separator. For
                // example, positions (0, 1, 2) join options1Items[0], options2Items[0][1] and
                // options3Items[0][1][2]. The id comes from that third-level entry, which for a
                // city without areas is the presenter's empty placeholder.
                address.setText(tx);
                _address=tx;
                _areaId=options3Items.get(options1).get(options2).get(options3).getAreaId();
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must share the same province and city indexing, which the presenter's
        // parsing builds.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


}
