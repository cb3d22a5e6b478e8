/*
 * Stand-in for the PopupMenu library (me.kareluo.ui): a popup window listing the visible items of
 * a menu resource below the view it is shown at. A tap on an item goes to the
 * OptionMenuView.OnOptionMenuClickListener; the popup closes when the listener returns true or on
 * dismiss().
 */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends PopupWindow {

    private final OptionMenuView menuView;
    private OptionMenuView.OnOptionMenuClickListener listener;

    /**
     * Inflates menuRes into menu (an empty menu to fill) and lists its visible items.
     */
    public PopupMenuView(Context context, int menuRes, Menu menu) {
        super(context);
        new MenuInflater(context).inflate(menuRes, menu);
        List<OptionMenu> menus = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                menus.add(new OptionMenu(item));
            }
        }
        menuView = new OptionMenuView(context);
        menuView.setOptionMenus(menus);
        menuView.setOnOptionMenuClickListener((position, optionMenu) -> {
            boolean handled = listener != null && listener.onOptionMenuClick(position, optionMenu);
            if (handled) {
                dismiss();
            }
            return handled;
        });
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xE6333333));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * LinearLayout.VERTICAL lists the items one under another, HORIZONTAL side by side.
     */
    public void setOrientation(int orientation) {
        menuView.setOrientation(orientation);
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the menu just below anchor.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
