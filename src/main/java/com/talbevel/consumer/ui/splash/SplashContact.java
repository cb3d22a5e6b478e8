/*
 * Pairs an empty splash view contract with a presenter base typed to that view.
 */
package com.talbevel.consumer.ui.splash;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface SplashContact {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
