/*
 * Gives a dialog screen the same presenter lifecycle as the other screens: the presenter is
 * attached in onAttach, detached in onDetach, and initView runs once the host activity is created.
 */
package com.talbevel.consumer.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

/**
 * A dialog screen with a presenter. The subclass builds its own dialog in onCreateDialog; initView
 * runs after that, each time the dialog is shown.
 */
public abstract class BaseDialogFragment<P extends BasePresenter> extends DialogFragment {

    protected P mPresenter;
    protected Context mContext;

    public abstract void initView();

    protected abstract void lazyLoad();

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Made in onAttach, which comes before onCreateDialog, so the subclass can already use the
        // presenter while building its dialog.
        mPresenter = BasePresenter.create(getClass(), BaseDialogFragment.class);
        if (mPresenter != null) {
            mPresenter.attach(this, context);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showThrowable(Throwable throwable) {
        // Falls back to toString() when the message is null, as with an ApiException built from a
        // null server message.
        showToast(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    @Override
    public void onDetach() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDetach();
    }
}
