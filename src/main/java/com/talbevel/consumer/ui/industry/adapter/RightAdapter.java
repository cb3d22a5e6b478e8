/*
 * Renders each right-pane entry as its description followed by a nested three-column grid of that
 * entry's getExtra children.
 */
package com.talbevel.consumer.ui.industry.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.IndustryEntity;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<IndustryEntity, BaseViewHolder> {
    public RightAdapter(@Nullable List<IndustryEntity> data) {
        super(R.layout.item_industry_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryEntity item) {
        helper.setText(R.id.description, item.getDescrip());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A fresh child adapter and layout manager are set on every bind, so a recycled row never
        // shows the previous entry's children. For example, seven children fill three grid rows of
        // 3, 3 and 1.
        RightChlidAdapter adapter = new RightChlidAdapter(item.getExtra());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
