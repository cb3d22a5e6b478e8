package com.talbevel.consumer.ui.setting;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.VersionEntity;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingContact {

    interface View extends BaseView {

        /**
         * The server publishes a newer version than the installed one.
         */
        void showNewVersion(VersionEntity version);
    }

    abstract class Presenter extends BasePresenter<View> {


        /**
         * Triggered by the "检查更新" settings entry.
         */
        abstract void checkupdate();
    }

}
