/*
 * A row view that inflates its layout into itself and shows its checked state through the label
 * background: colorBg when checked, white otherwise. flag keeps the value of the last setChecked
 * call, so isChecked and toggle read it rather than the view.
 */
package com.talbevel.consumer.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbevel.consumer.R;

public class CategoryItemView extends RelativeLayout implements Checkable {
    boolean flag = false;
    TextView textView;

    public CategoryItemView(Context context) {
        super(context);
        this.inflate(context, R.layout.merchant_category_view, this);
        textView = findViewById(R.id.tv_sort_name);

    }

    @Override
    public boolean isChecked() {
        return flag;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            textView.setBackgroundColor(getResources().getColor(R.color.colorBg));
            flag = true;

        } else {
            textView.setBackgroundColor(getResources().getColor(android.R.color.white));
            flag = false;
        }
    }

    @Override
    public void toggle() {
        setChecked(!flag);
    }

}
