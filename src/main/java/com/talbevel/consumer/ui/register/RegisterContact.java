/*
 * Ties the registration screen to its presenter: the presenter takes the raw form fields, checks
 * them and calls the server, then reports back through the view's success and enable/disable
 * callbacks.
 */
package com.talbevel.consumer.ui.register;

import com.talbevel.consumer.base.BasePresenter;
import com.talbevel.consumer.base.BaseView;

public interface RegisterContact {

    abstract class Presenter extends BasePresenter<RegisterContact.View> {
        abstract void sendsms(String phone, String captchaKey, String captchaCode);

        /**
         * extendcode carries the invitation code and isagreed the agreement checkbox state.
         */
        abstract void register(String phone, String password, String passwordrepeat, String verificationcode, String extendcode,boolean isagreed);
    }

    interface View extends BaseView {
        void sendSmsSuccess();

        void registerSuccess();

        void sendSmsEnable();

        void registerEnable();

        void sendSmsDisable();

        void registerDisable();
    }
}
