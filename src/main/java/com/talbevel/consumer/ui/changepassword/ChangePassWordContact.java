/*
 * Declares the contract between the password screen and its presenter. The presenter validates
 * input and sends the SMS and change requests. The view reports success and switches the send-code
 * button on and off.
 */
package com.talbevel.consumer.ui.changepassword;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface ChangePassWordContact {

    abstract class Presenter extends BasePresenter<View> {
        /**
         * type is the same 1-or-other value the activity read from its intent, passed through to
         * the server.
         */
        abstract void changepassword(String phone, String password, String passwordRepeat, String verificationCode,int type);
        abstract void sendsms(String tel, String key, String code,int type);
    }

    interface View extends BaseView {
        void changePassWordSuccess(String message);
        void sendSmsSuccess();
        void sendSmsEnable();
        void sendSmsDisable();
    }
}
