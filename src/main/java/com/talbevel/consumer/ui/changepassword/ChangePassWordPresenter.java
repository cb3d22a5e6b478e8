/*
 * Validates the password screen's input and calls the API for the SMS code and the password
 * change, passing results to the view. sendsms enables the send button again on each early return
 * and on failure, because the view disabled it before the call. changepassword only shows a
 * message on bad input. The password is Base64-encoded before it is sent.
 */
package com.talbevel.consumer.ui.changepassword;

import android.util.Base64;

import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.util.TextUtil;

public class ChangePassWordPresenter extends ChangePassWordContact.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    void sendsms(String tel, String key, String code,int type) {

        // the view disables the button before calling; re-enable it so the user can retry
        if(TextUtil.isEmpty(tel)){
            mView.showMsg("输入电话号码");
            mView.sendSmsEnable();
            return;
        }

        // Only checked for emptiness; whether the captcha is right is decided by the server using
        // key.
        if(TextUtil.isEmpty(code)){
            mView.showMsg("输入图形验证码");
            mView.sendSmsEnable();
            return;
        }
        mCompositeSubscription.add(ApiFactory.sendsms(tel,key,code,type,"1").
                subscribe(response -> {
                            // The countdown re-enables the button when the 60 s end.
                            mView.sendSmsSuccess();
                        },
                        throwable-> {
                            // Shows the error's own message as a toast, unlike changepassword,
                            // which hands the throwable to the view.
                            mView.showMsg(throwable.getMessage());
                            mView.sendSmsEnable();
                        }));

    }

    @Override
    void changepassword(String username, String password, String passwordrepeat, String verificationCode,int type) {

        // The parameter named username carries the phone field's text.
        if(TextUtil.isEmpty(username)){
            mView.showMsg("输入电话号码");
            return;
        }
        // Also rejects a null or empty password.
        if(password==null||password.isEmpty()||!password.equals(passwordrepeat)){
            mView.showMsg("请确保密码两次输入一致");
            return ;
        }
        if(TextUtil.isEmpty(verificationCode)){
            mView.showMsg("输入短信验证码");
            return;
        }
        // Base64.DEFAULT ends the output with a line break, for example "abc" becomes "YWJj\n".
        // getBytes uses the platform's default charset.
        mCompositeSubscription.add(ApiFactory.changePassWord(username, Base64.encodeToString(password.getBytes(),Base64.DEFAULT),verificationCode,type).
                subscribe(response -> {
                            mView.changePassWordSuccess(response.getMessage());
                        },
                        throwable-> mView.throwable(throwable)));

    }


}
