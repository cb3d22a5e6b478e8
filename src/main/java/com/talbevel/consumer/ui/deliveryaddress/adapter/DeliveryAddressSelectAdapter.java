/*
 * Adapter for delivery address rows using the item_deliveryaddress_select layout. Its convert sets
 * no views from the entity, so each row shows the layout as it was inflated, one row per entry in
 * data.
 */
package com.talbevel.consumer.ui.deliveryaddress.adapter;

import android.support.annotation.Nullable;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.DeliveryAddressEntity;

import java.util.List;

public class DeliveryAddressSelectAdapter extends BaseQuickAdapter<DeliveryAddressEntity,BaseViewHolder> {


    public DeliveryAddressSelectAdapter(@Nullable List<DeliveryAddressEntity> data) {
        super(R.layout.item_deliveryaddress_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryAddressEntity item) {

    }

}
