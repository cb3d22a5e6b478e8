/*
 * Runs the registration screen: it collects the phone number, both passwords, the SMS code, an
 * optional invitation code, the typed image captcha and the agreement checkbox, and passes them to
 * the presenter. A random key is made once per screen and appended to the captcha image URL. The
 * same key is sent with the SMS request together with the typed captcha. The SMS button is
 * disabled before each request and re-enabled by the presenter's callbacks, or, after a successful
 * send, at the end of the 60-second countdown; a successful registration closes the screen after
 * a short delay.
 */
package com.talbevel.consumer.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.ui.webview.WebViewActivity;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.UUIDFactory;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContact.View {
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_repeat)
    EditText passwordRepeat;
    @BindView(R.id.verificationcode)
    EditText verificationcode;
    @BindView(R.id.get_verification_code)
    Button getVerificationCode;
    @BindView(R.id.invitation_code)
    EditText invitationCode;
    @BindView(R.id.captchacode)
    EditText captchacode;
    @BindView(R.id.captchacodecode_image)
    ImageView captchacodecodeImage;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;

    /**
     * Set once in initView and reused for every captcha reload and for the SMS request, so the
     * image shown and the key sent always match.
     */
    private String captchaKey;
    /** The running SMS countdown, cancelled when the screen goes. */
    private CountDownTimer timer;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // The image URL is the captcha base URL with this key appended, so each screen instance
        // asks for its own captcha.
        captchaKey = UUIDFactory.getInstance().getUuid().toString();
        ImageUtil.load(this,
                URL.captchaUrl + captchaKey, captchacodecodeImage);
    }


    /**
     * Takes a View so it can act as a click handler. The button is disabled first; the presenter
     * re-enables it on a rejection or failure, the countdown after a successful send.
     */
    public void getverificationcode(View v) {
        sendSmsDisable();
        mPresenter.sendsms(username.getText().toString(), captchaKey, captchacode.getText().toString());
    }

    public void toService(View v) {
        Intent i = new Intent(mContext, WebViewActivity.class);
        // WebViewActivity reads the page to show from the "url" extra; here it is the user
        // agreement page under the base URL.
        i.putExtra("url", URL.base + "/agreement/getagreement?type=user_server_agreement");
        startActivity(i);
    }

    public void startTimeCountgDown() {
        // Runs for 60000 ms in 1000 ms ticks, and each tick shows the whole seconds left by
        // integer division, for example 45500 ms shows 45. On finish the button is re-enabled and
        // relabelled for resending.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getVerificationCode.setText(millisUntilFinished / 1000 + "s 后重新发送");

            }

            @Override
            public void onFinish() {
                sendSmsEnable();
                getVerificationCode.setText("重新发送");
            }
        };
        timer.start();
    }

    public void register(View v) {
        registerDisable();
        // Only the invitation code is trimmed; the other fields go over as typed, and all checks
        // happen in the presenter.
        mPresenter.register(username.getText().toString(), password.getText().toString(),
                passwordRepeat.getText().toString(), verificationcode.getText().toString(), invitationCode.getText().toString().trim(),cbAgree.isChecked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; none of the bound views can be used before this call.
        ButterKnife.bind(this);
    }

    /**
     * Reloads the image with the existing key rather than a new one, so a fresh captcha stays
     * paired with the key the SMS request will send.
     */
    public void getcaptchacodecode(View v) {
        ImageUtil.load(this,
                URL.captchaUrl + captchaKey, captchacodecodeImage);

    }


    @Override
    public void sendSmsSuccess() {
        showMsg("验证码已发送");
        // The countdown starts only after the server accepts the send, not when the button is
        // pressed.
        startTimeCountgDown();
    }

    @Override
    public void registerSuccess() {
        showMsg("注册成功");
        // The Handler is bound to the looper of the thread that creates it, and finish() runs 2000
        // ms later, so the success toast shows before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void sendSmsEnable() {
        // Both flags are set together; disabling only one of them would still leave the button
        // looking or acting active.
        getVerificationCode.setClickable(true);
        getVerificationCode.setEnabled(true);
    }

    @Override
    public void registerEnable() {

    }

    @Override
    public void sendSmsDisable() {
        getVerificationCode.setClickable(false);
        getVerificationCode.setEnabled(false);
    }

    @Override
    public void registerDisable() {

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
