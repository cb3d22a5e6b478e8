/*
 * Presenter for the about screen; attaching does no work.
 */
package com.talbevel.consumer.ui.about;

public class AboutPresenter extends AboutContact.Presenter {

    @Override
    public void onAttached() {

    }

}
