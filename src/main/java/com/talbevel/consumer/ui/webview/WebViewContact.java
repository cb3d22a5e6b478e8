/*
 * Groups an empty view interface and an abstract presenter typed to it.
 */
package com.talbevel.consumer.ui.webview;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface WebViewContact {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
