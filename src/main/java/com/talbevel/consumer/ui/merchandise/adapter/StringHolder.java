package com.talbevel.consumer.ui.merchandise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.TextUtil;

/**
 * One page of the product picture banner: the picture at a URL, filling the page.
 */
public class StringHolder implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * An empty URL (e.g. the "" of an empty picture list) leaves the page blank.
     */
    @Override
    public void UpdateUI(Context context, int position, String data) {
        if (!TextUtil.isEmpty(data)) {
            ImageUtil.load(context, data.trim(), imageView);
        }
    }
}
