/*
 * Pairs the location screen's view and presenter types, neither adding members.
 */
package com.talbevel.consumer.ui.maplocation;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface LocationContact {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
