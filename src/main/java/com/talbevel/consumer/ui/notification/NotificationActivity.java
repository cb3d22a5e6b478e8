/*
 * Lists the user's notifications page by page, with pull-to-refresh and load-more. The page field
 * is shared state: refresh resets it to 1, load-more advances it, and a failure steps it back. The
 * presenter's reply replaces the list on page 1 and is appended otherwise. initView wires the
 * listeners and adapter before requesting the first page.
 */
package com.talbevel.consumer.ui.notification;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.NotificationEntity;
import com.talbevel.consumer.ui.notification.adapter.NotificationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity<NotificationPresenter>
        implements NotificationContact.View, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Page last requested; it starts at 1, so the first reply replaces the empty list.
     */
    private int page = 1;
    private NotificationAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * A refresh failure leaves page at 1, since max(1, 1 - 1) = 1; a failed request for page 3
     * sets it back to 2.
     */
    @Override
    public void throwable(Throwable throwable) {
        // A failed load-more asks for the same page again next time.
        page = Math.max(1, page - 1);
        showThrowable(throwable);
    }

    @Override
    public void upDateNotifications(List<NotificationEntity> datas) {
        // The page field, not the reply, decides the mode: on page 1 the adapter's data is
        // replaced, and later pages are appended.
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initView() {
        initRefresh();
        initAdapter();
        mPresenter.getNotifications(page);
    }

    private void initRefresh() {
        //下拉刷新监听
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);

    }

    /**
     * Stops both indicators, since the presenter calls this after every reply without knowing
     * which gesture started the request.
     */
    @Override
    public void finishRefresh() {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
    }

    private void initAdapter() {
        adapter = new NotificationAdapter(new ArrayList<NotificationEntity>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request; a failure steps it back in throwable.
        page++;
        mPresenter.getNotifications(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes upDateNotifications replace the list rather than append to it.
        page = 1;
        mPresenter.getNotifications(page);
    }
}
