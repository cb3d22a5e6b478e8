/*
 * Loads the card list from the API and hands its data to the view, and deletes a card by id before
 * reloading page 1 on success. Errors in either request go to the view's throwable handler. Both
 * subscriptions are added to mCompositeSubscription.
 */
package com.talbevel.consumer.ui.bankcard.cardlist;

import com.talbevel.consumer.api.ApiFactory;

public class BankCardListPresenter extends BankCardListContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void getBankCardList(int page) {
        mCompositeSubscription.add(ApiFactory.myBankCardList().
                subscribe(response -> mView.upDateBankCardList(response.getData()),
                        throwable->mView.throwable(throwable)));

    }

    @Override
    void deleteBankCard(String id) {
        // The list is reloaded once the server has dropped the card.
        mCompositeSubscription.add(ApiFactory.deleteBankCard(id).
                subscribe(response -> getBankCardList(1),
                        throwable->mView.throwable(throwable)));

    }





}
