/*
 * The decoration first reserves a gap above each section-opening row in getItemOffsets, then
 * paints a grey bar with the section letter into that gap in onDraw. Both methods call hasTitle on
 * the row's layout position, so the gap and the bar always appear on the same rows.
 */
package com.talbevel.consumer.ui.cityselect.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * Draws a letter header above the first city of each section. The list is read at draw time, so
 * it must be the same list, in the same order, as the adapter's.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * ARGB colours: an opaque light grey bar with darker grey text.
     */
    private static final int COLOR_TITLE_BG = 0xFFF5F5F5;
    private static final int COLOR_TITLE_TEXT = 0xFF666666;

    private List<SortModel> mData;
    private Paint mPaint;
    private Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mPaddingLeft;

    public TitleItemDecoration(Context context, List<SortModel> data) {
        mData = data;
        // 30dp converted to pixels, for example 90px on a 3x screen; the same height is used for
        // the gap and for the bar.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Given in sp, so the letter follows the user's font-size setting.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The bar spans the list's width inside its padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The layout position indexes mData the same way getItemOffsets does, so the bar lands
            // in the gap that was reserved.
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (hasTitle(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar ends at the child's top edge less its top margin and fills the
                // mTitleHeight pixels above it.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, mData.get(position).getLetters());
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top offset is set, so rows without a title get no extra space at all.
        outRect.set(0, hasTitle(position) ? mTitleHeight : 0, 0, 0);
    }

    /**
     * The first city, and every city whose letter differs from the one before it, opens a section.
     */
    private boolean hasTitle(int position) {
        // Positions outside the list, such as those of rows still laid out after the list shrank,
        // get no title.
        if (position < 0 || position >= mData.size()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        String letters = mData.get(position).getLetters();
        // Letters A, A, B give titles at positions 0 and 2; a row with null letters never opens a
        // section after the first row.
        return letters != null && !letters.equals(mData.get(position - 1).getLetters());
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String letters) {
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(COLOR_TITLE_TEXT);
        String text = letters == null ? "" : letters;
        // mBounds is reused on every draw instead of allocating a new Rect.
        mPaint.getTextBounds(text, 0, text.length(), mBounds);
        // The baseline is set so the text sits roughly in the middle of the bar: with a 90px bar
        // and text 40px high, it falls at top+65, so the glyphs span top+25 to top+65.
        c.drawText(text, left + mPaddingLeft, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}
