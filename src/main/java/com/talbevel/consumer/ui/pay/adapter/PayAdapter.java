/*
 * Shows payment types as RecyclerView rows, each with an icon, a name and a check box, and reports
 * the tapped type to a listener. setData replaces the rows, and onBindViewHolder draws each row's
 * box from selectedPosition. A tap moves selectedPosition and asks for the old and new rows to be
 * redrawn, so after rebinding at most one box is checked.
 */
package com.talbevel.consumer.ui.pay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.PayType;
import com.talbevel.consumer.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {

    /**
     * The adapter's own list of rows. setData refills it rather than keeping the caller's list.
     */
    private List<PayType> payTypeList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Index of the checked row. It starts below zero, so no row position matches it and every box
     * draws unchecked until the first tap.
     */
    private int selectedPosition = -2;

    public PayAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PayType payType = payTypeList.get(position);
        // The box is set in both branches because recycled holders keep the check state of the row
        // they showed before.
        if (selectedPosition == position) {
            holder.payChecked.setChecked(true);
        } else {
            holder.payChecked.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old row is redrawn before the index moves, which unchecks it, and then the
                // new row redraws checked. For example, with row 1 selected, a tap on row 3
                // rebinds rows 1 and 3.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(payType);
                }
            }
        });

        holder.payType.setText(payType.getPayName());
        // The icon is fetched from the type's image URL into the row's image view.
        ImageUtil.load(mContext, payType.getImgUrl(), holder.payIcon);
    }

    @Override
    public int getItemCount() {
        return payTypeList.size();
    }

    public void setData(List<PayType> payTypes) {
        payTypeList.clear();
        payTypeList.addAll(payTypes);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pay_icon)
        ImageView payIcon;
        @BindView(R.id.pay_type)
        TextView payType;
        @BindView(R.id.pay_support)
        TextView paySupport;
        @BindView(R.id.pay_checked)
        CheckBox payChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PayType payType);
    }
}
