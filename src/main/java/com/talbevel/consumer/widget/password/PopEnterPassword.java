package com.talbevel.consumer.widget.password;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbevel.consumer.R;

/**
 * Bottom popup in which the user types a 6-digit payment password on its own keypad. Typed digits
 * show as dots; after the sixth the popup closes and hands the password to the
 * OnInputFinishListener. The close button or a touch outside cancels it.
 * <p>
 * It holds its PopupWindow rather than being one: callers pass {@code findViewById(...)} straight
 * to showAtLocation, which would be ambiguous between PopupWindow's View and IBinder overloads.
 */
public class PopEnterPassword {

    private static final int PASSWORD_LENGTH = 6;
    private static final String DOT = "\u25CF";

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final PopupWindow window;
    private final TextView payType;
    private OnInputFinishListener onInputFinishListener;

    public PopEnterPassword(Activity activity) {
        View content = LayoutInflater.from(activity).inflate(R.layout.pop_enter_password, null, false);
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);

        payType = content.findViewById(R.id.payType);
        int[] boxIds = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i] = content.findViewById(boxIds[i]);
        }
        content.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        content.findViewById(R.id.layoutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                    showPassword();
                }
            }
        });
        bindDigitKeys(content.findViewById(R.id.virtualKeyboardView));
    }

    /**
     * The purpose shown above the boxes, e.g. "支付订单".
     */
    public void setPayType(String type) {
        payType.setText(type);
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    /**
     * Shows the popup in parent's window, e.g. at Gravity.BOTTOM with no offset.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Every TextView in the keypad is a digit key that types its own text.
     */
    private void bindDigitKeys(View view) {
        if (view instanceof TextView) {
            final String digit = ((TextView) view).getText().toString();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type(digit);
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindDigitKeys(group.getChildAt(i));
            }
        }
    }

    private void type(String digit) {
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(digit);
        showPassword();
        if (password.length() == PASSWORD_LENGTH) {
            String pass = password.toString();
            // Closed first: callers may finish their activity from the listener.
            window.dismiss();
            if (onInputFinishListener != null) {
                onInputFinishListener.onFinish(pass);
            }
        }
    }

    private void showPassword() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i].setText(i < password.length() ? DOT : "");
        }
    }
}
