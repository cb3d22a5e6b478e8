/*
 * Lets the user set a login or payment password, chosen by the "type" intent extra, using a phone
 * number, an image captcha and an SMS code. initView makes a random captcha key and loads the
 * captcha image for that key. The same key goes with the SMS request, so the server can match the
 * typed captcha. The send-code button is disabled before each request and enabled again by the
 * presenter on failure, or by the 60 s countdown after a successful send. A successful change
 * shows the server's message and closes the screen.
 */
package com.talbevel.consumer.ui.changepassword;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.constants.URL;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.UUIDFactory;
import com.talbevel.consumer.widget.ClearableEditText;

public class ChangePassWordActivity extends BaseActivity<ChangePassWordPresenter> implements ChangePassWordContact.View {

    @BindView(R.id.parent)
    CoordinatorLayout parent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.phone)
    ClearableEditText phone;

    @BindView(R.id.password)
    ClearableEditText password;

    @BindView(R.id.password_repeat)
    ClearableEditText passwordRepeat;

    @BindView(R.id.btn_verificationcode)
    TextView btnVerificationcode;

    @BindView(R.id.verification_code)
    ClearableEditText verificationCode;

    @BindView(R.id.captcha_code)
    ClearableEditText captchaCode;

    @BindView(R.id.captchacodecode_image)
    ImageView captchacodecodeImage;
    /**
     * Random key created once in initView; both the captcha image URL and sendsms use it, so
     * refreshing the image keeps the same key.
     */
    private String captchaKey;

    @BindView(R.id.title)
    TextView title;
    private String titleText;
    private int type;//1 登录密码 2 支付密码
    /** The running SMS countdown, cancelled when the screen goes. */
    private CountDownTimer timer;
    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle("");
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
        return R.layout.activity_changepassword;
    }

    @Override
    public void initView() {

       // Defaults to 1 when the extra is missing, which selects the login-password title.
       type = getIntent().getIntExtra("type",1);
       // Any value other than 1 selects the payment-password title.
       if(type==1){
           titleText = "设置登录密码";
       }else{
           titleText = "设置支付密码";
       }
        title.setText(titleText);
        captchaKey = UUIDFactory.getInstance().getUuid().toString();
        // The key is appended to captchaUrl, so the image shown belongs to this key.
        ImageUtil.load(this,URL.captchaUrl+captchaKey,captchacodecodeImage);

    }

    public void getverificationcode(View view){
        // Disabled before the request so repeat taps cannot send several SMS; the presenter
        // re-enables on validation failure or a failed request, the countdown after a sent one.
        sendSmsDisable();
        mPresenter.sendsms(phone.getText().toString(),captchaKey,captchaCode.getText().toString(),type);
    }
    public void changepassword(View view){

        // All validation is done in the presenter; the fields are passed as raw strings.
        mPresenter.changepassword(phone.getText().toString(),password.getText().toString(),
                passwordRepeat.getText().toString(),verificationCode.getText().toString(),type);


    }
    public void getcaptchacodecode(View view){
        // Reloads the image for the same captchaKey rather than creating a new key.
        ImageUtil.load(this,URL.captchaUrl+captchaKey,captchacodecodeImage);
    }

    /**
     * Counts down 60 s in 1 s ticks, for example showing "59s" and then "58s". The timer is kept
     * so that onDestroy stops it.
     */
    public void startTimeCountgDown(){
        // Each successful send builds a new timer and stores it in the field. The button stays
        // disabled while a countdown runs.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59 500 ms left shows 59.
                btnVerificationcode.setText((millisUntilFinished / 1000)+"s 后重新发送");
            }
            @Override
            public void onFinish() {
                // Only place the button is enabled again after a successful send.
                sendSmsEnable();
                btnVerificationcode.setText("重新发送");
            }
        };
        timer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null when no code has been sent successfully, since the timer is only created in
        // startTimeCountgDown.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void changePassWordSuccess(String message) {
        showToast(message);
        // Closes the screen right after the toast, so the user returns to the previous screen.
        finish();
    }

    @Override
    public void sendSmsSuccess() {
        showMsg("验证码已发送");
        startTimeCountgDown();
    }

    @Override
    public void sendSmsEnable() {
        btnVerificationcode.setClickable(true);
        btnVerificationcode.setEnabled(true);
    }

    @Override
    public void sendSmsDisable() {
        btnVerificationcode.setClickable(false);
        btnVerificationcode.setEnabled(false);
    }
}
