/*
 * Turns an Alipay result posted to this handler into feedback on PayActivity. A success status
 * reports payment by ALIPAY, and a pending or any other status shows a message. The activity is
 * held weakly, so the handler does not keep a closed screen alive.
 */
package com.talbevel.consumer.ui.pay.handler;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talbevel.consumer.apliy.PayResult;
import com.talbevel.consumer.ui.pay.PayActivity;
import com.talbevel.consumer.ui.pay.types.PayWay;

import java.lang.ref.WeakReference;

public class AliPayHandler extends Handler {


    /**
     * Weak link to the screen that started the payment. It reads null once that activity has been
     * collected.
     */
    private WeakReference<PayActivity> activity;

    public AliPayHandler(WeakReference<PayActivity> activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A result that comes after the activity has gone is dropped.
        PayActivity payActivity = activity.get();
        if (payActivity == null) {
            return;
        }
        // msg.obj must be the raw result string, and any other type fails this cast.
        PayResult payResult = new PayResult((String) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            //支付成功
            payActivity.paysuccess(PayWay.ALIPAY);
        } else {
            // "8000"代表支付结果确认中
            if (TextUtils.equals(resultStatus, "8000")) {
                payActivity.showMsg("支付结果确认中");
            } else {
                // 其他值判断为支付失败
                payActivity.showMsg("支付失败");
            }
        }
    }
}
