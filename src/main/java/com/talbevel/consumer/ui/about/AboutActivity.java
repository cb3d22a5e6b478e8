/*
 * Screen whose view contract only shows messages and errors through BaseActivity helpers. Its
 * layout id is supplied through getLayoutId, and views are bound in onCreate. The presenter
 * attaches with no work, and initView sets nothing up.
 */
package com.talbevel.consumer.ui.about;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContact.View {

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable e) {
        showThrowable(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, so any view fields that are added later are bound here.
        ButterKnife.bind(this);
    }
}
