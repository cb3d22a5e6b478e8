/*
 * Stand-in for the Banner library (com.youth.banner): an image pager built on a ViewPager. Each
 * item given to setImages becomes one page whose image the ImageLoader fills; after start() the
 * pages turn by themselves every delay milliseconds (not while touched or off screen), and a tap
 * reports the page's index to the OnBannerListener.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            scheduleTurn();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Milliseconds each page stays before the next one turns in.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * The items to show, one page each; they reach the ImageLoader as they are. Shown from start().
     */
    public void setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
    }

    /**
     * Shows the items from the first page and starts turning. Calling it again (a recycled row
     * bound to new items) starts over with the current items.
     */
    public void start() {
        pager.setAdapter(new ImagePagerAdapter(new ArrayList<>(images)));
        started = true;
        scheduleTurn();
    }

    private void scheduleTurn() {
        removeCallbacks(turnPage);
        if (started && isAttachedToWindow() && images.size() > 1) {
            postDelayed(turnPage, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages hold still while a finger is on them.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleTurn();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final List<Object> items;

        ImagePagerAdapter(List<Object> items) {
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
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(container.getContext(), items.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
