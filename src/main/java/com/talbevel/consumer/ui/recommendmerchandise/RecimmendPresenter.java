package com.talbevel.consumer.ui.recommendmerchandise;

import com.talbevel.consumer.api.ApiFactory;

public class RecimmendPresenter extends RecimmendContact.Presenter {


    @Override
    public void onAttached() {}

    @Override
    void getRecommend(int pageIndex) {
        // On success, hands over that page's records and then stops the indicators.
        mCompositeSubscription.add(ApiFactory.getRecommend(pageIndex).subscribe(response -> {
            ((RecimmendContact.View) mView).upDateMerchandise(response.getData().getRecords());
            ((RecimmendContact.View) mView).finishRefresh();

        }, throwable -> {
            ((RecimmendContact.View) mView).throwable(throwable);
            ((RecimmendContact.View) mView).finishRefresh();
        }));

    }
}
