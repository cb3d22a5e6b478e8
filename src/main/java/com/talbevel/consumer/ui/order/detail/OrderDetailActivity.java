/*
 * Shows one order's detail screen. It reads the order id from the launching intent, asks
 * OrderDetailPresenter to fetch the order, and when the presenter calls back with an OrderEntity
 * it fills every label and picks the visible action buttons from the order's status string. A
 * click goes straight to the presenter (pay), through a yes/no dialog (cancel, delete) or a
 * password popup (confirm receipt), or opens another screen using the loaded entity. Presenter
 * callbacks then close the screen, open the pay screen, or, after a cancel, reload the detail.
 * Calls to the store pass through the permissions dispatcher before makePhoneCall runs.
 */
package com.talbevel.consumer.ui.order.detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.order.applayaftersale.ApplayAfterSaleActivity;
import com.talbevel.consumer.ui.pay.PayActivity;
import com.talbevel.consumer.ui.webview.WebViewTitleActivity;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.password.OnInputFinishListener;
import com.talbevel.consumer.widget.password.PopEnterPassword;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContact.View {


    /**
     * ButterKnife.bind in onCreate injects the views below, so they are null until then; each
     * required id must exist in the bound layout or binding throws.
     */
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.receive_phone)
    TextView receivePhone;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.spec)
    TextView spec;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.sum_money)
    TextView sumMoney;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.discountpay)
    TextView discountpay;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.discount_money)
    TextView discount_money;
    @BindView(R.id.buyermessage)
    TextView buyermessage;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.logistic)
    Button logistic;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.buyagain)
    Button buyagain;
    @BindView(R.id.refund)
    Button refund;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.confirmReceipt)
    Button confirmReceipt;
    @BindView(R.id.layoutDelivery)
    LinearLayout layoutDelivery;
    @BindView(R.id.layoutLogsticinfo)
    RelativeLayout layoutLogsticinfo;
    @BindView(R.id.logsticinfo)
    TextView logsticinfo;
    @BindView(R.id.logsticdate)
    TextView logsticdate;
    /**
     * Tags passed to showConfirmDialog that choose which presenter call the Yes button makes; any
     * other value only closes the dialog.
     */
    private static final int CANCEL = 0;
    private static final int DELETE = 1;
    /**
     * Order id from the launching intent's "orderid" extra, or null if the extra is absent; every
     * presenter request from this screen uses it.
     */
    private String orderid;
    /**
     * Last order loaded by the presenter; null until the first detail response, so the logistics,
     * buy-again and phone paths check it before use.
     */
    private OrderEntity entity;

    @Override
    protected void onResume() {
        super.onResume();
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
    public int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    public void initView() {
        // The id is read before the fetch, and the result arrives later through upDateOrderDetail.
        orderid = getIntent().getStringExtra("orderid");
        mPresenter.getOrderDetai(orderid);
    }

    @Override
    public void upDateOrderDetail(OrderEntity entity) {
        // Kept so later clicks (logistics link, buy again, refund, phone call) read fields of the
        // order currently shown.
        this.entity = entity;
        // Loads the product picture into the image view at 100 by 100.
        ImageUtil.load(this, entity.getMerchandisepic(), image, 100, 100);
        logsticinfo.setText(entity.getExpressName());
        logsticdate.setText(entity.getLogsticdate());
        storename.setText(entity.getStorename());
        // Labelled fields are built by string concatenation, so a null getter value shows as the
        // text null after the label or currency sign.
        buyermessage.setText("买家留言：" + entity.getBuyermessage());
        description.setText(entity.getMerchandisename());
        spec.setText("数量：" + entity.getMerchandisenum() + " 规格：" + entity.getMerchandisespec());
        price.setText("￥" + entity.getMerchandiseprice());
        receiveName.setText(entity.getDeliveryname());
        receivePhone.setText(entity.getDeliverytelephone());
        address.setText(entity.getDeliveryaddress());
        orderNo.setText("订单号：" + entity.getOrdernum());
        orderTime.setText("下单时间：" + entity.getOrdertime());
        sumMoney.setText("￥" + entity.getTotal());
        freight.setText("￥" + entity.getFreight());
        discountpay.setText("￥" + entity.getCouponmoney());
        realPay.setText("￥" + entity.getFinalprice());
        discount_money.setText("￥" + entity.getReturnMoney());
        status.setText(entity.getOrderstatusstr());

        // Every branch sets all nine action views, not only the ones it shows, because cancelOrder
        // leads to this method running again on the same screen: after a cancel, the canceled
        // branch must hide the cancel and pay buttons that the paying branch had shown.
        String status = entity.getOrderstatus();
        // A null status, like one matching no case, leaves every action hidden.
        switch (status == null ? "" : status) {
            // Unpaid: only cancel and pay are offered, the delivery-address block is shown, and
            // the logistics row is hidden.
            case "paying"://待支付
                cancel.setVisibility(View.VISIBLE);
                pay.setVisibility(View.VISIBLE);
                // Every branch sets the logistic button to GONE, so tracking opens only through
                // the layoutLogsticinfo row.
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.GONE);
                refund.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                confirmReceipt.setVisibility(View.GONE);
                layoutDelivery.setVisibility(View.VISIBLE);
                layoutLogsticinfo.setVisibility(View.GONE);

                break;
            // Awaiting shipment: only buy again is offered, and the address block stays in place
            // of the logistics row.
            case "delivery"://待发货
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                refund.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                confirmReceipt.setVisibility(View.GONE);
                layoutDelivery.setVisibility(View.VISIBLE);
                layoutLogsticinfo.setVisibility(View.GONE);

                break;
            // Awaiting receipt: refund and confirm receipt, with the logistics row replacing the
            // address block; this is the only status that shows confirmReceipt.
            case "takeDelivery"://待收货
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.GONE);
                refund.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                confirmReceipt.setVisibility(View.VISIBLE);
                layoutDelivery.setVisibility(View.GONE);
                layoutLogsticinfo.setVisibility(View.VISIBLE);

                break;
            // Awaiting review: buy again and refund, with the logistics row shown.
            case "sevaluate"://待评价
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                refund.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                confirmReceipt.setVisibility(View.GONE);
                layoutDelivery.setVisibility(View.GONE);
                layoutLogsticinfo.setVisibility(View.VISIBLE);

                break;
            // Completed adds delete to buy again and refund.
            case "completed"://完成
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                refund.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                confirmReceipt.setVisibility(View.GONE);
                layoutDelivery.setVisibility(View.GONE);
                layoutLogsticinfo.setVisibility(View.VISIBLE);

                break;
            // Canceled: buy again and delete only; refund stays hidden, unlike the completed
            // branch.
            case "canceled"://取消
                cancel.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                logistic.setVisibility(View.GONE);
                buyagain.setVisibility(View.VISIBLE);
                refund.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                confirmReceipt.setVisibility(View.GONE);
                layoutDelivery.setVisibility(View.GONE);
                layoutLogsticinfo.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Called after a successful delete; the order is gone, so the screen shows the server's
     * message and closes.
     */
    @Override
    public void deleted(String message) {
        showMsg(message);
        finish();
    }

    /**
     * The payment data travels to PayActivity as an extra, so TempPayEntity must be Serializable
     * or Parcelable; finishing here means leaving the pay screen does not return to this detail.
     */
    @Override
    public void tempPayEntityCreate(TempPayEntity tempPayEntity) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("tempPayEntity", tempPayEntity);
        startActivity(intent);
        finish();
    }

    /**
     * Receipt confirmed: the screen just closes, and the presenter has already posted an
     * OrderEvent before this call.
     */
    @Override
    public void upReceivedOrder() {
        finish();
    }

    /**
     * One handler serves eight ids, and the switch on getId picks the action.
     */
    @OnClick({R.id.cancel, R.id.pay, R.id.layoutLogsticinfo, R.id.buyagain, R.id.confirmReceipt, R.id.refund, R.id.logistic, R.id.delete})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel and delete need a Yes in the dialog; pay goes to the presenter directly,
                // and its result opens PayActivity.
                showConfirmDialog("是否要取消订单", CANCEL);
                break;
            case R.id.pay:
                mPresenter.buyOrder(orderid);
                break;
            case R.id.logistic:
            // The logistic button and the logistics row both open the entity's tracking URL in a
            // web view; before the detail loads, the click does nothing.
            case R.id.layoutLogsticinfo:
                if (entity != null) {
                    Intent intent = new Intent(mContext, WebViewTitleActivity.class);
                    intent.putExtra("url", entity.getLogsticinfo());
                    startActivity(intent);
                }
                break;
            case R.id.buyagain:
                jumpToMerchandiseAcrivity();
                break;
            case R.id.delete:
                showConfirmDialog("是否要删除订单", DELETE);
                break;
            case R.id.confirmReceipt:
                // Receipt is confirmed only after the password popup; the request is sent from its
                // finish callback.
                showPop();
                break;
            case R.id.refund:
                // Hands the loaded entity to the after-sale screen under the key
                // "orderDetailBean".
                startActivity(new Intent(this, ApplayAfterSaleActivity.class).putExtra("orderDetailBean", entity));
                break;
        }
    }

    /**
     * The view argument is unused; the dispatcher runs makePhoneCall at once if CALL_PHONE is
     * held, otherwise it requests the permission and runs it from onRequestPermissionsResult once
     * granted.
     */
    public void call(final View view) {
        OrderDetailActivityPermissionsDispatcher.makePhoneCallWithPermissionCheck(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Opens the product page for the loaded order's merchandise id, and does nothing before the
     * detail loads.
     */
    private void jumpToMerchandiseAcrivity() {
        if (entity != null) {
            Intent intent = new Intent(this, MerchandiseActivity.class);
            intent.putExtra("merchandiseId", entity.getMerchandiseid());//商品id
            startActivity(intent);
        }
    }

    /**
     * Yes runs cancelOrder or deleteOrder by type and then dismisses; No only dismisses. Example:
     * showConfirmDialog(message, DELETE) then Yes calls deleteOrder(orderid), whose success
     * reaches deleted() and finishes the activity.
     */
    private void showConfirmDialog(String message, int type) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTextMessage(message);
        dialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener can read type and dialog because both are effectively
                // final.
                if (type == CANCEL) {
                    mPresenter.cancelOrder(orderid);
                } else if (type == DELETE) {
                    mPresenter.deleteOrder(orderid);
                }
                // Dismissed right after the request starts; the outcome comes back later through
                // the view callbacks.
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The entered password is passed raw to takedelivery, which MD5-encodes it before the request.
     */
    private void showPop() {
        PopEnterPassword popEnterPassword = new PopEnterPassword(this);
        popEnterPassword.setPayType("支付订单");
        popEnterPassword.setOnInputFinishListener(new OnInputFinishListener() {
            @Override
            public void onFinish(String pass) {
                mPresenter.takedelivery(orderid, pass);
            }
        });
        // Anchors the popup at the bottom of the parent CoordinatorLayout with no offset.
        popEnterPassword.showAtLocation(findViewById(R.id.parent), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reached only with CALL_PHONE granted, through the dispatcher. It shows the store phone in a
     * dialog and, on confirm, places an ACTION_CALL to a tel: URI; a store phone of 12345 becomes
     * tel:12345.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void makePhoneCall() {
        if (entity != null) {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setTextMessage(entity.getStorephone());
            dialog.setPositiveListener(getResources().getString(R.string.call), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + entity.getStorephone()));
                    // The dialog closes before the call activity starts.
                    dialog.dismiss();
                    startActivity(intent);
                }
            });
            dialog.setNegativeListener(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so the dispatcher can match its request code and run makePhoneCall when
        // the permission is granted.
        OrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
