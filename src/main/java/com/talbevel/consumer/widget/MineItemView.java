/*
 * Inflates a row with an icon, a label and a count badge, and reads the label text and icon
 * resource from the item_name and item_drawable XML attributes. setNumber shows the badge with the
 * count when it is positive and hides it for zero or negative values.
 */
package com.talbevel.consumer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.consumer.R;

public class MineItemView extends LinearLayout {

    private String name;

    private int drawableRes;

    private TextView number;

    /**
     * Both constructors run the same init after the superclass has applied the attributes.
     */
    public MineItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_mine_item, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        // styleable index 1 holds the item text, index 0 the icon resource
        name = a.getString(R.styleable.MineItemView_item_name);
        // Gives 0 when the attribute is absent, and setImageResource(0) then leaves the image
        // empty.
        drawableRes = a.getResourceId(R.styleable.MineItemView_item_drawable, 0);
        // The values have already been copied into fields, so the array can be released before the
        // views are set.
        a.recycle();

        number = findViewById(R.id.number);

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(drawableRes);

        TextView textView = findViewById(R.id.text);
        // A missing item_name attribute gives null, which shows as empty text.
        textView.setText(name);
    }

    public void setNumber(long count) {
        // For example, 3 shows the badge with "3", while 0 or -1 hides it.
        if (count > 0) {
            number.setVisibility(View.VISIBLE);
            number.setText(String.valueOf(count));
        } else {
            number.setVisibility(View.GONE);
        }
    }
}
