/*
 * Presenter for the payment-success screen; attaching it does nothing.
 */
package com.talbevel.consumer.ui.paysuccess;

public class PaySuccessPresenter extends PaySuccessContact.Presenter {

    @Override
    public void onAttached() {

    }

}
