package com.talbevel.consumer.ui.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.util.TextUtil;

/**
 * Shows the web page given in the "url" extra (an agreement, logistics, a store's VR page).
 * Links open inside the same view; an empty address leaves the page blank.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContact.View {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtil.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webview.destroy();
        super.onDestroy();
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
