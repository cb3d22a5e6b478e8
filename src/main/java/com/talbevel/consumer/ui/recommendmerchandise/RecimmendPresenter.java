/*
 * Loads one page of recommended products and hands its records to the view.
 */
package com.talbevel.consumer.ui.recommendmerchandise;

import com.talbevel.consumer.api.ApiFactory;

public class RecimmendPresenter extends RecimmendContact.Presenter {


    @Override
    public void onAttached() {}

    @Override
    void getRecommend(int pageIndex) {
        mCompositeSubscription.add(ApiFactory.getRecommend(pageIndex).subscribe(response -> {
            mView.upDateMerchandise(response.getData().getRecords());
            // finishRefresh runs on both success and error, so the indicator stops whichever way
            // the request ends.
            mView.finishRefresh();

        }, throwable -> {
            mView.throwable(throwable);
            mView.finishRefresh();
        }));

    }
}
