/*
 * Loads one page of offline orders and adds the request to the shared subscription. Success and
 * failure both end the spinners first, then hand over the rows with the requested page or report
 * the error.
 */
package com.talbevel.consumer.ui.orderoffline;

import com.talbevel.consumer.api.ApiFactory;

public class OffLineOrderPresenter extends OffLineOrderContact.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    void getOffLineOrderList(int page) {
        mCompositeSubscription.add(ApiFactory.getOffLineOrderList(page).subscribe(response -> {
            mView.finishRefresh();
            mView.upDateOrderList(response.getData().getRecords(), page);
        }, throwable -> {
            mView.finishRefresh();
            mView.throwable(throwable);
        }));
    }
}
