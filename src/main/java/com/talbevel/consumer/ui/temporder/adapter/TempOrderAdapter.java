/*
 * Shows the stores of a pending order, each with a nested list of its merchandise rows, and writes
 * the buyer message typed in a row back into the order data. setNewData keeps the list in
 * tempOrders, and convert uses it to find each store's index. That store index and the merchandise
 * index together find the entity whose remark is updated, so getTempOrders returns the same list
 * with the edits. setNewData must run before rows bind.
 */
package com.talbevel.consumer.ui.temporder.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.TempOrderEntity.TempOrderMerchandiseEntity;
import com.talbevel.consumer.entity.TempOrderEntity.TempOrderStoreEntity;
import com.talbevel.consumer.util.ImageUtil;

import java.util.List;

public class TempOrderAdapter extends BaseQuickAdapter<TempOrderStoreEntity, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Assigned only by setNewData, not by the constructor; convert and every text watcher read it.
     */
    private List<TempOrderStoreEntity> tempOrders;

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * data goes only to the base adapter; tempOrders stays null until setNewData is called.
     */
    public TempOrderAdapter(@Nullable List<TempOrderStoreEntity> data) {
        super(R.layout.item_temporder, data);
    }

    @Override
    public void setNewData(@Nullable List<TempOrderStoreEntity> data) {
        super.setNewData(data);
        this.tempOrders = data;
    }

    public List<TempOrderStoreEntity> getTempOrders() {
        return tempOrders;
    }

    @Override
    protected void convert(BaseViewHolder helper, TempOrderStoreEntity item) {
        helper.setText(R.id.shopname, item.getStorename());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is made on each bind. indexOf matches by equals, so two equal stores
        // share the first index, and a store missing from tempOrders gives -1.
        recyclerView.setAdapter(new TempOrderMerchandiseAdapter(item.getMerchandiselist(), tempOrders.indexOf(item)));
    }

    /**
     * Non-static, so its watchers can reach the outer tempOrders list.
     */
    public class TempOrderMerchandiseAdapter extends BaseQuickAdapter<TempOrderMerchandiseEntity, BaseViewHolder> {

        /**
         * Index of the owning store in tempOrders.
         */
        private int position;

        public TempOrderMerchandiseAdapter(@Nullable List<TempOrderMerchandiseEntity> data, int position) {
            super(R.layout.item_temporder_merchandise, data);
            this.position = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, TempOrderMerchandiseEntity item) {
            ImageView imageView = helper.getView(R.id.image);
            // Images are resized and center-cropped to 100 by 100 pixels.
            ImageUtil.load(mContext, item.getMerchandisepic(), imageView, 100, 100);
            helper.setText(R.id.name, item.getMerchandisename());
            helper.setText(R.id.spec, "数量：" + item.getMerchandisenum() + " 规格：" + item.getMerchandisespec());
            helper.setText(R.id.price, "￥" + item.getMerchandiseprice());
            helper.setText(R.id.freight, "￥" + item.getFreight());
            helper.setText(R.id.discount, item.getIntegral() + "");
            helper.setText(R.id.sumPrice, item.getMerchandiseprice() + "");
            helper.setText(R.id.maxDiscount, item.getMaxintegral() + "");
            EditText buyerMessage = helper.getView(R.id.buyerMessage);
            // A recycled row drops the watcher of the item it showed before and shows this item's
            // own message, so typing writes to the item on screen only.
            buyerMessage.removeTextChangedListener((TextWatcher) buyerMessage.getTag());
            // The text is filled in before the new watcher is added, so showing the stored remark
            // does not write it back.
            buyerMessage.setText(item.getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // store the buyer's message as the remark of this merchandise in the order list
                    if (s != null) {
                        // For example, typing in the third merchandise row of the second store
                        // sets tempOrders.get(1).getMerchandiselist().get(2)'s remark to the full
                        // field text.
                        tempOrders.get(position).getMerchandiselist().get(getData().indexOf(item)).setRemark(s.toString());
                    }
                }
            };
            // The tag keeps this watcher so that the next bind of this row can remove it.
            buyerMessage.setTag(watcher);
            buyerMessage.addTextChangedListener(watcher);
        }
    }
}
