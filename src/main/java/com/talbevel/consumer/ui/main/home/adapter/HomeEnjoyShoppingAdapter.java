/*
 * Binds one enjoy-shopping cell. Each cell fills its grid column and is a third of the window
 * width tall, so a 1080 px window gives a height of 360, while HomeAdapter decides how many cells
 * go in each grid. Each cell shows the entry's image.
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
 * 享购好物适配器
 */
public class HomeEnjoyShoppingAdapter extends BaseQuickAdapter<HomeEntity.HomeFloorEntity, BaseViewHolder> {

    public HomeEnjoyShoppingAdapter(@Nullable List<HomeEntity.HomeFloorEntity> data) {
        super(R.layout.fragment_home_enjoyshopping_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.HomeFloorEntity item) {
        LinearLayout parent = helper.getView(R.id.parent);
        ImageView imageView=helper.getView(R.id.image);
        // The height depends only on the window width, so cells in the two-column and three-column
        // grids are the same height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DispalyUtil.getWindowWidth(mContext)/3);
        parent.setLayoutParams(layoutParams);
        ImageUtil.load(mContext,item.getImgUrl(),imageView);
    }
}
