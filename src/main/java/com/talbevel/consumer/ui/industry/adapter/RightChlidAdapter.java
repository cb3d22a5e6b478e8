/*
 * Binds one grid cell of the right pane, showing an IndustryEntity's alias as its label and
 * loading its image URL into the cell's ImageView.
 */
package com.talbevel.consumer.ui.industry.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.IndustryEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class RightChlidAdapter extends BaseQuickAdapter<IndustryEntity, BaseViewHolder> {
    public RightChlidAdapter(@Nullable List<IndustryEntity> data) {
        super(R.layout.item_industry_right_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryEntity item) {
        helper.setText(R.id.name, item.getAlias());
        ImageView imageView = helper.getView(R.id.image);
        // The URL is passed on as given; how a null URL or a failed load is shown is left to
        // ImageUtil.
        ImageUtil.load(mContext, item.getImgUrl(), imageView);

    }
}
