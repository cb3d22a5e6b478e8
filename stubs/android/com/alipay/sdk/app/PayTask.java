/*
 * Stand-in for the Alipay SDK's PayTask. There is no Alipay here: pay() never pays and always
 * answers the result string of an unpaid order (resultStatus 4000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Runs the payment of orderInfo (the SDK wants a worker thread) and returns the result string,
     * "resultStatus={...};memo={...};result={...}"; here always unpaid.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
