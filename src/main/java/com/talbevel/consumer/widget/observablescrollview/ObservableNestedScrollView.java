/*
 * Adds no behaviour of its own. Each constructor only forwards to NestedScrollView, so all
 * scrolling, including nested scrolling, is the parent's.
 */
package com.talbevel.consumer.widget.observablescrollview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView used as the scrolling root of the "mine" page.
 */
public class ObservableNestedScrollView extends NestedScrollView {

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
