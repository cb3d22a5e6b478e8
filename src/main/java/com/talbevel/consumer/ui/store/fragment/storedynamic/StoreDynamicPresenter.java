/*
 * Concrete store dynamic presenter; attaching it does nothing.
 */
package com.talbevel.consumer.ui.store.fragment.storedynamic;

public class StoreDynamicPresenter extends StoreDynamicContact.Presenter {
    @Override
    public void onAttached() {

    }
}
