/*
 * Displays an image produced by the presenter. initView passes the stored user's
 * getStoreExtendCode value, as a string, to createCode. The presenter answers through
 * onCreateCodeSuccess with a Bitmap, which fills the bound ImageView. Messages and errors go to
 * the base activity's toast and throwable handlers.
 */
package com.talbevel.consumer.ui.extendcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.util.SpUtil;

public class ExtendCodeActivity extends BaseActivity<ExtendCodePresenter> implements ExtendCodeContact.View {

    @BindView(R.id.image)
    ImageView image;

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
        return R.layout.activity_extend_code;
    }

    @Override
    public void initView() {
        // String.valueOf turns whatever type getStoreExtendCode returns into the String that
        // createCode takes.
        mPresenter.createCode(String.valueOf(SpUtil.getUserEntity().getStoreExtendCode()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateCodeSuccess(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }
}
