/*
 * Shows the user's offline orders as a paged list, with a text for the empty state. initView loads
 * page 1. Refresh asks for page 1 and load-more asks for the page after the last one shown. The
 * presenter's reply then sets that page and either replaces or appends the rows.
 */
package com.talbevel.consumer.ui.orderoffline;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.adapterhelper.BaseViewHolder;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.OffLineOrderEntity;
import com.talbevel.consumer.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline order list, paged with pull-to-refresh and load-more; each reply says its page, so a
 * failed load-more is asked for again.
 */
public class OffLineOrderActivity extends BaseActivity<OffLineOrderPresenter>
        implements OffLineOrderContact.View, OnRefreshListener, OnLoadmoreListener {

    /**
     * Last page shown, from 1; only upDateOrderList moves it, so load-more always asks for one
     * past the last reply.
     */
    private int page = 1;

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerview;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Created along with the activity and starting empty; each row shows the store name, the
     * amount after a currency sign, and labelled order number and order time.
     */
    private final BaseQuickAdapter<OffLineOrderEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<OffLineOrderEntity, BaseViewHolder>(R.layout.item_offline_order, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, OffLineOrderEntity item) {
                    helper.setText(R.id.storename, item.getStorename());
                    helper.setText(R.id.money, "￥" + item.getMoney());
                    helper.setText(R.id.order_no, "订单号：" + item.getOrdernum());
                    helper.setText(R.id.order_time, "下单时间：" + item.getOrdertime());
                }
            };

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public void upDateOrderList(List<OffLineOrderEntity> datas, int page) {
        this.page = page;
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    @Override
    public void finishRefresh() {
        // Ends both indicators, since this one callback serves both refresh and load-more.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page is not reset here; the reply for page 1 sets it.
        mPresenter.getOffLineOrderList(1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.getOffLineOrderList(page + 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView() {
        title.setText("线下订单");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Hands the empty-state text to the list.
        recyclerview.setEmptyView(emptyView);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);
        // The field is still 1 at this point, so the first load asks for page 1.
        mPresenter.getOffLineOrderList(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
