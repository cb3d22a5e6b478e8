/*
 * Binds each followed store to a row showing its logo, name and description. Taps on the whole row
 * and on its delete icon go to one listener set from outside.
 */
package com.talbevel.consumer.ui.attentionstore.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class AttentionStoreAdapter  extends BaseQuickAdapter<StoreInfoEntity,BaseViewHolder>{

    /**
     * One listener serves both actions; it stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    public AttentionStoreAdapter(@Nullable List<StoreInfoEntity> data) {
        super(R.layout.item_attention_store,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfoEntity item) {
        ImageView storeLogo = helper.getView(R.id.image);
        // The logo URL, the target view and the size 140 by 140 are handed to ImageUtil.
        ImageUtil.load(mContext,item.getLogoUrl(),storeLogo,140,140);
        helper.setText(R.id.name,item.getStoreName());
        helper.setText(R.id.description,item.getStoreInfo());
        ImageView delete = helper.getView(R.id.delete);
        // Both click handlers are set again each time a row is bound, so a recycled view always
        // reports the item it shows now.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap on delete does nothing.
                if (onItemClickListener!=null){
                    onItemClickListener.onDelete(item);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onDelete comes from the delete icon, and onItemClick from anywhere else on the row.
     */
    public interface  OnItemClickListener{
        void  onDelete(StoreInfoEntity entity);
        void onItemClick(StoreInfoEntity entity);
    }
}
