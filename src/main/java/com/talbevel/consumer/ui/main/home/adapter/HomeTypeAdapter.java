/*
 * Binds one category cell of the five-column grid that HomeAdapter builds for the TYPE floor. Each
 * cell shows the entry's name and loads its icon from the entry's image URL.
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
 * 分类适配器
 */
public class HomeTypeAdapter extends BaseQuickAdapter<HomeEntity.HomeFloorEntity, BaseViewHolder> {

    public HomeTypeAdapter(@Nullable List<HomeEntity.HomeFloorEntity> data) {
        super(R.layout.fragment_home_type_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.HomeFloorEntity item) {
        helper.setText(R.id.name,item.getName());
        ImageView imageView=helper.getView(R.id.image);
        ImageUtil.load(mContext,item.getImgUrl(),imageView);
    }
}
