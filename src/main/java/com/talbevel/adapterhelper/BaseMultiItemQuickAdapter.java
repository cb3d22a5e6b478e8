package com.talbevel.adapterhelper;

import android.util.SparseIntArray;

import com.talbevel.adapterhelper.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows take their layout from the item's type; register a layout per type with
 * {@link #addItemType}. A type with no registered layout uses the default one.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();
    private int defaultLayoutResId;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /**
     * Layout for every item type that was not registered with addItemType.
     */
    protected void setDefaultViewTypeLayout(int layoutResId) {
        this.defaultLayoutResId = layoutResId;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /**
     * The row's view type is its item's type, so convert can tell rows apart with the holder's
     * getItemViewType().
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        return layouts.get(viewType, defaultLayoutResId);
    }
}
