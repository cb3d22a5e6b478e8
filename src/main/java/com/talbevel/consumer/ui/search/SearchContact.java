/*
 * Empty contract that pairs the search presenter and view types; neither adds members.
 */
package com.talbevel.consumer.ui.search;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface SearchContact {
    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
