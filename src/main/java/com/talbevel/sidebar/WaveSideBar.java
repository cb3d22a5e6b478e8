/*
 * Splits the padded height into equal rows, one per letter, and uses `choose` as the only state
 * shared between touch and drawing. onTouchEvent maps the finger's y to a row, stores it in
 * `choose` and calls invalidate, and onDraw then reads `choose` to tint the background and enlarge
 * that letter. The listener hears only about changes of row, never about lifting the finger.
 */
package com.talbevel.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talbevel.consumer.R;

/**
 * A column of index letters (R.array.waveSideBarLetters) beside a list. Touching or dragging over
 * it reports each letter the finger moves onto; the letter under the finger is drawn larger and
 * coloured until the finger is lifted.
 */
public class WaveSideBar extends View {

    private static final int COLOR_TEXT = 0xFF666666;
    private static final int COLOR_CHOSEN = 0xFFE53935;
    private static final int COLOR_TOUCH_BG = 0x22000000;

    /**
     * Loaded once in the constructor and may be empty, so onDraw and onTouchEvent return early
     * before itemHeight divides by its length.
     */
    private String[] letters;
    /**
     * Index of the letter under the finger, -1 while the bar is not touched.
     */
    private int choose = -1;
    /**
     * One paint for every letter, so onDraw sets colour, typeface and size before each drawText
     * and nothing carries over from the chosen letter.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSize;
    private OnTouchLetterChangeListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letters = context.getResources().getStringArray(R.array.waveSideBarLetters);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A bar 520 px high with 10 px padding at top and bottom and 25 letters gives rows of 500 / 25
     * = 20 px.
     */
    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        if (choose != -1) {
            canvas.drawColor(COLOR_TOUCH_BG);
        }
        float itemHeight = itemHeight();
        // The text is capped at 80% of a row so letters cannot overlap on a short bar: 36 px text
        // with 20 px rows draws at 16 px.
        float size = Math.min(textSize, itemHeight * 0.8f);
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < letters.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? COLOR_CHOSEN : COLOR_TEXT);
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The chosen letter grows 1.5 times but never past the row height, so with 16 px text
            // in 20 px rows it draws at 20 px, not 24 px.
            paint.setTextSize(chosen ? Math.min(size * 1.5f, itemHeight) : size);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph box is centred in its row.
            float baseline = getPaddingTop() + itemHeight * i + itemHeight / 2f
                    - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(letters[i], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With y = 75, 10 px top padding and 20 px rows, (75 - 10) / 20 = 3.25 truncates
                // to row 3; the clamp keeps a finger above or below the bar on the first or last
                // letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(letters.length - 1, index));
                // Moves within the same row change nothing and call no listener, so each letter is
                // reported once per visit.
                if (index != choose) {
                    choose = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(letters[index]);
                    }
                }
                // Consuming the down event is what keeps the move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight and the background tint without telling the listener.
                choose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchLetterChangeListener {
        /**
         * The finger has moved onto letter.
         */
        void onLetterChange(String letter);
    }
}
