/*
 * Binds each bank's logo and name into a row, and reports the tapped row's bank through its own
 * listener interface rather than the base adapter's.
 */
package com.talbevel.consumer.ui.bankcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.BankEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {


    public BankAdapter(@Nullable List<BankEntity> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BankEntity item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageUtil.load(mContext, item.getBankUrl(), imageView);
        helper.setText(R.id.name, item.getBankName());

        // The listener is read at tap time, so one set after binding still receives clicks; with
        // none set, a tap does nothing.
        helper.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(BankEntity entity);
    }

    /**
     * Holds a single listener; a later setOnItemClickListener call replaces the earlier one.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
