/*
 * A check row that shows its state through text color and an icon: primary color with the selected
 * icon when checked, black with the unselected icon otherwise. flag holds the state for isChecked.
 * toggle applies the unchecked look and clears flag whatever the current state.
 */
package com.talbevel.consumer.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbevel.consumer.R;

public class SingleItemView extends RelativeLayout implements Checkable {
    boolean flag = false;
    TextView textView;
    ImageView imageView;
    Drawable whiteDrawable;
    public SingleItemView(Context context) {
        super(context);
        this.inflate(context, R.layout.merchant_define_view, this);
        textView = findViewById(R.id.tv_sort_name);
        imageView = findViewById(R.id.im_check);
        // The unselected drawable is loaded once here and reused each time the row is unchecked.
        whiteDrawable = context.getResources().getDrawable(R.drawable.shopcart_unselected);
    }

    @Override
    public boolean isChecked() {
        return flag;

    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));

            imageView.setImageResource(R.drawable.shopcart_selected);
            flag = true;


        } else {
            textView.setTextColor(getResources().getColor(android.R.color.black));
            imageView.setImageDrawable(whiteDrawable);
            flag = false;
        }

    }

    /**
     * Same steps as setChecked(false). A checked row becomes unchecked, and an unchecked row stays
     * unchecked.
     */
    @Override
    public void toggle() {
        textView.setTextColor(getResources().getColor(android.R.color.black));
        imageView.setImageDrawable(whiteDrawable);
        flag = false;

    }


}
