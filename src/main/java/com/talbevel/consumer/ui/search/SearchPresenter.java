/*
 * Presenter for the search contract; attaching it does nothing.
 */
package com.talbevel.consumer.ui.search;

public class SearchPresenter extends SearchContact.Presenter {

    @Override
    public void onAttached() {

    }
}
