/*
 * Fills each row of a merchandise search result list with the main image, name, store, price range
 * and number sold. Row taps go to one optional listener that the caller supplies through the
 * setter; until then, taps are ignored.
 */
package com.talbevel.consumer.ui.merchandise.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.TextUtil;

import java.util.List;

public class MerchandiseListAdapter extends BaseQuickAdapter<MerchandiseSearchVoEntity, BaseViewHolder> {
    /**
     * Null until setOnItemClickListener is called. The click handler reads it at tap time, so a
     * listener set after binding still receives taps.
     */
    MerchandiseListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MerchandiseListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MerchandiseListAdapter(@Nullable List<MerchandiseSearchVoEntity> data) {
        super(R.layout.item_merchandise_lv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchandiseSearchVoEntity item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageUtil.load(mContext, item.getMajorImageUrl(), imageView);
        helper.setText(R.id.merchandise_name, item.getMerchandiseName());
        helper.setText(R.id.storeName, item.getStoreName());
        // The price text is built from both the minimum and the maximum price, so TextUtil decides
        // how a range appears.
        helper.setText(R.id.price, TextUtil.formatPrice(item.getMinPrice(), item.getMaxPrice()));
        helper.setText(R.id.soldNum, "销量：" + (item.getTradeNum()));
        // A new click handler is set on each bind and captures this row's item, so a recycled row
        // reports the item it now shows.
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
        void onItemClick(MerchandiseSearchVoEntity item);
    }
}
