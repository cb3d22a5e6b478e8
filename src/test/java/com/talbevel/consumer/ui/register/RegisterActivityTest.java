/*
 * Walks a guest from the login screen into registration and through each check the form makes
 * before it registers, reading the toast that each refused tap shows. It also follows the
 * agreement link to the server and checks the code button's resend countdown on the idled main
 * looper. It ends by logging in through the API with the new password.
 */
package com.talbevel.consumer.ui.register;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.ui.login.LoginActivity;
import com.talbevel.consumer.ui.webview.WebViewActivity;
import com.talbevel.consumer.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.talbevel.consumer.ui.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void aNewUserReadsTheAgreementAndRegistersFromLoginAfterEachCheckOfTheForm() throws Exception {
        Shop.server();
        guest();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        String phone = Shop.phone();
        Button getCode = register.findViewById(R.id.get_verification_code);
        CheckBox agree = register.findViewById(R.id.cbAgree);
        // The agreement link is the view right after the checkbox in the same parent.
        tap(((ViewGroup) agree.getParent()).getChildAt(1));
        String agreement = started(register, WebViewActivity.class).getStringExtra("url");
        assertEquals(URL.base + "/agreement/getagreement?type=user_server_agreement", agreement);
        // The agreement url must answer with an HTML page.
        assertTrue(new java.net.URL(agreement).openConnection().getContentType().startsWith("text/html"));

        tap(getCode);
        toast("输入电话号码");
        type(register, R.id.username, phone);
        tap(getCode);
        toast("输入图形验证码");
        assertTrue(getCode.isEnabled());
        type(register, R.id.captchacode, captcha(register));
        tap(getCode);
        toast("验证码已发送");
        assertFalse(getCode.isEnabled());
        // Once the code is sent, the button stays disabled for more than 59 and at most 61 seconds
        // of looper time, then offers to send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.isEnabled());
        assertEquals("重新发送", getCode.getText().toString());

        type(register, R.id.password, "secret3");
        type(register, R.id.password_repeat, "secret4");
        tap(register, R.id.register);
        toast("请确保密码两次输入一致");
        type(register, R.id.password_repeat, "secret3");
        tap(register, R.id.register);
        toast("输入短信验证码");
        // Registration codes are looked up with SMS type 3, while buyer in PayActivityTest uses
        // type 2 for the payment password.
        type(register, R.id.verificationcode, Shop.server().state().smsCode(phone, 3));
        tap(register, R.id.register);
        toast("请认真阅读用户协议");
        tap(agree);
        tap(register, R.id.register);
        toast("注册成功");
        // The screen finishes on its own within two seconds of the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(register.isFinishing());
        assertEquals("登录成功", Shop.call(ApiFactory.login(phone, MD5.encode("secret3"))).getMessage());
    }
}
