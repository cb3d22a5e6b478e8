/*
 * Pairs the payment-success presenter and view types. Neither type adds any method to its base.
 */
package com.talbevel.consumer.ui.paysuccess;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface PaySuccessContact {

    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
