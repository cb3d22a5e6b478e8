/*
 * Login screen contract: the presenter runs login with the raw username and password, and the view
 * gets the UserEntity on success or a message through show_msg.
 */
package com.talbevel.consumer.ui.login;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;
import com.talbevel.consumer.entity.UserEntity;

public interface LoginContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void login(String username, String password);
    }

    interface View extends BaseView {
        void login_success(UserEntity userEntity);
        void show_msg(String msg);
    }
}
