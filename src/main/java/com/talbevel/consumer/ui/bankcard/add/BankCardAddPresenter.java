/*
 * Sends the new card's details to the server, passing the reply's message to the view on success
 * or the error to throwable.
 */
package com.talbevel.consumer.ui.bankcard.add;

import com.talbevel.consumer.api.ApiFactory;

public class BankCardAddPresenter extends BankCardAddContact.Presenter{
    @Override
    public void onAttached() {

    }

    @Override
    void add(String name, String cardNumber, String bankId, String bankBranch) {

        mCompositeSubscription.add(ApiFactory.addBankCard(name,cardNumber,bankId,bankBranch ).subscribe(s->{
            mView.addCardSuccess(s.getMessage());
        },throwable -> {
            mView.throwable(throwable);
        }));


    }

}
