package com.talbevel.consumer.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talbevel.consumer.R;

/**
 * Quantity stepper: minus, an editable count and plus. The count stays between 1 and the lower of
 * the purchase limit (setBuyMax) and the stock (setInventory); both are unlimited until set.
 * Changes the user makes are reported through onNumberChange; a step past the cap is refused and
 * reported as a warning for whichever of the two limits is the cap.
 */
public class NumberButton extends LinearLayout implements View.OnClickListener {

    private int buyMax = Integer.MAX_VALUE;
    private int inventory = Integer.MAX_VALUE;
    private int number = 1;

    private EditText countText;
    private OnWarnListener onWarnListener;
    /** True while the count text is written from code, so the watcher ignores it. */
    private boolean showingNumber;

    public NumberButton(Context context) {
        super(context);
        init(context);
    }

    public NumberButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_numberbtn, this);
        findViewById(R.id.button_sub).setOnClickListener(this);
        findViewById(R.id.button_add).setOnClickListener(this);
        countText = findViewById(R.id.text_count);
        countText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!showingNumber) {
                    onTyped(s.toString());
                }
            }
        });
        countText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A field left empty shows the current count again.
                if (!hasFocus) {
                    showNumber();
                }
            }
        });
        showNumber();
    }

    public void setOnWarnListener(OnWarnListener onWarnListener) {
        this.onWarnListener = onWarnListener;
    }

    /**
     * Purchase limit per order; a larger count is lowered to it without a change report.
     */
    public void setBuyMax(int buyMax) {
        this.buyMax = buyMax;
        fitToCap();
    }

    /**
     * Stock of the chosen item; a larger count is lowered to it without a change report.
     */
    public void setInventory(int inventory) {
        this.inventory = inventory;
        fitToCap();
    }

    public int getNumber() {
        return number;
    }

    /**
     * Shows this count (kept within 1 and the cap); set from code, so it is not reported as a
     * change.
     */
    public void setCurrentNumber(int currentNumber) {
        number = Math.min(Math.max(currentNumber, 1), cap());
        showNumber();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_add) {
            if (number < cap()) {
                changeTo(number + 1);
            } else {
                warn();
            }
        } else if (id == R.id.button_sub) {
            if (number > 1) {
                changeTo(number - 1);
            }
        }
    }

    /**
     * The highest count allowed, never below 1.
     */
    private int cap() {
        return Math.max(1, Math.min(buyMax, inventory));
    }

    private void fitToCap() {
        if (number > cap()) {
            number = cap();
            showNumber();
        }
    }

    private void warn() {
        if (onWarnListener == null) {
            return;
        }
        if (inventory <= buyMax) {
            onWarnListener.onWarningForInventory(inventory);
        } else {
            onWarnListener.onWarningForBuyMax(buyMax);
        }
    }

    private void onTyped(String text) {
        if (text.length() == 0) {
            // Still typing; the last valid count stays in force.
            return;
        }
        long typed;
        try {
            typed = Long.parseLong(text);
        } catch (NumberFormatException e) {
            typed = Long.MAX_VALUE;
        }
        int value;
        if (typed > cap()) {
            value = cap();
            warn();
        } else {
            value = (int) Math.max(typed, 1);
        }
        if (typed != value) {
            showNumber(value);
        }
        if (value != number) {
            number = value;
            reportChange();
        }
    }

    private void changeTo(int value) {
        number = value;
        showNumber();
        reportChange();
    }

    private void reportChange() {
        if (onWarnListener != null) {
            onWarnListener.onNumberChange(number);
        }
    }

    private void showNumber() {
        showNumber(number);
    }

    private void showNumber(int value) {
        showingNumber = true;
        String text = String.valueOf(value);
        countText.setText(text);
        countText.setSelection(text.length());
        showingNumber = false;
    }

    public interface OnWarnListener {
        /** A step was refused because the stock is reached. */
        void onWarningForInventory(int inventory);

        /** A step was refused because the purchase limit is reached. */
        void onWarningForBuyMax(int max);

        /** The user changed the count to number. */
        void onNumberChange(int number);
    }
}
