/*
 * Checks registration form input and sends the SMS-code and registration requests through
 * ApiFactory, reporting every result to the attached view. Each request's subscription is added to
 * the base presenter's mCompositeSubscription. In sendsms every path but a successful send ends
 * by re-enabling the view's button, so the view may disable it before calling; after a successful
 * send the view's countdown re-enables it.
 */
package com.talbevel.consumer.ui.register;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.TextUtil;

public class RegisterPresenter extends RegisterContact.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    void sendsms(String phone, String captchaKey, String captchaCode) {
        // Checks run in order, phone then captcha text, and the first empty one stops the request
        // with its own message.
        if (TextUtil.isEmpty(phone)) {
            mView.showMsg("输入电话号码");
            mView.sendSmsEnable();
        } else if (TextUtil.isEmpty(captchaCode)) {
            mView.showMsg("输入图形验证码");
            mView.sendSmsEnable();
        } else {
            mCompositeSubscription.add(
                    ApiFactory.sendsms(phone, captchaKey, captchaCode, 3, "1")
                            .subscribe(response -> {
                                mView.sendSmsSuccess();
                            }, throwable -> {
                                // The error's own message is shown to the user as is.
                                mView.showMsg(throwable.getMessage());
                                mView.sendSmsEnable();
                            })
            );
        }
    }

    @Override
    void register(String phone, String password, String passwordrepeat, String verificationcode, String extendcode,boolean isagreed) {
        // Checks run in order: phone, a password typed the same twice, SMS code, then the agreement.
        if (TextUtil.isEmpty(phone)) {
            mView.showMsg("输入电话号码");
            mView.registerEnable();
        } else if (password != null && !password.isEmpty() && password.equals(passwordrepeat)) {
            if (TextUtil.isEmpty(verificationcode)) {
                mView.showMsg("输入短信验证码");
                mView.registerEnable();
            } else {
                if(!isagreed){
                    mView.showMsg("请认真阅读用户协议");
                    return;
                }
                mCompositeSubscription.add(
                        ApiFactory.register(phone, password, verificationcode, "android", extendcode)
                                .subscribe(response -> {
                                    // On success only registerSuccess is called, and the view then
                                    // closes itself.
                                    mView.registerSuccess();
                                }, throwable -> {
                                    mView.showMsg(throwable.getMessage());
                                    mView.registerEnable();
                                })
                );
            }
        } else {
            mView.showMsg("请确保密码两次输入一致");
            mView.registerEnable();
        }
    }
}
