/*
 * Runs the followed-stores requests through ApiFactory and hands each result or error to the view.
 * Every subscription is added to mCompositeSubscription.
 */
package com.talbevel.consumer.ui.attentionstore;

import com.talbevel.consumer.api.ApiFactory;

public class AttentionStorePresenter extends AttentionStoreContact.Presenter {
    @Override
    void getAttentionStoreList(int currentPage) {
        mCompositeSubscription.add(
                ApiFactory.getStoreAttentionList(currentPage)
                        .subscribe(
                                pageResponse ->{
                                    // The page passed on is the requested one, not a value read
                                    // from the response, so the view's counter follows what was
                                    // asked.
                                    mView.upDateStoreList(pageResponse.getData().getRecords(), currentPage);
                                    mView.finishRefresh();
                                },throwable -> {
                                    // The spinners are stopped before the error is reported, so a
                                    // failed load does not leave them running.
                                    mView.finishRefresh();
                                    mView.throwable(throwable);
                                }
                        )
        );
    }

    @Override
    void cancelAttentionStore(String id) {
        mCompositeSubscription.add(
                ApiFactory.cancelAttentionStore(id)
                        .subscribe(
                                response -> {
                                    // Only the server's message goes back; the view reacts by
                                    // reloading page 1. The error path calls no finishRefresh,
                                    // since no spinner belongs to this request.
                                    mView.cancelAttrntionSuccess(response.getMessage());
                                },throwable -> mView.throwable(throwable)
                        )
        );
    }

    @Override
    public void onAttached() {

    }
}
