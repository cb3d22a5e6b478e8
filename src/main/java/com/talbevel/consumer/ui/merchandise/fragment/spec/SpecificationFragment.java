/*
 * Shows a bottom sheet where the user picks one product specification and a quantity, then either
 * adds it to the cart or starts a temporary order. setEntity gives the product, and setOptionType
 * gives the action. onCreateDialog lays out and binds the views, initView asks the presenter for
 * specifications, and upDateSpecifications fills the tag list and preselects the first tag. Tag
 * selection keeps merchandiseSpecId, price and stock in step. Confirm hands these to the
 * presenter, whose callbacks open the order screen or show a message and close the dialog.
 */
package com.talbevel.consumer.ui.merchandise.fragment.spec;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseDialogFragment;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.entity.MerchandiseSpectionEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.ui.temporder.TempOrderActivity;
import com.talbevel.consumer.util.DispalyUtil;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.widget.NumberButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpecificationFragment extends BaseDialogFragment<SpecificationPresenter> implements SpecificationContact.View, View.OnClickListener, TagFlowLayout.OnSelectListener, NumberButton.OnWarnListener {
    public static final int TYPE_ADD_CART = 1;
    public static final int TYPE_BUY = 2;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagflowlayout;
    @BindView(R.id.numberbtn)
    NumberButton numberbtn;
    @BindView(R.id.confirm)
    Button confirm;


    Unbinder unbinder;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.stock)
    TextView stock;
    /**
     * Backing list shared with the tag adapter; upDateSpecifications refills this same instance so
     * the adapter shows the new items after notifyDataChanged.
     */
    private List<MerchandiseSpectionEntity> specs = new ArrayList<>();
    private MerchandiseSearchVoEntity entity;
    /**
     * Id of the selected spec, or null when none is chosen; the presenter rejects an empty value
     * before making any request.
     */
    private String merchandiseSpecId;
    private TagAdapter<MerchandiseSpectionEntity> adapter;
    private String merchandiseId;
    private String merchandiseName;
    /**
     * Defaults to 0, which is not TYPE_ADD_CART, so without a call to setOptionType the confirm
     * button takes the buy path.
     */
    private int optionType;


    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_spection);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The sheet is pinned to the bottom at full width, with a height of half the window height
        // as reported by DispalyUtil.
        lp.height = DispalyUtil.getWindowHeight(getContext()) / 2;

        window.setAttributes(lp);

        // The bound views live in the dialog's content view, so binding must follow setContentView
        // and come before init, which uses them.
        ButterKnife.bind(this, dialog);

        init();

        return dialog;
    }

    private void init() {
        confirm.setOnClickListener(this);

        adapter = new TagAdapter<MerchandiseSpectionEntity>(specs) {
            @Override
            public View getView(FlowLayout parent, int position, MerchandiseSpectionEntity merchandiseSpectionEntity) {
                TextView tv = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_spec_tag,
                        tagflowlayout, false);
                tv.setText(merchandiseSpectionEntity.getNames());
                return tv;
            }
        };

        tagflowlayout.setAdapter(adapter);
        tagflowlayout.setOnSelectListener(this);
        numberbtn.setOnWarnListener(this);

        // Header fields come from the entity given to setEntity; when no entity has been set they
        // are left untouched.
        if (entity != null) {
            // A limit of 0 is treated as no limit and leaves the number button's maximum
            // unchanged.
            if (entity.getPurchaseLimitation() != 0) {
                numberbtn.setBuyMax(entity.getPurchaseLimitation());
            }

            ImageUtil.load(mContext, entity.getMajorImageUrl(), image);
            // Shows the lowest price until a spec is selected, when onSelected replaces it with
            // that spec's own price.
            price.setText("￥" + entity.getMinPrice());
            name.setText(entity.getMerchandiseName());
        }
    }

    @Override
    public void initView() {
        // merchandiseId is filled only by setEntity, so the entity must be set before this request
        // is made.
        mPresenter.getSpecification(merchandiseId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }


    @Override
    public void upDateSpecifications(List<MerchandiseSpectionEntity> datas) {
        specs.clear();
        specs.addAll(datas);
        adapter.notifyDataChanged();

        // Preselect the first specification
        if (specs.size() > 0) {
            // Calling onSelected directly fills the spec id, price and stock for position 0, while
            // setSelectedList marks that tag as checked in the layout.
            Set<Integer> set = new HashSet<Integer>();
            set.add(0);
            onSelected(set);
            adapter.setSelectedList(0);
        }
    }

    @Override
    public void tempOrderCreated(TempOrderEntity tempOrderEntity) {
        Intent intent = new Intent(mContext, TempOrderActivity.class);
        // The order is handed to TempOrderActivity under the extra key tempOrderEntity, and the
        // dialog closes once the activity is started.
        intent.putExtra("tempOrderEntity", tempOrderEntity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void addCartSuccess(String message) {
        showMsg(message);
        dismiss();
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setEntity(MerchandiseSearchVoEntity entity) {
        this.entity = entity;
        // entity must be non-null here; its numeric id is kept as the string sent when loading
        // specifications and when adding to the cart.
        this.merchandiseId = String.valueOf(entity.getMerchandiseId());
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // TYPE_ADD_CART goes to addCart with the store id taken from entity; any other value,
        // including the default 0, goes to buy, which needs only the count and spec id.
        if (optionType == TYPE_ADD_CART) {
            mPresenter.addCart(merchandiseId, merchandiseSpecId, String.valueOf(entity.getStoreId()), numberbtn.getNumber());
        } else {
            mPresenter.buy(numberbtn.getNumber(), merchandiseSpecId);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        // With the picked tag unselected no spec is chosen, so confirm asks for one again.
        merchandiseSpecId = null;
        if (selectPosSet != null && !selectPosSet.isEmpty()) {
            // The first element of the set's array is used; for a set of {2}, specs.get(2)
            // supplies the id, stock and price shown.
            int pos = (int) selectPosSet.toArray()[0];
            MerchandiseSpectionEntity entity = specs.get(pos);

            merchandiseSpecId = entity.getId();

            // The spec's stock is passed to the number button as its inventory, so switching tags
            // updates it.
            numberbtn.setInventory(entity.getStock());

            price.setText("￥" + entity.getPrice());

            stock.setText("库存：" + entity.getStock());
        }
    }

    /**
     * Warnings and count changes from the number button are ignored; confirm reads getNumber
     * directly when pressed.
     */
    @Override
    public void onWarningForInventory(int inventory) {

    }

    @Override
    public void onWarningForBuyMax(int max) {

    }

    @Override
    public void onNumberChange(int number) {

    }
}
