/*
 * Stand-in for the Android-PickerView library: a three-level options picker in an AlertDialog.
 * Three columns list the first level, the children of the chosen first-level item and the children
 * of the chosen second-level item; tapping an item chooses it (and resets the columns right of it
 * to their first item). Confirm reports the three indexes to the OnOptionsSelectListener. A column
 * left empty (a province with no cities) keeps confirm disabled, so no index is reported for it.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    /**
     * Gets the chosen index of each level once the user confirms.
     */
    public interface OnOptionsSelectListener {

        /**
         * options1..3 index the three lists given to setPicker (options2 within the children of
         * options1, options3 within those of options2); v is the confirm button.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private Integer dividerColor;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * Colour of the lines between the items.
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Text colour of the chosen item of each column; the others are grey.
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Item text size in sp.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Builder options;
    private List<?> level1 = Collections.emptyList();
    private List<? extends List<?>> level2;
    private List<? extends List<? extends List<?>>> level3;
    private final int[] chosen = new int[3];
    private final ColumnAdapter[] columns = new ColumnAdapter[3];
    private final ListView[] columnViews = new ListView[3];
    private AlertDialog dialog;

    private OptionsPickerView(Builder options) {
        this.options = options;
    }

    /**
     * options2Items.get(i) are the children of options1Items.get(i), and options3Items.get(i).get(j)
     * those of options2Items.get(i).get(j). A null second or third list leaves that column out.
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        level1 = options1Items == null ? Collections.emptyList() : options1Items;
        level2 = options2Items;
        level3 = options3Items;
        chosen[0] = 0;
        chosen[1] = 0;
        chosen[2] = 0;
        refresh();
    }

    public void show() {
        Context context = options.context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                context.getResources().getDisplayMetrics());
        for (int c = 0; c < 3; c++) {
            final int column = c;
            ListView list = new ListView(context);
            columns[c] = new ColumnAdapter(c);
            list.setAdapter(columns[c]);
            if (options.dividerColor != null) {
                list.setDivider(new ColorDrawable(options.dividerColor));
                list.setDividerHeight(1);
            }
            list.setOnItemClickListener((parent, view, position, id) -> choose(column, position));
            columnViews[c] = list;
            row.addView(list, new LinearLayout.LayoutParams(0, height, 1f));
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(options.title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (DialogInterface d, int which) -> confirm())
                .create();
        dialog.show();
        refresh();
    }

    private void confirm() {
        if (options.listener != null && isComplete()) {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            options.listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], button);
        }
    }

    private void choose(int column, int position) {
        chosen[column] = position;
        for (int c = column + 1; c < 3; c++) {
            chosen[c] = 0;
            if (columnViews[c] != null) {
                columnViews[c].setSelection(0);
            }
        }
        refresh();
    }

    /** The items of a column for the current choice; empty when there are none. */
    private List<?> itemsOf(int column) {
        if (column == 0) {
            return level1;
        }
        if (column == 1) {
            return childAt(level2, chosen[0]);
        }
        if (level3 == null || chosen[0] >= level3.size() || level3.get(chosen[0]) == null) {
            return Collections.emptyList();
        }
        return childAt(level3.get(chosen[0]), chosen[1]);
    }

    private static List<?> childAt(List<? extends List<?>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private boolean isPresent(int column) {
        return column == 0 || (column == 1 ? level2 != null : level3 != null);
    }

    /** Every present column has a chosen item. */
    private boolean isComplete() {
        for (int c = 0; c < 3; c++) {
            if (isPresent(c) && chosen[c] >= itemsOf(c).size()) {
                return false;
            }
        }
        return true;
    }

    private void refresh() {
        for (int c = 0; c < 3; c++) {
            if (columns[c] != null) {
                columns[c].notifyDataSetChanged();
                columnViews[c].setVisibility(isPresent(c) ? View.VISIBLE : View.GONE);
            }
        }
        if (dialog != null) {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setEnabled(isComplete());
            }
        }
    }

    private static String label(Object item) {
        String text = item instanceof IPickerViewData
                ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return text == null ? "" : text;
    }

    private class ColumnAdapter extends BaseAdapter {
        private final int column;

        ColumnAdapter(int column) {
            this.column = column;
        }

        @Override
        public int getCount() {
            return itemsOf(column).size();
        }

        @Override
        public Object getItem(int position) {
            return itemsOf(column).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    parent.getResources().getDisplayMetrics());
            text.setPadding(padding / 2, padding, padding / 2, padding);
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(true);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            text.setTextColor(position == chosen[column] ? options.textColorCenter : TEXT_COLOR_OUT);
            text.setText(label(getItem(position)));
            return text;
        }
    }
}
