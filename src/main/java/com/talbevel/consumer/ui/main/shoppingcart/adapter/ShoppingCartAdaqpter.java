/*
 * Shows the shopping cart as a list of stores, each row holding a nested list of that store's
 * merchandise, and keeps tick state, the total and quantity edits in step. Ticking a store or an
 * item changes the entity flags. dataChange then sets each store's flag from its items, redraws
 * and calls calculate, which sums quantity times price over the ticked items and reports the total
 * and the ticked cart ids to the listener. selectAll and clearAll set every flag at once and
 * report the same way. Quantity changes from the number buttons are kept in mapEdit by cart id and
 * handed to the listener when edit mode is switched off.
 */
package com.talbevel.consumer.ui.main.shoppingcart.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.widget.NumberButton;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The merchandise adapter is an inner class, so its rows share isEdit, mapEdit and the
 * recalculation of this adapter. The listener may be absent, and every callback checks it for null
 * first.
 */
public class ShoppingCartAdaqpter extends BaseQuickAdapter<ShoppingCartEntity, BaseViewHolder> {
    private OptionChangeListener optionChangeListener;

    /**
     * Last computed sum of quantity times price over the ticked items, rebuilt from zero by
     * calculate, selectAll and clearAll.
     */
    private double totalMoney = 0.0;
    /**
     * Maps cart id to the new quantity from each number-button change; a later change for the same
     * id overwrites the earlier one.
     */
    private Map<String, Integer> mapEdit = new HashMap<>();
    /**
     * Cart ids of the ticked items, cleared and refilled on each recalculation; a repeated id is
     * kept only once.
     */
    private Set<String> selectedIds = new HashSet<>();

    /**
     * When true, each merchandise row shows its edit panel.
     */
    private boolean isEdit = false;

    public ShoppingCartAdaqpter(@Nullable List<ShoppingCartEntity> data) {
        super(R.layout.item_shopcart, data);
    }

