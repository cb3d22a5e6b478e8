/*
 * Presenter for the scanner contract; attaching it does nothing.
 */
package com.talbevel.consumer.ui.scan;

public class ScanerPresenter extends ScanerContact.Presenter {

    @Override
    public void onAttached() {

    }
}
