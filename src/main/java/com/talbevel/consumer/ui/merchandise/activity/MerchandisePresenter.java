/*
 * Runs each merchandise request from ApiFactory and sends its outcome to the view. A loaded detail
 * goes to upDateMerchandiseDetail, an add or cancel success goes to onAttentionChangeed with true
 * or false and the response message, and any error goes to throwable. Every subscription is added
 * to mCompositeSubscription.
 */
package com.talbevel.consumer.ui.merchandise.activity;

import com.talbevel.consumer.api.ApiFactory;

public class MerchandisePresenter extends MerchandiseContact.Presenter {
    @Override
    void getMerchandiseDetail(String id) {
        mCompositeSubscription.add(ApiFactory.getMerchandiseDetail(id)
                .subscribe(merchandiseSearchVoEntityResponse -> mView.upDateMerchandiseDetail(merchandiseSearchVoEntityResponse.getData()),
                        throwable -> mView.throwable(throwable)));
    }

    @Override
    public void onAttached() {

    }

    @Override
    void addAttentionMerchandise(String id) {
        // The attention flag comes from which request ran, not from the response body; on error
        // the view's checkbox stays as it was.
        mCompositeSubscription.add(ApiFactory.addAttentionMerchandise(id)
                .subscribe(response -> mView.onAttentionChangeed(true,response.getMessage()),
                        throwable -> mView.throwable(throwable)));
    }

    @Override
    void cancelAttentionMerchandise(String id) {
        mCompositeSubscription.add(ApiFactory.cancelAttentionMerchandise(id)
                .subscribe(response -> mView.onAttentionChangeed(false,response.getMessage()),
                        throwable -> mView.throwable(throwable)));
    }
}
