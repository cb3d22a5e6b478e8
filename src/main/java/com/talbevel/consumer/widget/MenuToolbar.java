package com.talbevel.consumer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.talbevel.consumer.R;

/**
 * A Toolbar that shows the menu its layout names with app:menu, whose items reach the listener
 * set with setOnMenuItemClickListener.
 */
public class MenuToolbar extends Toolbar {

    public MenuToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        int menu = a.getResourceId(0, 0);
        a.recycle();
        if (menu != 0) {
            inflateMenu(menu);
        }
    }
}
