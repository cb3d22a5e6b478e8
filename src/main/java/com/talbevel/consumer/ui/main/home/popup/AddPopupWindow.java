/*
 * A PopupWindow subclass that only passes its context to the platform constructor.
 */
package com.talbevel.consumer.ui.main.home.popup;

import android.content.Context;
import android.widget.PopupWindow;

public class AddPopupWindow extends PopupWindow {
    public AddPopupWindow(Context context) {
        super(context);
    }
}
