/*
 * Pairs a view that receives an H5 URL string with an abstract presenter whose getH5Url requests
 * that URL.
 */
package com.talbevel.consumer.ui.main.merchant;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface MerchantContact {

    interface View extends BaseView {
        void updateUrl(String data);
    }


    abstract class Presenter extends BasePresenter<View> {
        abstract void getH5Url();
    }
}
