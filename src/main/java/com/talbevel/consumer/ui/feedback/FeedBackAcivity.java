/*
 * Collects free text in an EditText and submits it through the presenter when confirm is called.
 * On success it shows the server's message and closes the screen, while failures go to the base
 * throwable handler.
 */
package com.talbevel.consumer.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;

public class FeedBackAcivity extends BaseActivity<FeedBackPresenter> implements FeedBackContact.View {


    @BindView(R.id.content)
    EditText content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Public with a single View parameter, the shape a layout onClick attribute needs; the text is
     * passed on untrimmed.
     */
    public void confirm(View view) {
        mPresenter.feedBack(content.getText().toString());
    }

    @Override
    public void feedBackSuccess(String message) {
        showMsg(message);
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
