/*
 * Sends the order-detail requests through ApiFactory, adds each subscription to
 * mCompositeSubscription from BasePresenter, and reports results to the attached view. Every
 * failure goes to mView.throwable. Cancel, delete and confirm-receipt post an OrderEvent on the
 * default EventBus before updating the view, so other subscribers learn of the change; cancel then
 * fetches the detail again instead of closing. Fetch and pay pass the response's data straight to
 * the view.
 */
package com.talbevel.consumer.ui.order.detail;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.eventbus.OrderEvent;
import com.talbevel.consumer.util.MD5;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class OrderDetailPresenter extends OrderDetailContact.Presenter {

    @Override
    public void onAttached() {

    }

    /**
     * 订单详情
     */
    @Override
    void getOrderDetai(String orderid) {
        Subscription subscription = ApiFactory.getOrderDetail(orderid)
                .subscribe(orderEntityResponse -> {
                            mView.upDateOrderDetail(orderEntityResponse.getData());
                        }
                        , throwable -> {
                            mView.throwable(throwable);
                        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * 确认收货
     */
    @Override
    void takedelivery(String orderid, String pwd) {
        // The password is MD5-encoded here, so the view hands it over raw.
        mCompositeSubscription.add(ApiFactory.receivedOrder(orderid, MD5.encode(pwd)).subscribe(
                orderEntityResponse -> {
                    EventBus.getDefault().post(new OrderEvent());
                    mView.upReceivedOrder();
                }, throwable -> {
                    mView.throwable(throwable);
                }
        ));
    }

    /**
     * 删除订单
     */
    @Override
    void deleteOrder(final String orderid) {
        mCompositeSubscription.add(ApiFactory.deleteOrder(orderid)
                .subscribe(response -> {
                    EventBus.getDefault().post(new OrderEvent());
                    mView.deleted(response.getMessage());
                }, throwable -> {
                    mView.throwable(throwable);
                }));
    }

    /**
     * 取消订单
     */
    @Override
    void cancelOrder(final String orderid) {
        mCompositeSubscription.add(ApiFactory.cancelOrder(orderid)
                .subscribe(response -> {
                    EventBus.getDefault().post(new OrderEvent());
                    // Fetching again through getOrderDetai makes the view redraw with the server's
                    // new status rather than one set locally.
                    getOrderDetai(orderid);
                }, throwable -> {
                    mView.throwable(throwable);
                }));
    }

    /**
     * 支付订单
     */
    @Override
    void buyOrder(String orderid) {
        mCompositeSubscription.add(ApiFactory.buyOrder(orderid)
                .subscribe(tempPayEntityResponse -> {
                    // The view opens PayActivity with this data and then closes itself.
                    mView.tempPayEntityCreate(tempPayEntityResponse.getData());
                }, throwable -> {
                    mView.throwable(throwable);
                }));
    }
}
