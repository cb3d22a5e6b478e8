package com.talbevel.consumer.ui.cityselect.sort;

import android.view.View;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;

import java.util.List;

/**
 * City rows of the city list, in the order of the (already sorted) list; tapping one reports its
 * city.
 */
public class CityAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public CityAdapter(List<SortModel> data) {
        super(R.layout.item_city, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        helper.setText(R.id.name, item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    /**
     * Position of the first city whose section letter is section, or -1 when no city has it.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mData.size(); i++) {
            String letters = mData.get(i).getLetters();
            if (letters != null && !letters.isEmpty() && letters.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public interface OnItemClickListener {
        void onItemClick(SortModel sortModel);
    }
}
