/*
 * Puts each past query into an item_search_history row. The listener is looked up at click time,
 * so it may be set or replaced after the rows are bound; while none is set, a tap does nothing.
 */
package com.talbevel.consumer.ui.search;

import android.view.View;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;

import java.util.List;

/**
 * Rows of the search history, one past query each; tapping one reports its text.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(List<String> data) {
        super(R.layout.item_search_history, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
        // Set on every bind, replacing the handler of whatever item the recycled row showed
        // before, so a tap reports the query that is now on screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
