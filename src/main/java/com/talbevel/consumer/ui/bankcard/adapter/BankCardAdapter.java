package com.talbevel.consumer.ui.bankcard.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.BankCardEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

/**
 * Shows one saved bank card: logo, bank name and card number; row taps go to the base adapter's
 * listener.
 */
public class BankCardAdapter extends BaseQuickAdapter<BankCardEntity, BaseViewHolder> {


    public BankCardAdapter(@Nullable List<BankCardEntity> data) {
        super(R.layout.item_bankcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BankCardEntity item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageUtil.load(mContext, item.getBankUrl(), imageView);
        helper.setText(R.id.name, item.getBankName());
        helper.setText(R.id.number, item.getCardNumber());

    }
}
