/*
 * Binds one brand cell of the home brand floor, which HomeAdapter places in a two-column grid.
 * Each cell is sized from the window width: half the width wide and a third of it tall, so a 1080
 * px window gives 540×360. Its image comes from the entry's URL.
 */
package com.talbevel.consumer.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.util.DispalyUtil;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

/*
 * 品牌专区适配器
 */
public class HomeBrandAdapter extends BaseQuickAdapter<HomeEntity.HomeFloorEntity, BaseViewHolder> {


    public HomeBrandAdapter(@Nullable List<HomeEntity.HomeFloorEntity> data) {
        super(R.layout.fragment_home_brand_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.HomeFloorEntity item) {
        LinearLayout parent = helper.getView(R.id.parent);
        int windowWidth = DispalyUtil.getWindowWidth(mContext);
        // The layout params are rebuilt on every bind, so a recycled cell always gets the size for
        // the current window width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(windowWidth / 2, windowWidth / 3);
        parent.setLayoutParams(layoutParams);
        ImageView imageView = helper.getView(R.id.image);
        ImageUtil.load(mContext,item.getImgUrl(),imageView);
    }
}
