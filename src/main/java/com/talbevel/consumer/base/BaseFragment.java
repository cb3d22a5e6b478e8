package com.talbevel.consumer.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbevel.consumer.aop.CheckLogin;
import com.talbevel.consumer.ui.login.LoginActivity;
import com.talbevel.consumer.util.SpUtil;

/**
 * Inflates setLayout; once the subclass has bound its views in onCreateView, the presenter is made
 * and attached and initView runs. lazyLoad runs when the fragment is first shown (in a ViewPager,
 * when its page becomes the visible one). When initView is marked @CheckLogin, a guest is sent to
 * LoginActivity instead of the load, each time the fragment is shown, until logged in; a shown page
 * that comes back to the front unloaded (as after that login) loads then if the user is logged in.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    protected Activity mContext;
    private boolean prepared;
    private boolean loaded;

    public abstract int setLayout();

    public abstract void initView();

    protected abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = BasePresenter.create(getClass(), BaseFragment.class);
        if (mPresenter != null) {
            mPresenter.attach(this, mContext);
        }
        initView();
        prepared = true;
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (SpUtil.getUserEntity() != null) {
            loadIfShown();
        }
    }

    private void loadIfShown() {
        if (prepared && !loaded && getUserVisibleHint()) {
            if (SpUtil.getUserEntity() == null && needsLogin()) {
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            loaded = true;
            lazyLoad();
        }
    }

    private boolean needsLogin() {
        try {
            return getClass().getMethod("initView").isAnnotationPresent(CheckLogin.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showThrowable(Throwable throwable) {
        showToast(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }

    @Override
    public void onDestroyView() {
        prepared = false;
        loaded = false;
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroyView();
    }
}
