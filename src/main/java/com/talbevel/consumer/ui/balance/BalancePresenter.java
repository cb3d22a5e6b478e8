/*
 * Presenter for the balance screen; attaching it starts no work.
 */
package com.talbevel.consumer.ui.balance;

public class BalancePresenter extends BalanceContact.Presenter {
    @Override
    public void onAttached() {

    }
}
