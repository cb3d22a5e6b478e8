package com.talbevel.consumer.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.talbevel.consumer.R;

/**
 * Sets the content view from getLayoutId, binds the views, finds the toolbar (R.id.toolbar, where
 * the layout has one), makes and attaches the presenter named by the type argument, and then runs
 * initView. The toolbar's navigation button and Back go through onFinish.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;
    protected Context mContext;
    protected Toolbar toolbar;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getTitle());
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFinish();
                }
            });
        }
        mPresenter = BasePresenter.create(getClass(), BaseActivity.class);
        if (mPresenter != null) {
            mPresenter.attach(this, this);
        }
        initView();
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * Leaving the screen; a subclass may go somewhere first.
     */
    protected void onFinish() {
        finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showThrowable(Throwable throwable) {
        showToast(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    public void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
