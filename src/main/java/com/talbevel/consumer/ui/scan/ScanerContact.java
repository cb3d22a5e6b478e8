/*
 * Empty contract that pairs the scanner's presenter and view types; neither adds members.
 */
package com.talbevel.consumer.ui.scan;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface ScanerContact {
    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
