/*
 * Shows a WebView whose page address is requested from the presenter in lazyLoad and loaded when a
 * non-empty one arrives through updateUrl. JavaScript and DOM storage are switched on before any
 * load. The view fields are bound in onCreateView and unbound in onDestroyView, so webview can
 * only be used between those two calls.
 */
package com.talbevel.consumer.ui.main.merchant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.util.TextUtil;

/**
 * The merchant tab: an H5 page whose address the presenter fetches when the tab is first shown.
 * Links open inside the same view.
 */
public class MerchantFragment extends BaseFragment<MerchantPresenter> implements MerchantContact.View {

    @BindView(R.id.webview)
    WebView webview;

    Unbinder unbinder;

    @Override
    public int setLayout() {
        return R.layout.fragment_merchant;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // With no client set, WebView hands navigations to another app; a default WebViewClient
        // keeps them in this view.
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getH5Url();
    }

    /**
     * An empty address leaves the page blank.
     */
    @Override
    public void updateUrl(String data) {
        if (!TextUtil.isEmpty(data)) {
            webview.loadUrl(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Must come after super.onCreateView, which supplies the root view that the bound fields
        // are looked up in.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, so webview must not be used after this.
        unbinder.unbind();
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
