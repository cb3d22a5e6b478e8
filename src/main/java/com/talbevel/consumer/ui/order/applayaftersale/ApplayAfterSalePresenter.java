package com.talbevel.consumer.ui.order.applayaftersale;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.eventbus.OrderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the after-sale application; on success the order lists reload, since the order now
 * stands under 退款/售后.
 */
public class ApplayAfterSalePresenter extends ApplayAfterSaleContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void applyAfterSale(String orderid, String type, String backMoney, String backScore, String questionDetail) {
        mCompositeSubscription.add(ApiFactory.applyAfterSale(orderid, type, backMoney, backScore, questionDetail)
                .subscribe(response -> {
                    EventBus.getDefault().post(new OrderEvent());
                    mView.applied(response.getMessage());
                }, throwable -> mView.throwable(throwable)));
    }
}
