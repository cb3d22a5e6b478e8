package com.talbevel.consumer.ui.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.talbevel.consumer.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * A sheet at the bottom of the screen with the share targets (WeChat friends, WeChat moments,
 * QQ). Tapping one shares a link to url, titled title, described by content and with the picture
 * at imageUrl, and closes the sheet; "取消" only closes it. Set the fields before show.
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_share);
        dialog.findViewById(R.id.wx).setOnClickListener(this);
        dialog.findViewById(R.id.wxq).setOnClickListener(this);
        dialog.findViewById(R.id.qq).setOnClickListener(this);
        dialog.findViewById(R.id.cancel).setOnClickListener(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wxq:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                break;
        }
        dismiss();
    }

    /**
     * Only a failed share is reported. The report may come after the sheet is gone, so it uses
     * the application context.
     */
    private void share(SHARE_MEDIA media) {
        final Context appContext = getActivity().getApplicationContext();
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(new UMImage(getActivity(), imageUrl));
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(appContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .open();
    }
}
