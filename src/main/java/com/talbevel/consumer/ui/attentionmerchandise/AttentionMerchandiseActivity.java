/*
 * Screen that lists the merchandise the user follows, loaded one page at a time through the
 * presenter. Pull-to-refresh resets the page to 1, and load-more advances it. Either way, the
 * presenter's result comes back to upDateMerchandiseList, which replaces the list for page 1 and
 * appends otherwise. Deleting a row asks for confirmation and cancels the follow; success reloads
 * page 1. Tapping a row opens the merchandise detail screen.
 */
package com.talbevel.consumer.ui.attentionmerchandise;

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
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.attentionmerchandise.adapter.AttentionMerchandiseAdapter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注的商品
 */
public class AttentionMerchandiseActivity extends BaseActivity<AttentionMerchandisePresenter>
implements AttentionMerchandiseContact.View,
        AttentionMerchandiseAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerview;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Page most recently requested, starting at 1; refresh, load-more, cancel success, errors and
     * list updates all read or change it.
     */
    private int page = 1;

    private AttentionMerchandiseAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Example: a load-more from page 2 to page 3 fails, so page returns to 2; a failure on page 1
     * leaves it at 1 because of the clamp.
     */
    @Override
    public void throwable(Throwable e) {
        // A failed load-more asks for the same page again next time.
        page = Math.max(1, page - 1);
        showThrowable(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView() {
        title.setText(getResources().getString(R.string.my_attention_merchandise));

        recyclerview.setEmptyView(empty_view);

        adapter = new AttentionMerchandiseAdapter(new ArrayList<>());

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // First load of page 1, issued before the refresh listeners are attached.
        mPresenter.getAttentionMerchandiseList(page);

        initRefresh();
    }

    private void initRefresh(){
        refreshlayout.setOnRefreshListener(this);

        refreshlayout.setOnLoadmoreListener(this);
    }

    @Override
    public void finishRefresh() {
        // The same callback ends both gestures, so both indicators are closed no matter which one
        // started the load.
        refreshlayout.finishRefresh();

        refreshlayout.finishLoadmore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Page 1 replaces what is shown, so a refresh or a reload after a delete drops stale rows;
     * other pages append.
     */
    @Override
    public void upDateMerchandiseList(List<MerchandiseSearchVoEntity> datas) {
        if (page == 1){
            adapter.setNewData(datas);
        }else {
            adapter.addData(datas);
        }

        finishRefresh();
    }

    @Override
    public void cancelAttrntionSuccess() {
        showMsg("取消成功");
        // Reset so the reload is treated as page 1 and replaces the list, dropping the deleted row
        // and any appended pages.
        page = 1;
        mPresenter.getAttentionMerchandiseList(page);
    }

    @Override
    public void onDelete(MerchandiseSearchVoEntity entity) {
        // Confirmation dialog for removing this item from the followed list.
        CustomDialog customDialog = new CustomDialog(mContext);

        customDialog.setTextMessage("是否取消收藏");

        customDialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                customDialog.dismiss();
            }
        });

        customDialog.setPositiveListener("是", new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Sends the id as a string; the outcome arrives later, through
                // cancelAttrntionSuccess or as a message.
                mPresenter.cancelAttentionMerchandise(String.valueOf(entity.getMerchandiseId()));

                customDialog.dismiss();
            }
        });

        customDialog.show();
    }

    @Override
    public void onItemClick(MerchandiseSearchVoEntity entity) {
        Intent intent = new Intent(this, MerchandiseActivity.class);

        // The detail screen must read the id under the key "merchandiseId" as a String extra.
        intent.putExtra("merchandiseId", String.valueOf(entity.getMerchandiseId()));

        startActivity(intent);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request; throwable steps it back if the load fails.
        page ++;
        mPresenter.getAttentionMerchandiseList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.getAttentionMerchandiseList(page);
    }
}
