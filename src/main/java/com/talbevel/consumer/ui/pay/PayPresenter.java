/*
 * Turns the pay screen's three requests into ApiFactory calls and passes each answer to the view:
 * the list of ways, a finished balance payment, or the prepay data that Alipay or WeChat needs.
 * Each subscription is added to mCompositeSubscription, and each failure goes to mView.throwable.
 */
package com.talbevel.consumer.ui.pay;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.ui.pay.types.PayWay;
import com.talbevel.consumer.ui.pay.types.UserType;
import com.talbevel.consumer.util.MD5;

public class PayPresenter extends PayContact.Presenter {
    @Override
    public void onAttached() {

    }

    /**
     * The ways of paying an order (not a recharge).
     */
    @Override
    void getPayWay() {
        mCompositeSubscription.add(ApiFactory.getPayWay(UserType.type, "0")
                .subscribe(response -> mView.upDatePayWay(response.getData()),
                        throwable -> mView.throwable(throwable)));
    }

    @Override
    void balancePay(String flowId, String password, String outTradeNo) {
        // The password is sent as MD5.encode of what was typed, and success is reported to the
        // view as a BALANCEPAYMENT payment.
        mCompositeSubscription.add(ApiFactory.balancePay(flowId, MD5.encode(password), outTradeNo)
                .subscribe(response -> mView.paysuccess(PayWay.BALANCEPAYMENT),
                        throwable -> mView.throwable(throwable)));
    }

    @Override
    void prepay(String flowId, String payWay, String outTradeNo) {
        // Every way other than ALIPAY takes the WeChat branch, so a new PayWay value would be sent
        // to ApiFactory.wepay.
        if (PayWay.ALIPAY.equals(payWay)) {
            mCompositeSubscription.add(ApiFactory.alipay(flowId, payWay, outTradeNo)
                    .subscribe(response -> mView.alipay(response.getData()),
                            throwable -> mView.throwable(throwable)));
        } else {
            mCompositeSubscription.add(ApiFactory.wepay(flowId, payWay, outTradeNo)
                    .subscribe(response -> mView.wepay(response.getData()),
                            throwable -> mView.throwable(throwable)));
        }
    }
}
