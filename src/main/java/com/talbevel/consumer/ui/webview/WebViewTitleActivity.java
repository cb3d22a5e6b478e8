package com.talbevel.consumer.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.talbevel.consumer.R;

/**
 * The web page of the "url" extra, with the page's own title shown in the toolbar once it has
 * loaded.
 */
public class WebViewTitleActivity extends WebViewActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        // The centred title replaces the toolbar's own one.
        toolbar.setTitle("");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title.setText(pageTitle);
            }
        });
        super.initView();
    }
}