    public void setOptionChangeListener(OptionChangeListener optionChangeListener) {
        this.optionChangeListener = optionChangeListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Drops the pending quantity edit for this cart id, so it is not handed over when editing
     * ends.
     */
    public void removeMerchandise(String cartId) {
        mapEdit.remove(cartId);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Leaving edit mode hands the listener the map itself, not a copy, and its entries stay
        // until removeMerchandise takes them out.
        if(edit==false&&optionChangeListener!=null){
            optionChangeListener.onEditChange(mapEdit);
        }
        // The full redraw rebinds each store row, and with it a new merchandise adapter, so every
        // edit panel is shown or hidden again.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartEntity item) {
        helper.setText(R.id.shopname, item.getStorename());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview_cartmerchandise);
        // A new layout manager and adapter are made on each bind, so the nested list always
        // reflects the current items, tick flags and edit mode.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        ShoppingCartMerchandiseAdapter adapter = new ShoppingCartMerchandiseAdapter(item.getMerchandiseList());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // A click listener rather than a check-change listener, so the setChecked below does not
        // fire it. When it runs, the box already holds its new state, and that state is copied to
        // every item of this store.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ShoppingCartEntity.ShoppingCartMerchandiseEntity e : item.getMerchandiseList()) {
                    e.setChecked(checkBox.isChecked());
                    dataChange();
                }
            }
        });
        checkBox.setChecked(item.isChecked());
        helper.getView(R.id.shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionChangeListener != null) {
                    optionChangeListener.onStoreClick(item);
                }
            }
        });

    }

    /**
     * A store's flag is always derived from its items: it is ticked only when all of them are, so
     * unticking one item unticks its store. The redraw shows the new flags, then calculate reports
     * the sums.
     */
    private void dataChange() {
        for (ShoppingCartEntity cartEntity : mData) {
            cartEntity.setChecked(isStoreChecked(cartEntity));
        }
        notifyDataSetChanged();
        calculate();
    }

    /**
     * A store with no items counts as ticked, because the loop finds nothing unticked.
     */
    private boolean isStoreChecked(ShoppingCartEntity cartEntity) {
        for (ShoppingCartEntity.ShoppingCartMerchandiseEntity e : cartEntity.getMerchandiseList()) {
            if (e.isChecked() == false)
                return false;
        }
        return true;
    }

    /**
     * Example: two ticked items, 2 at 10.5 and 1 at 3.0, give a total of 24.0 and a set of their
     * two cart ids; unticked items add nothing.
     */
    private void calculate() {
        totalMoney = 0.0;
        selectedIds.clear();
        for (ShoppingCartEntity cartEntity : mData) {
            for (ShoppingCartEntity.ShoppingCartMerchandiseEntity e : cartEntity.getMerchandiseList()) {
                if (e.isChecked()) {
                    totalMoney += e.getMerchandisenum() * e.getMerchandiseprice();
                    selectedIds.add(e.getShoppingcartid());
                }
            }
        }
        if (optionChangeListener != null) {
            optionChangeListener.onTotalMoneyChange(totalMoney);
            optionChangeListener.onSelectedMerchandise(selectedIds);
        }
    }

    /**
     * Ticks every store and item and sums in the same pass instead of calling calculate, then
     * reports as calculate does.
     */
    public void selectAll() {
        totalMoney = 0.0;
        selectedIds.clear();
        for (ShoppingCartEntity cartEntity : mData) {
            cartEntity.setChecked(true);
            for (ShoppingCartEntity.ShoppingCartMerchandiseEntity e : cartEntity.getMerchandiseList()) {
                e.setChecked(true);
                totalMoney += e.getMerchandisenum() * e.getMerchandiseprice();
                selectedIds.add(e.getShoppingcartid());

            }
        }
        notifyDataSetChanged();
        if (optionChangeListener != null) {
            optionChangeListener.onTotalMoneyChange(totalMoney);
            optionChangeListener.onSelectedMerchandise(selectedIds);
        }
    }

    /**
     * Unticks everything; the listener gets a total of 0.0 and an empty set.
     */
    public void clearAll() {
        totalMoney = 0.0;
        selectedIds.clear();
        for (ShoppingCartEntity cartEntity : mData) {
            cartEntity.setChecked(false);
            for (ShoppingCartEntity.ShoppingCartMerchandiseEntity e : cartEntity.getMerchandiseList()) {
                e.setChecked(false);
            }
        }
        notifyDataSetChanged();
        if (optionChangeListener != null) {
            optionChangeListener.onTotalMoneyChange(totalMoney);
            optionChangeListener.onSelectedMerchandise(selectedIds);
        }
    }

    /**
     * Binds one store's items and calls back into the enclosing adapter for recalculation and
     * edits.
     */
    public class ShoppingCartMerchandiseAdapter extends BaseQuickAdapter<ShoppingCartEntity.ShoppingCartMerchandiseEntity, BaseViewHolder> {
        public ShoppingCartMerchandiseAdapter(@Nullable List<ShoppingCartEntity.ShoppingCartMerchandiseEntity> data) {
            super(R.layout.item_shopcart_merchandise, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShoppingCartEntity.ShoppingCartMerchandiseEntity item) {
            helper.setText(R.id.name, item.getMerchandisename());
            helper.setText(R.id.price, "￥" + item.getMerchandiseprice());
            helper.setText(R.id.number, "x" + item.getMerchandisenum());
            ImageView imageView = helper.getView(R.id.image);
            // The view's current drawable serves as the placeholder, so a recycled row keeps its
            // previous image, with no fade, until the new one loads.
            Picasso.with(mContext).load(item.getMerchandisepic()).noFade().placeholder(imageView.getDrawable()).into(imageView);
            final NumberButton numberButton = helper.getView(R.id.numberbtn);
            ImageView delete = helper.getView(R.id.delete);
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // A recycled row's old listener is dropped before the state is set, so it cannot fire
            // for the item the row showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    dataChange();
                }
            });
            final LinearLayout ll_edit = helper.getView(R.id.ll_edit);
            // In edit mode the panel slides in; otherwise GONE takes it out of the layout.
            if (isEdit) {
                ll_edit.setVisibility(View.VISIBLE);
                ll_edit.setAnimation(AnimationUtils.makeInAnimation(mContext,false));
            }
            else
                ll_edit.setVisibility(View.GONE);
            numberButton
                    .setOnWarnListener(new NumberButton.OnWarnListener() {
                        @Override
                        public void onWarningForInventory(int inventory) {
                        }

                        @Override
                        public void onWarningForBuyMax(int max) {
                        }

                        @Override
                        public void onNumberChange(int number) {
                            // A new quantity is recorded as an edit and on the item, then the
                            // total is recomputed without a redraw.
                            mapEdit.put(item.getShoppingcartid(), number);
                            item.setMerchandisenum(number);
                            calculate();
                        }
                    });
            numberButton.setCurrentNumber(item.getMerchandisenum());


            // Deleting is left to the listener, which gets the item's cart id.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionChangeListener != null) {
                        optionChangeListener.onDelete(item.getShoppingcartid());
                    }
                }
            });

            // A tap anywhere on the row passes the item to the listener.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionChangeListener != null) {
                        optionChangeListener.onMerchandiseClick(item);
                    }
                }
            });


        }
    }

    /**
     * Callbacks from the cart adapter to its host. onTotalMoneyChange and onSelectedMerchandise
     * always come as a pair after each recalculation.
     */
    public interface OptionChangeListener {
        void onTotalMoneyChange(double totalmoney);

        void onSelectedMerchandise(Set<String> set);

        void onStoreClick(ShoppingCartEntity item);

        void onMerchandiseClick(ShoppingCartEntity.ShoppingCartMerchandiseEntity item);

        void onDelete(String id);

        void onEditChange(Map<String, Integer> map);
    }
}
