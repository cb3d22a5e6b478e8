/*
 * The clear icon is stored once and shown only by placing it in the right compound drawable slot.
 * Focus and text changes both run updateClearIcon to decide whether it is there. A touch-up inside
 * the icon's strip at the right edge empties the field.
 */
package com.talbevel.consumer.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.talbevel.consumer.R;

/**
 * EditText with a clear icon at its right end: the icon shows while the field has focus and holds
 * text, and tapping it empties the field. A right drawable given in XML is used as the icon.
 */
public class ClearableEditText extends AppCompatEditText {

    private static final int ICON_TINT = 0xFF9E9E9E;

    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 2 of getCompoundDrawables is the right drawable, in left, top, right, bottom
        // order.
        Drawable right = getCompoundDrawables()[2];
        if (right == null) {
            right = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material);
            if (right != null) {
                // mutate comes before wrapping and tinting, so the grey tint does not spread to
                // other users of the shared icon resource.
                right = DrawableCompat.wrap(right.mutate());
                DrawableCompat.setTint(right, ICON_TINT);
            }
        }
        if (right != null) {
            // setCompoundDrawables uses the bounds as given, so without them the icon would draw
            // at zero size. onTouchEvent also reads its width from these bounds.
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        clearIcon = right;
        // Starts hidden, which also removes an XML right drawable until the field has focus and
        // text.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon; gaining focus while text is present shows it.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before init has run.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            // The hit strip is the icon width measured leftward from the right padding edge. For
            // example, width 600, right padding 20 and an icon 48 wide give x from 532 to 580. Any
            // y inside the view counts.
            int right = getWidth() - getPaddingRight();
            int left = right - clearIcon.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // setText("") triggers onTextChanged, which hides the icon. Returning true
                // consumes the touch-up.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconShown() {
        // Identity check: the icon is shown only while the right slot holds this exact drawable.
        return clearIcon != null && getCompoundDrawables()[2] == clearIcon;
    }

    private void updateClearIcon() {
        if (clearIcon == null) {
            return;
        }
        boolean show = isFocused() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The other three drawables stay as they were; only the right slot is switched.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }
}
