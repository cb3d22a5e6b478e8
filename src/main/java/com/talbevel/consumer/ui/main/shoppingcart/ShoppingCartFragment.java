/*
 * Shows the shopping cart list and, below it in one scroll view, a two-column grid of recommended
 * merchandise. The cart loads the first time lazyLoad runs, then again on each onStart. Every cart
 * reply, success or failure, comes back through getCartFinish, which restarts the recommendations
 * at page 1. The cart adapter reports selections, totals and edited quantities through listener
 * callbacks, and these are kept in fields. The settle button and the edit toggle later pass that
 * kept state to the presenter. The page field, which tracks the last recommendation page shown, is
 * shared by refresh, load-more and the presenter replies.
 */
package com.talbevel.consumer.ui.main.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talbevel.consumer.R;
import com.talbevel.consumer.aop.CheckLogin;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.entity.ShopCartUpDateEntity;
import com.talbevel.consumer.entity.ShoppingCartEntity;
import com.talbevel.consumer.entity.TempOrderEntity;
import com.talbevel.consumer.ui.main.home.adapter.HomeRecommendAdapter;
import com.talbevel.consumer.ui.main.shoppingcart.adapter.ShoppingCartAdaqpter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.recommendmerchandise.RecommendActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.ui.temporder.TempOrderActivity;
import com.talbevel.consumer.util.LogUtils;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContact.View
        , View.OnClickListener, OnRefreshListener, OnLoadmoreListener, ShoppingCartAdaqpter.OptionChangeListener {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerview;
    @BindView(R.id.empty_view)
    ImageView empty_view;
    @BindView(R.id.settle)
    Button settle;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.merchandise_num)
    TextView merchandiseNum;
    @BindView(R.id.recyclerView_recommend)
    RecyclerView recyclerView_recommend;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private ShoppingCartAdaqpter cartAdaqpter;
    private HomeRecommendAdapter recommendAdapter;

    /**
     * Holds the last set the adapter reported through onSelectedMerchandise, and is null until the
     * first report. Settle passes it unchanged, and the presenter sends nothing when it is null or
     * empty.
     */
    private Set<String> selectedCartIds = null;
    /**
     * Rebuilt on every editNum call, even when there is nothing to send.
     */
    List<ShopCartUpDateEntity> updateList = null;
    /**
     * The map last handed over by onEditChange, keyed by cart id as a numeric string and mapping
     * to the new quantity. editNum empties this map after building its request.
     */
    private Map<String, Integer> mapEdit;

    /**
     * Last recommendation page shown. It is reset to 1 by onStart, onRefresh and getCartFinish,
     * and addRecommendData sets it to the page a reply was for.
     */
    private int page = 1;
    /**
     * Becomes true once lazyLoad has run; from then on every onStart reloads the cart.
     */
    private boolean isLazyLoad = false;
    /**
     * Stops lazyLoad from loading a second time. onStart also sets it, so a load started there
     * counts as the first one too.
     */
    private boolean isFirstLoad = false;


    @Override
    public int setLayout() {
        return R.layout.fragment_shoppingcart;
    }

    @CheckLogin
    @Override
    public void initView() {
        recyclerview.setEmptyView(empty_view);
        // New rows appear at once, without the add animation.
        recyclerview.getItemAnimator().setAddDuration(0);
        initAdapter();
        initRefresh();
        edit.setOnClickListener(this);
        settle.setOnClickListener(this);
        // This listener also fires when the box is changed in code. upDateCartList unchecking a
        // ticked box therefore goes through clearAll here as well.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cartAdaqpter.selectAll();
                } else {
                    cartAdaqpter.clearAll();
                }
            }
        });
    }


    private void initAdapter() {
        cartAdaqpter = new ShoppingCartAdaqpter(new ArrayList<ShoppingCartEntity>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(cartAdaqpter);
        cartAdaqpter.setOptionChangeListener(this);

        //推荐
        recommendAdapter = new HomeRecommendAdapter(new ArrayList<MerchandiseSearchVoEntity>());
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView_recommend.setLayoutManager(gridLayoutManager);
        recyclerView_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MerchandiseSearchVoEntity item) {
                Intent intent = new Intent(mContext, MerchandiseActivity.class);
                // The id is converted with String.valueOf before being put in the "merchandiseId"
                // extra.
                intent.putExtra("merchandiseId", String.valueOf(item.getMerchandiseId()));
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);
        refreshlayout.setEnableLoadmore(true);
    }

    @Override
    public void finishRefresh() {
        // Both the footer and header spinners are stopped. Cart, settle and recommend replies all
        // call this, so whichever gesture started the request ends.
        refreshlayout.finishLoadmore();
        refreshlayout.finishRefresh();
    }

    @Override
    public void getCartFinish() {
        // A reload starts the recommendations again from the first page.
        page = 1;
        mPresenter.getRecommend(page);
    }

    @Override
    protected void lazyLoad() {
        isLazyLoad = true;
        // Only the first call loads the cart; later calls just keep isLazyLoad set.
        if (!isFirstLoad) {
            mPresenter.getCartList();
            isFirstLoad = true;
        }
    }

    @Override
    public void addRecommendData(List<MerchandiseSearchVoEntity> data, int page) {
        // Page 1 replaces the data and scrolls to the top; later pages append without moving the
        // scroll. The page moves to the one the reply was requested for.
        this.page = page;
        if (page == 1) {
            recommendAdapter.setNewData(data);
            scrollView.smoothScrollTo(0, 0);
        } else {
            recommendAdapter.addData(data);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d(ShoppingCartFragment.class.getSimpleName(), "onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once lazyLoad has run, each return to this screen reloads the cart, for example coming
        // back after opening a temporary order.
        page = 1;
        if (isLazyLoad) {
            mPresenter.getCartList();
            isFirstLoad = true;
        }
        LogUtils.d(ShoppingCartFragment.class.getSimpleName(), "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(ShoppingCartFragment.class.getSimpleName(), "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(ShoppingCartFragment.class.getSimpleName(), "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(ShoppingCartFragment.class.getSimpleName(), "onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the root the base class inflated, and the @BindView fields are null
        // before this.
        unbinder = ButterKnife.bind(this, rootView);
        LogUtils.d("ShoppingCartFragment","");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public void upDateCartList(List<ShoppingCartEntity> data) {
        // The new list starts with nothing ticked: no old selection, total or count carries over.
        checkbox.setChecked(false);
        cartAdaqpter.setNewData(data);
        cartAdaqpter.clearAll();
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void createTempOrderSuccess(TempOrderEntity tempOrderEntity) {
        Intent intent = new Intent(mContext, TempOrderActivity.class);
        intent.putExtra("tempOrderEntity", tempOrderEntity);
        startActivity(intent);
    }

    @Override
    public void editNumSuccess() {
        // Only redraws the rows; the quantities shown are those the adapter already holds.
        cartAdaqpter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess(String shopCartId) {
        // Removes the row locally at once; the presenter then reloads the full cart.
        cartAdaqpter.removeMerchandise(shopCartId);
    }

    /** The recommendations' header opens them all as a paged grid. */
    @OnClick(R.id.more)
    void toRecommend() {
        startActivity(new Intent(mContext, RecommendActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                // The two labels mark whether the adapter is in edit mode.
                if (cartAdaqpter.isEdit()) {
                    edit.setText("编辑");
                    cartAdaqpter.setEdit(false);
                } else {
                    edit.setText("完成");
                    cartAdaqpter.setEdit(true);
                }
                // Runs on every press, whether entering or leaving edit mode, and sends a request
                // only if the adapter has reported changed quantities.
                editNum();
                break;
            case R.id.settle:
                // With nothing selected, the presenter returns without a request and the screen
                // stays as it is.
                mPresenter.settle(selectedCartIds);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more asks for the page after the last one shown (2 the first time); the page moves
        // on when its reply arrives, so a failed load-more asks for it again.
        mPresenter.getRecommend(page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts paging and reloads both the cart and the first recommendation page.
        page = 1;
        mPresenter.getCartList();
        mPresenter.getRecommend(page);
    }

    @Override
    public void onStoreClick(ShoppingCartEntity e) {
        Intent intent = new Intent(mContext, StoreHomeActivity.class);
        intent.putExtra("storeName", e.getStorename());
        intent.putExtra("storeId", e.getStoreid());
        startActivity(intent);
    }

    @Override
    public void onMerchandiseClick(ShoppingCartEntity.ShoppingCartMerchandiseEntity e) {
        Intent intent = new Intent(mContext, MerchandiseActivity.class);
        intent.putExtra("merchandiseId", e.getMerchandiseid());
        startActivity(intent);
    }

    @Override
    public void onTotalMoneyChange(double total) {
        // The double is joined to the label as is, so 12.5 shows as 12.5 and 10 shows as 10.0.
        totalMoney.setText("合计：" + total);
    }

    @Override
    public void onSelectedMerchandise(Set<String> selectedCartIds) {
        this.selectedCartIds = selectedCartIds;
        // A null set is shown as a count of zero.
        merchandiseNum.setText(selectedCartIds == null ? "共0件商品" : "共" + selectedCartIds.size() + "件商品");
    }

    @Override
    public void onDelete(String cartId) {
        showDeleteDialog(cartId);
    }


    /**
     * Turns the edited quantities into one JSON array for the presenter. For example, {"17"→3}
     * becomes one entity with update id 17 and number 3, and Gson serializes it as a one-element
     * array. Integer.parseInt throws NumberFormatException if a key is not numeric.
     */
    private void editNum() {
        updateList = new ArrayList<>();
        // With no edits the method stops here, leaving updateList empty and sending nothing.
        if (mapEdit == null || mapEdit.size() == 0) {
            return;
        }

        for (String key : mapEdit.keySet()) {
            ShopCartUpDateEntity upDateBean = new ShopCartUpDateEntity();
            upDateBean.setUpdateid(Integer.parseInt(key));
            upDateBean.setUpdatenum(mapEdit.get(key));
            updateList.add(upDateBean);
        }
        // Clearing before sending stops the next toggle from resending the same edits. If the
        // request fails, the presenter reloads the cart.
        mapEdit.clear();
        mPresenter.upDateCartNum(new Gson().toJson(updateList));
    }


    @Override
    public void onEditChange(Map<String, Integer> map) {
        mapEdit = map;
    }

    /**
     * The delete request is sent only after the positive button is pressed; either button closes
     * the dialog.
     */
    private void showDeleteDialog(final String cartId) {
        final CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTextMessage("是否删除该商品");
        dialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delete(cartId);
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
