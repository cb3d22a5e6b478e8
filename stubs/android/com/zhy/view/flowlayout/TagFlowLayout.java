/*
 * Stand-in for the FlowLayout library (com.zhy.view.flowlayout): a FlowLayout of tags made by a
 * TagAdapter. Tapping a tag selects it, tapping a selected one clears it; with the layout attribute
 * max_select="1" a tap moves the single selection, with a larger number no more than that many can
 * be selected (no limit by default). Selected tags are shown through setSelected (and setChecked
 * for Checkable views); every change by a tap reports all selected positions to the OnSelectListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {

        /**
         * selectPosSet holds the positions selected after the tap; empty when none is left.
         */
        void onSelected(Set<Integer> selectPosSet);
    }

    /** At most this many tags can be selected; -1 for no limit. */
    private final int maxSelect;
    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int max = -1;
        // Read by name, since this stand-in declares no resources of its own.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    max = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
        maxSelect = max;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::buildTags);
        buildTags();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void buildTags() {
        removeAllViews();
        selected.clear();
        int count = adapter.getCount();
        for (int pos : adapter.getPreCheckedList()) {
            if (pos >= 0 && pos < count) {
                selected.add(pos);
            }
        }
        for (int i = 0; i < count; i++) {
            View tag = makeTag(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(position));
            showSelected(tag, selected.contains(i));
            addView(tag);
        }
    }

    private <T> View makeTag(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagClick(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelect == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        } else {
            selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            showSelected(getChildAt(i), selected.contains(i));
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    private static void showSelected(View tag, boolean isSelected) {
        tag.setSelected(isSelected);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(isSelected);
        }
    }
}
