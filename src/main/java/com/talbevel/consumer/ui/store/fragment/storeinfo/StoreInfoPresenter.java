/*
 * Presenter bound to the store-info view; onAttached and getStoreInfo leave the view untouched.
 */
package com.talbevel.consumer.ui.store.fragment.storeinfo;

public class StoreInfoPresenter extends StoreInfoContact.Presenter {
    @Override
    public void onAttached() {
    }

    @Override
     void getStoreInfo(String storeId) {
    }
}
