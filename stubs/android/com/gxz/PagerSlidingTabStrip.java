/*
 * Stand-in for the PagerSlidingTabStrip library (com.gxz): a scrollable strip of tabs over a
 * ViewPager. The tab titles come from the pager adapter's getPageTitle; tapping a tab shows its
 * page, and the selected tab (coloured with the theme's accent colour, with an underline that
 * slides along while swiping) follows the pager.
 */
package com.gxz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int TEXT_COLOR = 0xFF666666;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int selectedColor;
    private ViewPager pager;
    private int selected;
    /** Page the pager is scrolled from, and how far towards the next one (0..1). */
    private int scrollPosition;
    private float scrollOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selected = position;
            updateTabStyles();
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT;
        selectedColor = found ? accent.data : 0xFFE5383B;
        indicatorPaint.setColor(selectedColor);
    }

    /**
     * Shows one tab per page of pager's adapter (set it first) and follows the pager from now on.
     */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Tabs share out spare width; if they do not fit the strip scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        selected = pager.getCurrentItem();
        scrollPosition = selected;
        scrollOffset = 0;
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == selected);
            tab.setTextColor(i == selected ? selectedColor : TEXT_COLOR);
        }
    }

    /** Keeps the tab being scrolled to in the middle of the strip. */
    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int x = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        if (scrollOffset > 0f && next != null) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        float offsetX = tabsContainer.getLeft();
        int bottom = getHeight();
        canvas.drawRect(offsetX + left, bottom - indicatorHeight, offsetX + right, bottom, indicatorPaint);
    }
}
