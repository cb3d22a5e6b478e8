/*
 * Presenter for the QR screen; it does nothing when attached.
 */
package com.talbevel.consumer.ui.storeqrcode;

public class StoreQrCodePresenter extends StoreQrCodeContact.Presenter {

    @Override
    public void onAttached() {

    }
}
