/*
 * Stand-in for the PopupMenu library (me.kareluo.ui): a row or column of option menu items
 * (icon and title); tapping one reports its position and item to the OnOptionMenuClickListener.
 */
package me.kareluo.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class OptionMenuView extends LinearLayout {

    public interface OnOptionMenuClickListener {

        /**
         * position is the item's index among the shown items; returns whether the click was
         * handled, which also closes a popup holding the view.
         */
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }

    private OnOptionMenuClickListener listener;

    public OptionMenuView(Context context) {
        super(context);
    }

    void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    /** Shows one view per item, in order. */
    void setOptionMenus(List<OptionMenu> menus) {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < menus.size(); i++) {
            OptionMenu menu = menus.get(i);
            TextView item = new TextView(getContext());
            item.setText(menu.getTitle());
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding * 2, padding);
            item.setCompoundDrawablePadding(padding / 2);
            item.setCompoundDrawablesWithIntrinsicBounds(menu.getIcon(), null, null, null);
            final int position = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionMenuClick(position, menu);
                }
            });
            addView(item);
        }
    }
}
