package com.talbevel.consumer.ui.pay;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.PayType;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.entity.WePayInfo;
import com.talbevel.consumer.eventbus.OrderEvent;
import com.talbevel.consumer.ui.pay.adapter.PayAdapter;
import com.talbevel.consumer.ui.pay.handler.AliPayHandler;
import com.talbevel.consumer.ui.pay.types.PayWay;
import com.talbevel.consumer.ui.paysuccess.PaySuccessActivity;
import com.talbevel.consumer.widget.password.PopEnterPassword;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Paying for an order: shows the amount of the payment flow given in the "tempPayEntity" extra
 * and the payment methods the server offers, of which the user ticks one and pays with it.
 * paysuccess is where a finished payment ends up.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContact.View {

    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TempPayEntity tempPayEntity;
    private PayAdapter adapter;
    /**
     * The way ticked in the list; null until the user taps one.
     */
    private PayType payType;
    private AliPayHandler aliPayHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        tempPayEntity = (TempPayEntity) getIntent().getSerializableExtra("tempPayEntity");
        if (tempPayEntity != null) {
            totalMoney.setText("￥" + tempPayEntity.getTotalMoney());
        }
        aliPayHandler = new AliPayHandler(new WeakReference<>(this));
        adapter = new PayAdapter(mContext);
        adapter.setOnItemClickListener(payType -> this.payType = payType);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        mPresenter.getPayWay();
    }

    @Override
    public void upDatePayWay(List<PayType> payTypes) {
        if (payTypes != null) {
            adapter.setData(payTypes);
        }
    }

    @OnClick(R.id.pay)
    void pay() {
        if (payType == null) {
            showToast("请选择支付方式");
            return;
        }
        String flowId = String.valueOf(tempPayEntity.getFlowId());
        String outTradeNo = tempPayEntity.getOutTradeNo();
        if (PayWay.BALANCEPAYMENT.equals(payType.getPayWay())) {
            PopEnterPassword popEnterPassword = new PopEnterPassword(this);
            popEnterPassword.setPayType("支付订单");
            popEnterPassword.setOnInputFinishListener(pass -> mPresenter.balancePay(flowId, pass, outTradeNo));
            popEnterPassword.showAtLocation(findViewById(R.id.parent), Gravity.BOTTOM, 0, 0);
        } else {
            mPresenter.prepay(flowId, payType.getPayWay(), outTradeNo);
        }
    }

    /**
     * PayTask waits for Alipay's answer, so it runs off the main thread; its result string goes
     * to aliPayHandler as msg.obj.
     */
    @Override
    public void alipay(String orderInfo) {
        new Thread(() -> {
            Message msg = Message.obtain();
            msg.obj = new PayTask(this).pay(orderInfo, true);
            aliPayHandler.sendMessage(msg);
        }).start();
    }

    /**
     * A request WeChat does not take is not paid.
     */
    @Override
    public void wepay(WePayInfo wePayInfo) {
        PayReq req = new PayReq();
        req.appId = wePayInfo.getAppid();
        req.partnerId = wePayInfo.getPartnerid();
        req.prepayId = wePayInfo.getPrepayid();
        req.packageValue = wePayInfo.getPackageValue();
        req.nonceStr = wePayInfo.getNoncestr();
        req.timeStamp = wePayInfo.getTimestamp();
        req.sign = wePayInfo.getSign();
        if (!WXAPIFactory.createWXAPI(this, wePayInfo.getAppid()).sendReq(req)) {
            showToast("支付失败");
        }
    }

    /**
     * The payment went through with payWay (a PayWay constant): order lists reload, the success
     * screen opens and this one closes.
     */
    @Override
    public void paysuccess(String payWay) {
        EventBus.getDefault().post(new OrderEvent());
        startActivity(new Intent(this, PaySuccessActivity.class));
        finish();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }
}
