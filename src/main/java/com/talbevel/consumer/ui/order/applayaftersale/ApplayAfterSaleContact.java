package com.talbevel.consumer.ui.order.applayaftersale;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

/**
 * Contract for the apply screen; it adds nothing beyond BaseView and BasePresenter yet.
 */
public interface ApplayAfterSaleContact {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
