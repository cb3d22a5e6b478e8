/*
 * Presenter for the location screen; attaching it does nothing.
 */
package com.talbevel.consumer.ui.maplocation;

public class LocationPresenter extends LocationContact.Presenter {

    @Override
    public void onAttached() {

    }
}
