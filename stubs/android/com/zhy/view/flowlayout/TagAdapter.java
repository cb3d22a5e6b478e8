/*
 * Stand-in for the FlowLayout library (com.zhy.view.flowlayout): makes the tag views of a
 * TagFlowLayout from a list, and holds the selection the layout starts with.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    /** Told when the data or the preset selection changes, so the layout builds its tags again. */
    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;
    private final Set<Integer> selectedList = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    /**
     * The adapter reads datas itself, so later changes to the list show after notifyDataChanged.
     */
    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Makes the view of the tag at position.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Builds the tags again from the list.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /**
     * Shows these positions as selected, replacing the selection; the layout's OnSelectListener is
     * not told.
     */
    public void setSelectedList(int... poses) {
        selectedList.clear();
        for (int pos : poses) {
            selectedList.add(pos);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return selectedList;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }
}
