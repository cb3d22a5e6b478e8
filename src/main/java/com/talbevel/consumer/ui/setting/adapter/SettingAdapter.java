/*
 * Fills item_setting rows from each SettingEntity and hands the whole tapped entity to the
 * listener, so the receiver can tell entries apart by any of their fields. The listener is read
 * when the click happens; while none is set, taps are ignored.
 */
package com.talbevel.consumer.ui.setting.adapter;

import android.view.View;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.SettingEntity;

import java.util.List;

/**
 * Rows of the settings list: the entry's name, its second text on the right, and a click that
 * reports the entry.
 */
public class SettingAdapter extends BaseQuickAdapter<SettingEntity, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public SettingAdapter(List<SettingEntity> data) {
        super(R.layout.item_setting, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingEntity item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.content, item.getSecond());
        // Set again on every bind, so a recycled row reports the entity it now shows rather than
        // the one it held before.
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
        void onItemClick(SettingEntity entity);
    }
}
