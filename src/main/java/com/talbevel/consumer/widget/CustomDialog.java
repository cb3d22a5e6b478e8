/*
 * Builds a centered dialog whose parts appear only when configured. Callers set text, colors,
 * image, listeners and progress mode through setters before the dialog is first shown. onCreate
 * then sizes the window to four fifths of the display width, and initView applies the stored
 * fields, hiding each part that was left unset. The setters only write fields, so calls made after
 * onCreate has run do not change views already bound.
 */
package com.talbevel.consumer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbevel.consumer.R;

public class CustomDialog extends Dialog {
    private Context context;
    private int imageRid;

    /**
     * A title or message left null hides its view.
     */
    private String textTiele, textMessage, textPositive, textNegative;
    /**
     * Colors stay 0 unless set, and 0 keeps the layout's own colors.
     */
    private int titleColor, negativeColor, positiveColor;

    private ImageView image;
    private TextView title, message, negative, positive;

    private View.OnClickListener positiveListener, negativeListener;
    private boolean isShowProgress;

    private ProgressBar progress;

    /**
     * context must be an Activity, because onCreate casts it to reach the window manager.
     */
    public CustomDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }

    public void setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
    }

    public void setNegativeColor(@ColorInt int negativeColor) {
        this.negativeColor = negativeColor;
    }

    public void setPositiveColor(@ColorInt int positiveColor) {
        this.positiveColor = positiveColor;
    }

    public void setImageRid(int imageRid) {
        this.imageRid = imageRid;
    }

    public void setTextPositive(String textPositive) {
        this.textPositive = textPositive;
    }

    public void setTextNegative(String textNegative) {
        this.textNegative = textNegative;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public void setTextTiele(String textTiele) {
        this.textTiele = textTiele;
    }

    /**
     * Sets the button text and listener together. The button is shown only when a listener is set,
     * so text given through setTextPositive alone stays hidden.
     */
    public void setPositiveListener(String text, View.OnClickListener positiveListener) {
        this.textPositive = text;
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(String text, View.OnClickListener negativeListener) {
        this.textNegative = text;
        this.negativeListener = negativeListener;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    private LinearLayout choose;
    private LinearLayout ll_progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.pop_add_ainm);
        setContentView(R.layout.dialog_custom);

        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer math multiplies before it divides, so a 1080 px display gives a dialog 1080 * 4
        // / 5 = 864 px wide.
        lp.width = d.getWidth() * 4 / 5;

        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        initView(window);
    }

    private void initView(Window window) {
        image = window.findViewById(R.id.image);
        title = window.findViewById(R.id.title);
        message = window.findViewById(R.id.message);
        negative = window.findViewById(R.id.negative);
        positive = window.findViewById(R.id.positive);
        progress = window.findViewById(R.id.progress);
        choose = window.findViewById(R.id.ll_choose);
        ll_progress = window.findViewById(R.id.ll_progress);



        // 0 means no image was set; the image view is then removed from the layout.
        if (imageRid != 0) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(imageRid);
        } else {
            image.setVisibility(View.GONE);
        }

        if (textTiele != null) {
            title.setVisibility(View.VISIBLE);
            title.setText(textTiele);
        } else {
            title.setVisibility(View.GONE);
        }

        if (textMessage != null) {
            message.setVisibility(View.VISIBLE);
            message.setText(textMessage);
        } else {
            message.setVisibility(View.GONE);
        }

        // A null text keeps whatever label the layout defines.
        if (positiveListener != null) {
            positive.setVisibility(View.VISIBLE);
            if (textPositive != null) {
                positive.setText(textPositive);
            }
            positive.setOnClickListener(positiveListener);
        } else {
            positive.setVisibility(View.GONE);
        }

        if (negativeListener != null) {
            negative.setVisibility(View.VISIBLE);
            if (textNegative != null) {
                negative.setText(textNegative);
            }
            negative.setOnClickListener(negativeListener);
        } else {
            negative.setVisibility(View.GONE);
        }

        // Progress mode shows the progress row and hides ll_choose. Otherwise ll_choose keeps the
        // visibility the layout gives it.
        if (isShowProgress) {
            progress.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.VISIBLE);
            choose.setVisibility(View.GONE);

        } else {
            progress.setVisibility(View.GONE);
            ll_progress.setVisibility(View.GONE);

        }

        // 0 is read as unset, so a color value of 0 is never applied.
        if (titleColor != 0) {
            title.setTextColor(titleColor);
        }
        if (negativeColor != 0) {
            negative.setTextColor(negativeColor);
        }
        if (positiveColor != 0) {
            positive.setTextColor(positiveColor);
        }
    }
}
