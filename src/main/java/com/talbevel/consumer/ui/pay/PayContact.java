package com.talbevel.consumer.ui.pay;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.PayType;
import com.talbevel.consumer.entity.WePayInfo;

import java.util.List;

/**
 * Contract of the pay screen: the ways of paying, and paying a flow with the balance or through
 * the Alipay or WeChat SDK with what /pay/prepay answers.
 */
public interface PayContact {

    interface View extends BaseView {
        void upDatePayWay(List<PayType> payTypes);

        void paysuccess(String payWay);

        void alipay(String orderInfo);

        void wepay(WePayInfo wePayInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getPayWay();

        abstract void balancePay(String flowId, String password, String outTradeNo);

        abstract void prepay(String flowId, String payWay, String outTradeNo);
    }
}
