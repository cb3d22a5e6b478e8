/*
 * The adapter keeps one selected index, currentSelect. Each bind compares the row's position with
 * that index and colours the row to match. A tap changes the index, rebinds the old and the new
 * row, and then passes the tapped industry to the listener. Replacing the data leaves the index as
 * it is.
 */
package com.talbevel.consumer.ui.industry.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.IndustryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of the category screen: the top-level industries, one of them marked as selected.
 * Tapping a row moves the mark to it and reports its industry.
 */
public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {

    /**
     * ARGB colours: a selected row is white with red text, the others light grey with dark text.
     */
    private static final int COLOR_SELECTED_BG = 0xFFFFFFFF;
    private static final int COLOR_NORMAL_BG = 0xFFF5F5F5;
    private static final int COLOR_SELECTED_TEXT = 0xFFE53935;
    private static final int COLOR_NORMAL_TEXT = 0xFF333333;

    private List<IndustryEntity> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int currentSelect = 0;

    public LeftAdapter(List<IndustryEntity> data, Context context) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never read a null
        // list.
        this.data = data == null ? new ArrayList<IndustryEntity>() : data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the rows (the list is kept, null means none).
     */
    public void setNewData(List<IndustryEntity> data) {
        // The whole list is rebound, because the new rows have no known relation to the old ones.
        this.data = data == null ? new ArrayList<IndustryEntity>() : data;
        notifyDataSetChanged();
    }

    /**
     * Marks the row at position as the selected one.
     */
    public void setCurrentSelect(int position) {
        // Both the row losing the mark and the row gaining it are rebound, so exactly one row
        // shows as selected; tapping the row that is already selected simply rebinds it twice.
        int old = currentSelect;
        currentSelect = position;
        notifyItemChanged(old);
        notifyItemChanged(currentSelect);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_industry_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndustryEntity item = data.get(position);
        // The selection look is decided at bind time, so a row changes only when it is rebound.
        boolean selected = position == currentSelect;
        holder.name.setText(item.getDescrip());
        holder.name.setTextColor(selected ? COLOR_SELECTED_TEXT : COLOR_NORMAL_TEXT);
        holder.itemView.setBackgroundColor(selected ? COLOR_SELECTED_BG : COLOR_NORMAL_BG);
        // A new listener is set on each bind and replaces the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, because rows can move
                // after binding; NO_POSITION means the row is being removed or a data change has
                // not been laid out yet.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                setCurrentSelect(adapterPosition);
                if (onItemClickListener != null) {
                    // item is the entity captured when this row was last bound.
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Called after the mark has moved, with the tapped row's industry.
     */
    public interface OnItemClickListener {
        void onItemClick(IndustryEntity item);
    }
}
