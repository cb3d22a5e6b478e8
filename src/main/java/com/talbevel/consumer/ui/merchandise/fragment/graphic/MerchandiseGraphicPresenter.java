/*
 * Presenter for the graphic view: attaching it does nothing, and it starts no requests.
 */
package com.talbevel.consumer.ui.merchandise.fragment.graphic;

public class MerchandiseGraphicPresenter extends MerchandiseGraphicContact.Presenter {
    @Override
    public void onAttached() {
    }
}
