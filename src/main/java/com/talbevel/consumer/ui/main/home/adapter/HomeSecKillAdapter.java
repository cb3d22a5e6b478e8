/*
 * Binds one flash-sale entry in the horizontal row that HomeAdapter builds for the SEC_KILL floor.
 * Each entry shows its image, its name and its minimum price as text.
 */
package com.talbevel.consumer.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

/**
 * 产品特卖适配器
 */
public class HomeSecKillAdapter extends BaseQuickAdapter<HomeEntity.HomeFloorEntity, BaseViewHolder> {

    public HomeSecKillAdapter(@Nullable List<HomeEntity.HomeFloorEntity> data) {
        super(R.layout.fragment_home_second_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.HomeFloorEntity item) {
        ImageView imageView=helper.getView(R.id.image);
        ImageUtil.load(mContext,item.getImgUrl(),imageView);
        helper.setText(R.id.name,item.getName());
        // The price is joined into a String before being set as the text.
        helper.setText(R.id.price,item.getMinPrice()+"");
    }
}
