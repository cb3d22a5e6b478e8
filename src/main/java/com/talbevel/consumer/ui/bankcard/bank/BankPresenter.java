/*
 * Loads one page of banks and hands its records to the view, or passes any error to the view's
 * throwable handler.
 */
package com.talbevel.consumer.ui.bankcard.bank;

import com.talbevel.consumer.api.ApiFactory;

public class BankPresenter extends BankContact.Presenter{
    @Override
    public void onAttached() {

    }

    @Override
    void getBankList(int page) {

        mCompositeSubscription.add(ApiFactory.getBankList(page).subscribe(responseListResponse -> {
            mView.upDateBanlList(responseListResponse.getData().getRecords());
        },throwable -> {
            mView.throwable(throwable);
        }));
    }
}
