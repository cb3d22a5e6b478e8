package com.talbevel.consumer.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down stays below its anchor: on Android 7.0 and later a drop-down with a
 * MATCH_PARENT height would cover the whole screen, anchor included, so its height is cut to the
 * space under the anchor.
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - visible.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
