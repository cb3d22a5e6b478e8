/*
 * PopupWindow that keeps the Activity it was created with, so that Activity's layout inflater can
 * be used to inflate layout_numberbtn. initPopupWindow stores the inflated view in conentView.
 */
package com.talbevel.consumer.ui.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.talbevel.consumer.R;

public class SearchPopupWindow extends PopupWindow {

    private View conentView;
    private Activity context;

    public SearchPopupWindow(Activity context) {
        super(context);
        this.context = context;
    }

    private void initPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's own layout params are not applied.
        conentView = inflater.inflate(
                R.layout.layout_numberbtn, null);


    }
}
