/*
 * Adapter for the followed-merchandise list. Each row shows the image, name and price. Taps on the
 * whole row and on the delete icon are forwarded to an optional listener, and the activity acts as
 * that listener to open details or confirm a removal.
 */
package com.talbevel.consumer.ui.attentionmerchandise.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

/**
 * 我的关注的商品
 */
public class AttentionMerchandiseAdapter extends BaseQuickAdapter<MerchandiseSearchVoEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, row and delete taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public AttentionMerchandiseAdapter(@Nullable List<MerchandiseSearchVoEntity> data) {
        super(R.layout.item_attention_merchandise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchandiseSearchVoEntity item) {
        ImageView image = helper.getView(R.id.image);

        // Loads the main image at 140 by 140.
        ImageUtil.load(mContext, item.getMajorImageUrl(), image, 140, 140);
        helper.setText(R.id.description, item.getMerchandiseName());
        // Shows the item's maximum price with a yen prefix.
        helper.setText(R.id.price, "￥" + item.getMaxPrice());
        ImageView delete = helper.getView(R.id.delete);
        // A new listener is set on each bind, so a recycled row always reports the item it
        // currently shows.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onDelete(item);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(AttentionMerchandiseAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    /**
     * Callbacks for a row's delete icon and for a tap on the row itself.
     */
    public interface OnItemClickListener{
        void onDelete(MerchandiseSearchVoEntity entity);
        void onItemClick(MerchandiseSearchVoEntity entity);
    }
}
