/*
 * Shows a paged, pull-to-refresh list of expense records of one type. Refresh resets the page
 * counter to 1 and load-more advances it, each asking the presenter for that page. The reply
 * replaces the rows when the page is 1 and appends them otherwise.
 */
package com.talbevel.consumer.ui.balance.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.ExpenseEntity;
import com.talbevel.consumer.ui.balance.adapter.BalanceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceListFragment extends BaseFragment<BalanceListPresenter> implements BalanceListContact.View, OnRefreshListener, OnLoadmoreListener {



    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;

    private BalanceAdapter adapter;

    /**
     * The page currently requested or shown; 1 means the next reply replaces the list rather than
     * extending it.
     */
    private int page = 1;
    /**
     * Passed to the presenter as its income argument; it stays 2 unless setType is called before
     * loading.
     */
    private int type = 2;

    public BalanceListFragment setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        // A failed load-more asks for the same page again next time.
        page = Math.max(1, page - 1);
        showThrowable(throwable);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_balance;
    }

    @Override
    public void initView() {
        adapter = new BalanceAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);

        initRefresh();
    }

    @Override
    protected void lazyLoad() {
        // The first load uses whatever type and page are current, normally page 1 and the value
        // given to setType.
        mPresenter.getBalanceList(type, page);
    }

    private void initRefresh() {
        refreshlayout.setOnLoadmoreListener(this);
        refreshlayout.setOnRefreshListener(this);
    }

    /**
     * Stops both indicators, because the presenter calls this on every reply without knowing
     * whether a refresh or a load-more started it.
     */
    @Override
    public void finishRefresh() {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class inflates the root, so the bound fields are valid
        // only from here until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void upDateBalanceList(List<ExpenseEntity> datas) {
        // Replace or append is decided from page alone: after onRefresh sets page to 1 the rows
        // are reset, and after one load-more page is 2 and the rows are added.
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request; a failure steps it back in throwable.
        page += 1;
        mPresenter.getBalanceList(type, page);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.getBalanceList(type, page);

    }
}
