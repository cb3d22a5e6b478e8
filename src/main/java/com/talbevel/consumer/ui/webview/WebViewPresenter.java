/*
 * Concrete presenter for that contract; its onAttached hook is empty.
 */
package com.talbevel.consumer.ui.webview;

public class WebViewPresenter extends WebViewContact.Presenter {

    @Override
    public void onAttached() {

    }
}
