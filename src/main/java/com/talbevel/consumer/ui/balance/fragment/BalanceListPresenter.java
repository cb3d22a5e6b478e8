/*
 * Fetches one page of expense records and hands them to the view, calling finishRefresh first on
 * both success and failure so the list's indicators stop.
 */
package com.talbevel.consumer.ui.balance.fragment;

import com.talbevel.consumer.api.ApiFactory;

public class BalanceListPresenter extends BalanceListContact.Presenter{

    @Override
    public void onAttached() {

    }

    @Override
    void getBalanceList(int income, int page) {
        mCompositeSubscription.add(ApiFactory.getExpenseList(income, page).subscribe(responseListResponse -> {
            mView.finishRefresh();
            mView.upDateBalanceList(responseListResponse.getData().getRecords());
        }, throwable -> {
            mView.finishRefresh();
            mView.throwable(throwable);
        }));
    }
}
