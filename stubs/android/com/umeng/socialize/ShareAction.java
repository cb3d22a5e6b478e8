/*
 * Stand-in for the Umeng share SDK's ShareAction (its share board). There are no platform SDKs or
 * app keys here: open() hands the link to Android's share sheet, an ACTION_SEND chooser whose
 * text is the description and the URL and whose subject is the title, and reports onStart and
 * onResult to the listener (onError if no app can take it). The share sheet does not say which
 * app was picked, so the platform reported is the first of the display list.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * The platforms the board offers.
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        SHARE_MEDIA media = displayList.length > 0 ? displayList[0] : null;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        String url = web == null ? null : web.getUrl();
        String title = web == null ? null : web.getTitle();
        String description = web == null ? null : web.getDescription();
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(description)) {
            text.append(description);
        }
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        if (listener != null) {
            listener.onStart(media);
        }
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(media, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(media);
        }
    }
}
