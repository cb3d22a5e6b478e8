package com.talbevel.consumer.ui.setting;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingContact {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {


        /**
         * Triggered by the "检查更新" settings entry.
         */
        abstract void checkupdate();
    }

}
