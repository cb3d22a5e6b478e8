/*
 * Runs the order list requests for the fragment and sends each reply or error to the view. Every
 * request is added to the shared subscription, so its lifetime follows the presenter's.
 */
package com.talbevel.consumer.ui.order.list.fragment;

import com.talbevel.consumer.api.ApiFactory;

public class OrderListPresenter extends OrderListContact.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    void getOrderList(String orderstatus, int page) {
        // The page argument is handed back together with the records so the view knows which page
        // this reply fills; both outcomes end the spinners first.
        mCompositeSubscription.add(ApiFactory.getOrderList(orderstatus,page).subscribe(response -> {
            mView.finishRefresh();
            mView.upDateOrderList(response.getData().getRecords(), page);
        }, throwable -> {
            mView.finishRefresh();
            mView.throwable(throwable);
        }));
    }

    @Override
    void deleteOrder(String orderid) {
        mCompositeSubscription.add(ApiFactory.deleteOrder(orderid).subscribe(
                response -> mView.orderOption(),
                throwable -> mView.throwable(throwable)));
    }

    @Override
    void cancelOrder(String orderid) {
        mCompositeSubscription.add(ApiFactory.cancelOrder(orderid).subscribe(
                response -> mView.orderOption(),
                throwable -> mView.showMsg(throwable.getMessage())));
    }

    @Override
    void buyOrder(String orderid) {
        mCompositeSubscription.add(ApiFactory.buyOrder(orderid).subscribe(
                tempPayEntityResponse -> mView.tempPayEntityCreated(tempPayEntityResponse.getData()),
                throwable -> mView.showMsg(throwable.getMessage())));
    }



}
