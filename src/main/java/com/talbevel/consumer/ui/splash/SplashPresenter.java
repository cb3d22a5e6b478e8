/*
 * Concrete splash presenter; attaching it to a view does nothing.
 */
package com.talbevel.consumer.ui.splash;

public class SplashPresenter extends SplashContact.Presenter{

    @Override
    public void onAttached() {

    }
}
