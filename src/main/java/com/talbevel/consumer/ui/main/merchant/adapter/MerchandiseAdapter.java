/*
 * Binds each merchandise entry to an item_merchant_merchandise row: image, name and price. Row
 * clicks are passed to an optional listener that receives the bound entity.
 */
package com.talbevel.consumer.ui.main.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class MerchandiseAdapter extends BaseQuickAdapter<MerchandiseSearchVoEntity, BaseViewHolder> {


    public MerchandiseAdapter(@Nullable List<MerchandiseSearchVoEntity> data) {
        super(R.layout.item_merchant_merchandise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchandiseSearchVoEntity item) {
        ImageView image = helper.getView(R.id.image);
        ImageUtil.load(mContext, item.getMajorImageUrl(), image);
        helper.setText(R.id.description, item.getMerchandiseName());
        // The max price is shown after a yuan sign, so a value of 12.5 becomes "￥12.5".
        helper.setText(R.id.price, "￥"+item.getMaxPrice());
        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set after binding still works; with none set, clicks are ignored.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called; null means row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(MerchandiseSearchVoEntity item);
    }
}
