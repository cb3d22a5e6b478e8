package com.talbevel.consumer.ui.realname;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;

/**
 * Real-name verification: the user enters a name and an ID card number and submits them. On
 * success the server's message is shown and the screen closes.
 */
public class RealNameAuthenticationActivity extends BaseActivity<RealNameAuthenticationPresenter>
        implements RealNameAuthenticationContact.View {

    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.id_card_no)
    EditText idCardNo;
    @BindView(R.id.parent)
    CoordinatorLayout parent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initView() {

    }

    /**
     * The submit button's click (android:onClick="confirm"); the presenter checks the fields.
     */
    public void confirm(View view) {
        mPresenter.realName(realName.getText().toString().trim(), idCardNo.getText().toString().trim());
    }

    @Override
    public void realNameSuccess(String msg) {
        showMsg(msg);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }
}
