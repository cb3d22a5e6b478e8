/*
 * Logs in with the MD5 form of the password. On success it hands the user to the view and then
 * records the username and the password as typed in SpUtil under the key pass.
 */
package com.talbevel.consumer.ui.login;

import com.google.gson.reflect.TypeToken;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.entity.PassEntity;
import com.talbevel.consumer.util.MD5;
import com.talbevel.consumer.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void onAttached() {
    }

    @Override
    void login(final String username, final String password) {
        mCompositeSubscription.add(ApiFactory
                .login(username, MD5.encode(password))
                .subscribe(response -> {
                    mView.login_success(response.getData());
                    savePass(new PassEntity(username, password));
                }, throwable -> mView.throwable(throwable)));
    }

    /**
     * 存储密码
     */
    private void savePass(PassEntity passEntity) {
        List<PassEntity> pass = SpUtil.getDataList("pass", new TypeToken<List<PassEntity>>() {
        }.getType());
        if (pass == null) {
            pass = new ArrayList<>();
        }
        // The list is capped at three entries: with three already saved, the oldest at index 0 is
        // dropped before adding, so [a, b, c] plus d becomes [b, c, d].
        if (pass.size() > 2) {
            pass.remove(0);
        }
        // The duplicate check uses PassEntity's equals. For a pair already present nothing is
        // written, so the removal above is not persisted.
        if(!pass.contains(passEntity)) {
            pass.add(passEntity);
            SpUtil.setData("pass",pass);
        }
    }
}
