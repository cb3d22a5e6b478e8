/*
 * Stand-in for the PopupMenu library (me.kareluo.ui): one item of a popup option menu, taken from
 * a menu resource item.
 */
package me.kareluo.ui;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public class OptionMenu {

    private final int id;
    private final CharSequence title;
    private final Drawable icon;

    OptionMenu(MenuItem item) {
        id = item.getItemId();
        title = item.getTitle();
        icon = item.getIcon();
    }

    /**
     * The item's android:id in the menu resource.
     */
    public int getId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }

    Drawable getIcon() {
        return icon;
    }
}
