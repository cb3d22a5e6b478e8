package com.talbevel.consumer.ui.order.applayaftersale;

/**
 * Has no behaviour: nothing happens when it is attached.
 */
public class ApplayAfterSalePresenter extends ApplayAfterSaleContact.Presenter {
    @Override
    public void onAttached() {

    }

}
