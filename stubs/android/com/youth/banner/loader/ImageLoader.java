/*
 * Stand-in for the Banner library: the app's hook that puts one banner item's image into a view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows the image of one item; path is the item exactly as it was passed to
     * {@link com.youth.banner.Banner#setImages}.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
