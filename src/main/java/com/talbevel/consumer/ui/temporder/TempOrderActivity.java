/*
 * Order confirmation screen. It receives a TempOrderEntity through the intent, lists its stores in
 * a RecyclerView and shows the delivery contact, the total and the deduction. submitOrder asks the
 * presenter to create a payment from the chosen address, the deduction and the adapter's items.
 * The presenter answers through createTempPayOrderSuccess, which opens a password popup for a zero
 * total and otherwise hands over to PayActivity. A successful balance payment arrives in
 * paysuccess, and changedelivery lets the user pick another address, which updates both the labels
 * and the entity's delivery id.
 */
package com.talbevel.consumer.ui.temporder;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.DeliveryAddressEntity;
import com.talbevel.consumer.entity.PaySuccessEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.ui.deliveryaddress.select.DeliveryAddressSelectActivity;
import com.talbevel.consumer.ui.pay.PayActivity;
import com.talbevel.consumer.ui.paysuccess.PaySuccessActivity;
import com.talbevel.consumer.ui.temporder.adapter.TempOrderAdapter;
import com.talbevel.consumer.widget.password.OnInputFinishListener;
import com.talbevel.consumer.widget.password.PopEnterPassword;

import java.util.ArrayList;

public class TempOrderActivity extends BaseActivity<TempOrderPresenter> implements TempOrderContact.View {
    private TempOrderAdapter adapter;
    /**
     * Set in initView from the intent and may be null; when it is null nothing is filled in and
     * submitOrder does nothing.
     */
    private TempOrderEntity tempOrderEntity;

    /**
     * Request code that lets onActivityResult recognise the result of the address picker.
     */
    private final static int CHANGE_DELIVERY = 123;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.deliveryname)
    TextView deliveryname;
    @BindView(R.id.deliveryphone)
    TextView deliveryphone;
    @BindView(R.id.deliveryaddress)
    TextView deliveryaddress;
    @BindView(R.id.order_discount)
    TextView order_discount;
    @BindView(R.id.totalMoney)
    TextView totalMoney;

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the toolbar title each time the screen resumes; toolbar comes from the base
        // class.
        toolbar.setTitle("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temporder;
    }

    @Override
    public void initView() {
        tempOrderEntity = (TempOrderEntity) getIntent().getSerializableExtra("tempOrderEntity");
        // The adapter is created before the null check, so the list has an adapter even when no
        // order was passed in.
        initAdapter();
        if (tempOrderEntity != null) {
            initTempOrder(tempOrderEntity);
        }
    }

    private void initAdapter() {
        adapter = new TempOrderAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

    }

    private void initTempOrder(TempOrderEntity tempOrderEntity) {
        adapter.setNewData(tempOrderEntity.getStorelist());
        deliveryname.setText(tempOrderEntity.getDeliveryname());
        deliveryphone.setText(tempOrderEntity.getDeliverytelephone());
        deliveryaddress.setText(tempOrderEntity.getDeliveryaddress());
        // getPayAmount is converted with String.valueOf, while getMaxDeduction is shown directly;
        // submitOrder sends that same deduction value.
        totalMoney.setText(String.valueOf(tempOrderEntity.getPayAmount()));
        order_discount.setText(tempOrderEntity.getMaxDeduction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Has the (View) signature that a layout onClick attribute needs; the item JSON is built from
     * the adapter's current items, so it reflects what the list holds at submit time.
     */
    public void submitOrder(View view) {
        if (tempOrderEntity != null) {
            mPresenter.submitOrder(tempOrderEntity.getDeliveryid(), tempOrderEntity.getMaxDeduction(),
                    mPresenter.getTempOrderListJson(adapter.getTempOrders()));
        }
    }

    public void changedelivery(View view) {
        Intent intent = new Intent(this, DeliveryAddressSelectActivity.class);
        startActivityForResult(intent, CHANGE_DELIVERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, so the previous address stays.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case CHANGE_DELIVERY:
                    DeliveryAddressEntity addressEntity = (DeliveryAddressEntity) data.getSerializableExtra("address");
                    // Only the delivery id is written back to the entity, and submitOrder later
                    // sends it; the three labels are updated separately.
                    tempOrderEntity.setDeliveryid(addressEntity.getId());
                    deliveryname.setText(addressEntity.getDeliveryName());
                    deliveryphone.setText(addressEntity.getTelephone());
                    deliveryaddress.setText(addressEntity.getAddress());
                    break;
            }
        }
    }

    @Override
    public void createTempPayOrderSuccess(TempPayEntity tempPayEntity) {
        // A total of 0 is paid from the balance once the password is entered; any other total
        // opens PayActivity with the payment entity and closes this screen.
        if (tempPayEntity.getTotalMoney() == 0) {
            showPop(tempPayEntity);
        } else {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("tempPayEntity", tempPayEntity);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void paysuccess(PaySuccessEntity paySuccessEntity) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        // Finishing here removes the paid order screen from the back stack.
        intent.putExtra("paySuccessEntity", paySuccessEntity);
        startActivity(intent);
        finish();
    }

    private void showPop(TempPayEntity tempPayEntity) {
        // The listener captures tempPayEntity, so the flowId and outTradeNo from this response are
        // sent along with the entered password.
        PopEnterPassword popEnterPassword = new PopEnterPassword(this);
        popEnterPassword.setPayType("支付订单");
        popEnterPassword.setOnInputFinishListener(new OnInputFinishListener() {
            @Override
            public void onFinish(String pass) {
                mPresenter.balancePay(String.valueOf(tempPayEntity.getFlowId()), pass, tempPayEntity.getOutTradeNo());
            }
        });
        // Anchored to the parent layout and shown at the bottom of the screen.
        popEnterPassword.showAtLocation(findViewById(R.id.parent), Gravity.BOTTOM, 0, 0);
    }
}
