/*
 * Stand-in for the ConvenientBanner library: a pager of pages built on a ViewPager. setPages gives
 * the items and the creator of a Holder per page; each Holder makes its page's view and shows its
 * item in it. setScrollDuration sets how long a page takes to slide into place.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager pager;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows datas, one page each from the first, with pages made by holderCreator.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator<? extends Holder<T>> holderCreator, List<T> datas) {
        List<T> items = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        pager.setAdapter(new HolderPagerAdapter(holderCreator, items));
        return this;
    }

    /**
     * Milliseconds a page takes to slide into place, after a swipe or a page change. The pager
     * has no public setting for it, so its scroller is replaced; if that fails the default stays.
     */
    public void setScrollDuration(int scrollDuration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new FixedDurationScroller(getContext(), scrollDuration));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The pager keeps its own scroll duration.
        }
    }

    private static class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    private class HolderPagerAdapter extends PagerAdapter {
        private final CBViewHolderCreator<? extends Holder<T>> creator;
        private final List<T> items;

        HolderPagerAdapter(CBViewHolderCreator<? extends Holder<T>> creator, List<T> items) {
            this.creator = creator;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            Holder<T> holder = creator.createHolder();
            View view = holder.createView(context);
            holder.UpdateUI(context, position, items.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
