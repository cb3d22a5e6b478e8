/*
 * Screen shown after a payment. It inflates its layout, shows messages as toasts and errors
 * through the base activity, and does nothing further in initView.
 */
package com.talbevel.consumer.ui.paysuccess;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContact.View {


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
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
    }


}
