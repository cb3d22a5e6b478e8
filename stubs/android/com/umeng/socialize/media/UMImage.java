/*
 * Stand-in for the Umeng share SDK: an image for a share, given by its URL. The stand-in share
 * sheet sends text only, so the image is kept but not sent.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
