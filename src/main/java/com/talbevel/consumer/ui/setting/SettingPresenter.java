package com.talbevel.consumer.ui.setting;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.AppUtils;

/**
 * "检查更新" asks the server for the newest version and compares it with the installed one.
 */
public class SettingPresenter extends SettingContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void checkupdate() {
        mCompositeSubscription.add(ApiFactory.checkUpdate()
                .subscribe(response -> {
                    if (response.getData().getVersionCode() > AppUtils.getVersionCode(mContext)) {
                        mView.showNewVersion(response.getData());
                    } else {
                        mView.showMsg("已是最新版本");
                    }
                }, throwable -> mView.throwable(throwable)));
    }
}
