package com.talbevel.adapterhelper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: one layout per row, a subclass binds each row in
 * {@link #convert}. Rows are plain {@link BaseViewHolder}s.
 *
 * @param <T> item type
 * @param <K> holder type handed to convert
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Load animation types, numbered as in openLoadAnimation's callers (3 = slide in from below). */
    private static final int ALPHAIN = 1;
    private static final int SCALEIN = 2;
    private static final int SLIDEIN_BOTTOM = 3;
    private static final int SLIDEIN_LEFT = 4;
    private static final int SLIDEIN_RIGHT = 5;
    private static final int ANIMATION_DURATION = 300;

    private final int mLayoutResId;

    /**
     * Context of the RecyclerView the rows are created in; set before the first convert.
     */
    protected Context mContext;

    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;

    private int mAnimationType;
    private int mLastAnimatedPosition = -1;

    /**
     * @param data the list is kept (not copied); null starts with an empty list
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Binds one row to its item.
     */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the whole list (kept, not copied; null means empty) and redraws.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones; null adds nothing.
     */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * Called with the adapter, the row view and the row position when a row is tapped. Only one
     * listener is held; null stops forwarding. Subclasses may bind their own row clicks in
     * convert instead.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Rows animate in the first time each position appears: 1 fade in, 2 scale in, 3 slide in
     * from below, 4 from the left, 5 from the right; any other value turns the animation off.
     */
    public void openLoadAnimation(int animationType) {
        this.mAnimationType = animationType;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Layout of a row of the given view type. */
    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (mAnimationType < ALPHAIN || mAnimationType > SLIDEIN_RIGHT || position <= mLastAnimatedPosition) {
            return;
        }
        mLastAnimatedPosition = position;
        View view = holder.itemView;
        Animator[] animators;
        switch (mAnimationType) {
            case ALPHAIN:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
                break;
            case SCALEIN:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
                break;
            case SLIDEIN_BOTTOM:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationY", distance(view, false), 0f)};
                break;
            case SLIDEIN_LEFT:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -distance(view, true), 0f)};
                break;
            default:
                animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX", distance(view, true), 0f)};
                break;
        }
        for (Animator animator : animators) {
            animator.setDuration(ANIMATION_DURATION);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * How far a row slides: its own size, or its parent's when the row is not measured yet.
     */
    private static float distance(View view, boolean horizontal) {
        int size = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
        if (size == 0 && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            size = horizontal ? parent.getWidth() : parent.getHeight();
        }
        return size;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
