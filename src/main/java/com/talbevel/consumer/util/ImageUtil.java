/*
 * Wraps Picasso loads into an ImageView. Each overload parses the path as a Uri, does not store
 * the result in Picasso's memory cache, and shows a default drawable until the load ends. The
 * overloads differ only in an added rounding transform or in a fixed resize with center crop and
 * no fade.
 */
package com.talbevel.consumer.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.util.picasso.PicassoRoundTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class ImageUtil {

    public static void load(Context context, String path, ImageView imageView) {
        Picasso.with(context)
                .load(Uri.parse(path))
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.image_default)
                .into(imageView);
    }

    public static void load(Context context, String path, ImageView imageView, int r) {
        Picasso.with(context)
                .load(Uri.parse(path))
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .transform(new PicassoRoundTransform(r))
                .placeholder(R.drawable.image_default)
                .into(imageView);
    }

    /**
     * width and high are target pixel sizes, and centerCrop fills that box by trimming the longer
     * side. For example, a 200x100 source shown at 100x100 loses 50 px on each side.
     */
    public static void load(Context context, String path, ImageView imageView, int width, int high) {
        Picasso.with(context)
                .load(Uri.parse(path))
                .noFade()
                .resize(width, high)
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.image_default)
                .into(imageView);
    }
}
