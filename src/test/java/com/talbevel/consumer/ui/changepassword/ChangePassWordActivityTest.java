/*
 * Sets a password twice through the same screen. The login password is reached from the login
 * screen's forget link, and the payment password from the second settings row. Each pass fills the
 * phone and the captcha, asks for an SMS code, reads that code from the server's state for the
 * screen's SMS type, and submits. The last login checks that the payment change left the login
 * password alone.
 */
package com.talbevel.consumer.ui.changepassword;

import android.view.ViewGroup;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.ui.login.LoginActivity;
import com.talbevel.consumer.ui.setting.SettingActivity;
import com.talbevel.consumer.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talbevel.consumer.ui.Steps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ChangePassWordActivityTest {

    /** Captcha, SMS code of the screen's type and the new password; the server's message closes the screen. */
    private static void setPassword(ChangePassWordActivity screen, String phone, int smsType, String password, String message) throws Exception {
        type(screen, R.id.phone, phone);
        // The captcha is read off the screen so it can be typed in as a user would.
        type(screen, R.id.captcha_code, captcha(screen));
        tap(screen, R.id.btn_verificationcode);
        toast("验证码已发送");
        // After a send, the code button stays disabled.
        assertFalse(screen.findViewById(R.id.btn_verificationcode).isEnabled());
        type(screen, R.id.password, password);
        type(screen, R.id.password_repeat, password);
        // The code is looked up by phone and SMS type. The callers pass 1 for the login password
        // and 2 for the payment password.
        type(screen, R.id.verification_code, Shop.server().state().smsCode(phone, smsType));
        ViewGroup form = (ViewGroup) screen.findViewById(R.id.password_repeat).getParent();
        // Submit is the last child of the form that holds the repeat field.
        tap(form.getChildAt(form.getChildCount() - 1));
        toast(message);
        // The server's success message comes with the screen finishing.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLoginPasswordIsSetFromLoginsForgetAndThePaymentPasswordFromSettings() throws Exception {
        String phone = Shop.newUser("old111");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forgetPwd);
        ChangePassWordActivity screen = follow(login, ChangePassWordActivity.class);
        // The same activity is titled by the screen that opened it.
        assertEquals("设置登录密码", text(screen.getWindow().getDecorView(), R.id.title));
        setPassword(screen, phone, 1, "new111", "登录密码设置成功");
        // The new login password works straight away.
        assertEquals("登录成功", Shop.call(ApiFactory.login(phone, MD5.encode("new111"))).getMessage());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Settings row 1 opens the screen in payment mode.
        tapRow(settings.findViewById(R.id.recyclerview), 1);
        screen = follow(settings, ChangePassWordActivity.class);
        assertEquals("设置支付密码", text(screen.getWindow().getDecorView(), R.id.title));
        setPassword(screen, phone, 2, "pay222", "支付密码设置成功");
        // Logging in with new111 still works, so setting the payment password did not change the
        // login one.
        assertEquals("登录成功", Shop.call(ApiFactory.login(phone, MD5.encode("new111"))).getMessage());
    }
}
