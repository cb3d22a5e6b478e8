/*
 * Moves two stacked panels together by one shared slideOffset, applied as translationY, so the
 * panels' layout positions stay fixed while they slide. onInterceptTouchEvent takes a vertical
 * pull from the children only when the panel under the finger cannot scroll any further that way.
 * onTouchEvent then drags the offset, and on release animateTo carries it to 0 or the full height.
 * status changes only when an animation ends. A running animator or an active drag blocks new
 * drags and stops onLayout from resetting the offset.
 */
package com.talbevel.consumer.widget.slidelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Holds two full-size children, a front panel and a behind panel below it. Pulling up past the
 * end of the front panel slides the behind panel in (OPEN); pulling down at the top of the behind
 * panel brings the front back (CLOSE). A pull shorter than a fifth of the height springs back.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        /** The behind panel is shown. */
        OPEN,
        /** The front panel is shown. */
        CLOSE
    }

    public interface OnSlideDetailsListener {
        /** Called each time the layout has moved to the other panel. */
        void onStatucChanged(Status status);
    }

    /**
     * For example, at a height of 1000 a released pull of 201 px switches panels, while 200
     * springs back.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    private static final long DURATION = 300;

    /**
     * A finger must move more than this many pixels before a move counts as a pull.
     */
    private final int touchSlop;

    private View frontView;
    private View behindView;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;

    /** How far both panels are moved up: 0 shows the front, the layout height shows the behind. */
    private float slideOffset;
    /**
     * Where the current gesture began, in this layout's coordinates. Every pull distance and the
     * canScroll hit test are measured from here.
     */
    private float downX;
    private float downY;
    /**
     * True from the moment a pull toward the other panel is accepted until the finger lifts or the
     * gesture is cancelled.
     */
    private boolean dragging;
    /**
     * Non-null only while a settle animation runs; new drags are refused until it ends.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by index, so the first must be the front and the second the behind.
        if (getChildCount() != 2) {
            throw new IllegalStateException("SlideDetailsLayout needs exactly two children: front and behind");
        }
        frontView = getChildAt(0);
        behindView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Both children get exactly this layout's size, so each panel fills the view.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        frontView.layout(0, 0, width, height);
        // The behind panel sits one full height below the front, so moving both up by the height
        // brings it into view.
        behindView.layout(0, height, width, height * 2);
        // When idle and OPEN, the offset follows the current height. If a rotation changes the
        // height from 1000 to 600, the offset becomes 600, keeping the behind panel fully shown.
        if (status == Status.OPEN && animator == null && !dragging) {
            slideOffset = height;
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly vertical move past the slop, with no animation running, can start
                // a drag.
                if (animator == null && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // While closed, pulling up takes over only when the front content under the
                    // start point cannot scroll further down.
                    if (status == Status.CLOSE && dy < 0 && !canScroll(frontView, 1, downX, downY)) {
                        dragging = true;
                    } else if (status == Status.OPEN && dy > 0 && !canScroll(behindView, -1, downX, downY)) {
                        dragging = true;
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which then receives
        // ACTION_CANCEL.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; keep the gesture to drag it.
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && animator == null && Math.abs(dy) > touchSlop) {
                    // Same direction rule as in onInterceptTouchEvent, but without the scroll
                    // check, since no child wanted the touch.
                    dragging = (status == Status.CLOSE && dy < 0) || (status == Status.OPEN && dy > 0);
                }
                if (dragging) {
                    float base = status == Status.OPEN ? getHeight() : 0;
                    // The offset is the start position minus finger travel, clamped to 0..height.
                    // At height 1000, CLOSE with dy -300 gives 300, and OPEN with dy 300 gives
                    // 700.
                    slideOffset = Math.max(0, Math.min(getHeight(), base - dy));
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float pulled = Math.abs(ev.getY() - downY);
                    // A cancel never switches panels, only a real lift past a fifth of the height.
                    boolean switchPanel = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && pulled > getHeight() * SWITCH_PERCENT;
                    Status target = switchPanel
                            ? (status == Status.CLOSE ? Status.OPEN : Status.CLOSE)
                            : status;
                    // Also runs without a switch, so a short pull animates back to the panel it
                    // started from.
                    animateTo(target);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(final Status target) {
        float end = target == Status.OPEN ? getHeight() : 0;
        // Starts wherever the drag left the offset, so the remaining distance always takes the
        // same 300 ms.
        animator = ValueAnimator.ofFloat(slideOffset, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideOffset = (float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first, so that drags are allowed again and onLayout may resync the
                // offset.
                animator = null;
                // The listener fires only when the panel really changed, not after a spring-back.
                if (target != status) {
                    status = target;
                    if (listener != null) {
                        listener.onStatucChanged(status);
                    }
                }
            }
        });
        animator.start();
    }

    private void applyOffset() {
        // Both panels move by the same amount, so the behind panel stays directly below the front.
        frontView.setTranslationY(-slideOffset);
        behindView.setTranslationY(-slideOffset);
    }

    /**
     * Whether the view under the point (in this layout's coordinates), or a view inside it, can
     * still scroll its content in the direction (1 down the content, -1 back up).
     */
    private boolean canScroll(View view, int direction, float x, float y) {
        // Converts the point into the view's own coordinates, allowing for its translation. With
        // the behind panel open (top 1000, translation -1000), y 50 maps to 50.
        float localX = x - view.getLeft() - view.getTranslationX();
        float localY = y - view.getTop() - view.getTranslationY();
        // A hidden view, or a point outside the view, cannot hold back the drag.
        if (view.getVisibility() != VISIBLE || localX < 0 || localY < 0
                || localX >= view.getWidth() || localY >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from the last, the one drawn on top, to the first. The group's
            // scroll is added so the point lines up with the scrolled content.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScroll(group.getChildAt(i), direction, localX + group.getScrollX(), localY + group.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }
}
