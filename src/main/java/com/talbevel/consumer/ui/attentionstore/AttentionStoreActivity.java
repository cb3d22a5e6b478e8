/*
 * Shows the user's followed stores as a paged list with pull-to-refresh and load-more. A tap opens
 * the store's home screen, and the delete icon unfollows the store after a yes/no dialog. initView
 * sets up the adapter and asks the presenter for page 1. Replies come back through upDateStoreList
 * together with the page that was requested, and finishRefresh stops the spinners. The page field
 * is shared by refresh, load-more, unfollow and replies, so those paths must agree on what it
 * means: the last page whose rows were shown.
 */
package com.talbevel.consumer.ui.attentionstore;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.ui.attentionstore.adapter.AttentionStoreAdapter;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AttentionStoreActivity extends BaseActivity<AttentionStorePresenter> implements AttentionStoreContact.View, AttentionStoreAdapter.OnItemClickListener, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    @BindView(R.id.title)
    TextView title;

    private AttentionStoreAdapter adapter;
    /**
     * Starts at 1 and is reset to 1 by refresh and by a successful unfollow; load-more asks for
     * page + 1.
     */
    private int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // The inherited toolbar's own title is blanked on every resume, so only the title TextView
        // set in initView shows the screen name.
        toolbar.setTitle("");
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
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView() {
        recyclerview.setEmptyView(empty_view);
        title.setText(getResources().getString(R.string.my_attention_store));
        // The adapter starts with an empty list; rows only arrive through upDateStoreList.
        adapter = new AttentionStoreAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // The first page is requested once during setup; later loads come only from the refresh
        // and load-more gestures or after an unfollow.
        mPresenter.getAttentionStoreList(page);
        adapter.setOnItemClickListener(this);
        initRefresh();
    }

    private void initRefresh() {
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);
    }

    @Override
    public void finishRefresh() {
        // The presenter calls this after any list reply or error without knowing which gesture
        // started it, so both indicators are stopped.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void upDateStoreList(List<StoreInfoEntity> datas, int page) {
        // A reply for page 1 replaces the rows, and any later page is appended; the counter moves
        // to the page the reply was requested for.
        this.page = page;
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    @Override
    public void cancelAttrntionSuccess(String message) {
        showMsg(message);
        // A successful unfollow reloads from page 1, and that reply replaces the rows, so pages
        // loaded earlier are dropped rather than patched.
        page = 1;
        mPresenter.getAttentionStoreList(page);
    }

    @Override
    public void onDelete(StoreInfoEntity entity) {
        // Both buttons close the dialog, but only the positive one sends the unfollow request with
        // the store's id.
        CustomDialog customDialog = new CustomDialog(mContext);
        customDialog.setTextMessage("是否取消关注");
        customDialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelAttentionStore(entity.getId());
                customDialog.dismiss();
            }
        });
        customDialog.show();

    }

    @Override
    public void onItemClick(StoreInfoEntity entity) {
        Intent intent = new Intent(this, StoreHomeActivity.class);
        // The store's id and name go to the store home screen as extras under these two keys.
        intent.putExtra("storeId", entity.getId());
        intent.putExtra("storeName", entity.getStoreName());
        startActivity(intent);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter moves on when the page's reply arrives, so a failed load-more asks for it
        // again.
        mPresenter.getAttentionStoreList(page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh resets the counter at once; the page-1 reply then replaces every row.
        page = 1;
        mPresenter.getAttentionStoreList(page);
    }
}
