/*
 * Binds each delivery address to a row of item_deliveryaddress showing name, phone and address,
 * with a filled or empty check image marking the default address. Taps on the whole row, on edit,
 * on delete and on the check area all go to one OnItemClickListener held by the adapter. Every
 * click handler reads that field when the tap happens, so a listener set after rows are bound
 * still gets events, and with none set all taps are dropped.
 */
package com.talbevel.consumer.ui.deliveryaddress.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.DeliveryAddressEntity;

import java.util.List;

public class DeliveryAddressAdapter extends BaseQuickAdapter<DeliveryAddressEntity,BaseViewHolder> {

    /**
     * Single receiver for all four row actions; it may stay null.
     */
    private OnItemClickListener onItemClickListener;

    public DeliveryAddressAdapter(@Nullable List<DeliveryAddressEntity> data) {
        super(R.layout.item_deliveryaddress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryAddressEntity item) {
        helper.setText(R.id.name,item.getDeliveryName());
        helper.setText(R.id.phone,item.getTelephone());
        helper.setText(R.id.address,item.getAddress());
        LinearLayout checkBox= helper.getView(R.id.checkbox);
        ImageView checkImage=helper.getView(R.id.check_image);
        TextView edit=helper.getView(R.id.edit);
        TextView delete=helper.getView(R.id.delete);

        if(item.isDefault()){
            checkImage.setImageResource(R.drawable.shopcart_selected);
        }else{
            checkImage.setImageResource(R.drawable.shopcart_unselected);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the check area of the address that is already default does nothing, so
                // onChecked fires only for an address that is not yet default.
                if(onItemClickListener!=null&&!item.isDefault()){

                    onItemClickListener.onChecked(item);
                }
            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemClickListener!=null){
                    onItemClickListener.onEdit(item);
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemClickListener!=null){
                    onItemClickListener.onDelete(item);
                }

            }
        });

        // Whole-row tap. The check, edit and delete views have their own listeners, so a tap on
        // one of them raises its own callback instead of this one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){

                    onItemClickListener.onItemClick(item);
                }
            }
        });


    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the four row actions, each given the bound address entity.
     */
    public interface OnItemClickListener {

        void onEdit(DeliveryAddressEntity deliveryAddressEntity);

        void onChecked(DeliveryAddressEntity deliveryAddressEntity);

        void onItemClick(DeliveryAddressEntity deliveryAddressEntity);

        void onDelete(DeliveryAddressEntity deliveryAddressEntity);

    }
}
