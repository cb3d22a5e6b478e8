package com.talbevel.consumer.ui.setting;

/**
 * Both presenter hooks are empty, so "检查更新" currently does nothing.
 */
public class SettingPresenter extends SettingContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void checkupdate() {

    }
}
