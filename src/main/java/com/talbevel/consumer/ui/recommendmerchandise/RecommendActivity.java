/*
 * Shows recommended products in a two-column grid with pull-to-refresh and load-more, and opens a
 * product's page on tap. The page field drives both kinds of request and how their results are
 * used. Refresh resets it to 1 and load-more raises it. upDateMerchandise then replaces the list
 * when page is 1 and appends to it otherwise.
 */
package com.talbevel.consumer.ui.recommendmerchandise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.main.home.adapter.HomeRecommendAdapter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity<RecimmendPresenter> implements RecimmendContact.View, HomeRecommendAdapter.OnItemClickListener, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private HomeRecommendAdapter adapter;
    /**
     * Page of the latest request, starting at 1. upDateMerchandise reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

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
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView() {
        title.setText("精心推荐");
        adapter = new HomeRecommendAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);
        // The first page is requested only after the adapter and listeners are set, so
        // upDateMerchandise has an adapter to fill.
        mPresenter.getRecommend(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void upDateMerchandise(List<MerchandiseSearchVoEntity> merchandiseVos) {
        if (page == 1) {
            adapter.setNewData(merchandiseVos);
        } else {
            adapter.addData(merchandiseVos);
        }
    }

    @Override
    public void finishRefresh() {
        refreshlayout.finishRefresh();
        // Both are ended because this one callback closes whichever gesture started the request.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onItemClick(MerchandiseSearchVoEntity item) {
        Intent intent = new Intent(mContext, MerchandiseActivity.class);
        // The id is passed as a string under the merchandiseId key.
        intent.putExtra("merchandiseId", String.valueOf(item.getMerchandiseId()));
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.getRecommend(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request; a failure steps it back in throwable.
        page++;
        mPresenter.getRecommend(page);
    }
}
