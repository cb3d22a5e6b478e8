/*
 * Binds each store entry to an item_merchant row with name, description, minimum price and logo.
 * Whether the row shows a top marker or a distance depends on the entry's isTop string. Row clicks
 * are passed to an optional listener that receives the bound entity.
 */
package com.talbevel.consumer.ui.main.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.StoreInfoDataEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class MerchantAdapter extends BaseQuickAdapter<StoreInfoDataEntity, BaseViewHolder> {


    public MerchantAdapter(@Nullable List<StoreInfoDataEntity> data) {
        super(R.layout.item_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfoDataEntity item) {
        helper.setText(R.id.name, item.getStoreName());
        helper.setText(R.id.description, item.getDescrtion());
        // Appends the yuan unit, so a minimum price of 20 shows as "20元".
        helper.setText(R.id.price, item.getMinPirce() + "元");
        // Only the exact string "0" takes this branch; any other value, including null, goes to
        // the else branch. The two branches set opposite flags on top, iv_top and distance.
        if ("0".equals(item.getIsTop())) {
            helper.setGone(R.id.top,true);
            helper.setGone(R.id.iv_top,true);
            helper.setGone(R.id.distance, false);
        } else {
            helper.setGone(R.id.top,false);
            helper.setGone(R.id.iv_top,false);
            helper.setGone(R.id.distance, true);
            // The distance is only written in this branch, with a metre suffix, so 350 shows as
            // "350m".
            helper.setText(R.id.distance, item.getDistance()+"m");
        }
        ImageView image = helper.getView(R.id.image);
        ImageUtil.load(mContext, item.getLogoUrl(), image);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the click happens, so a listener set after binding
                // still applies.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(StoreInfoDataEntity item);
    }
}
