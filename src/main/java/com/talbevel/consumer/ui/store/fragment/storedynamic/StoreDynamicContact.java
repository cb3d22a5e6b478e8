/*
 * Pairs an empty store dynamic view contract with a presenter base typed to that view.
 */
package com.talbevel.consumer.ui.store.fragment.storedynamic;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface StoreDynamicContact {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
