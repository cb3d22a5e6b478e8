/*
 * Shows a product's comments under four tabs (all, excellent, good, poor), with pull-to-refresh
 * and load-more. After the view is built, lazyLoad asks the presenter for the tab counts, and
 * upDateCommentTabs builds the tabs and requests the first page of all comments. Tab changes,
 * refreshes and load-mores each set page and rankParam and request one page. The presenter answers
 * through upDateCommentList or throwable, then finishRefresh. The page field decides whether a
 * result replaces the list or extends it.
 */
package com.talbevel.consumer.ui.merchandise.fragment.comment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.talbevel.consumer.entity.CommentEntity;
import com.talbevel.consumer.entity.CommentTabEntity;
import com.talbevel.consumer.ui.merchandise.adapter.CommentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseCommentFragment extends BaseFragment<MerchandiseCommentPresenter> implements MerchandiseCommentContact.View, TabLayout.OnTabSelectedListener, OnLoadmoreListener, OnRefreshListener {
    Unbinder unbinder;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommentAdapter adapter;
    private String merchandiseId;
    /**
     * Number of the page most recently requested; 1 means the next result replaces the list.
     */
    private int page = 1;
    /** "" asks for all ranks, as the first tab does. */
    private String rankParam = "";

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Every failure passes through here, including the tab request and first-page loads. At page 1
     * the max keeps it at 1, while a failed load of page 3 steps it back to 2.
     */
    @Override
    public void throwable(Throwable throwable) {
        // A failed load-more asks for the same page again next time.
        page = Math.max(1, page - 1);
        showThrowable(throwable);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_merchandisecomment;
    }

    @Override
    public void initView() {
        // The product id is read from the hosting activity's intent, so that activity must carry a
        // "merchandiseId" extra.
        merchandiseId = mContext.getIntent().getStringExtra("merchandiseId");
        adapter = new CommentAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getCommentTabs(merchandiseId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are bound to the root view here and released in onDestroyView, so
        // they are usable only between the two.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void upDateCommentTabs(CommentTabEntity tabEntity) {
        getResources();
        // Each tab's custom view carries its index, which onTabSelected maps to a rank filter. The
        // counts shown come from the tab entity.
        tabs.addTab(tabs.newTab().setCustomView(new ItemView(mContext, "全部", tabEntity.getAllComment()).setPosition(0)));
        tabs.addTab(tabs.newTab().setCustomView(new ItemView(mContext, "好评", tabEntity.getExcellentComment()).setPosition(1)));
        tabs.addTab(tabs.newTab().setCustomView(new ItemView(mContext, "中评", tabEntity.getGoodComment()).setPosition(2)));
        tabs.addTab(tabs.newTab().setCustomView(new ItemView(mContext, "差评", tabEntity.getPoorComment()).setPosition(3)));
        // The listener is attached only after the tabs are added. So the first tab is highlighted
        // and its first page requested directly below, not through onTabSelected.
        tabs.setOnTabSelectedListener(this);
        ItemView itemView = (ItemView) tabs.getTabAt(0).getCustomView();
        itemView.setChecked(true);
        // The empty rank matches the filter that onTabSelected sets for the first tab.
        mPresenter.getCommentList(merchandiseId, "", 1);
    }

    @Override
    public void upDateCommentList(List<CommentEntity> records) {
        // The choice uses page as it stands when the answer arrives. Page 1 replaces the rows, as
        // after a tab change or refresh; any later page is appended.
        if (page == 1) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
    }

    @Override
    public void finishRefresh() {
        // Both indicators are stopped, since this same callback ends a refresh and a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs restarts at page 1 so the new filter's results replace the old list.
        page = 1;
        ItemView itemView = (ItemView) tab.getCustomView();
        itemView.setChecked(true);
        // Positions 0 to 3 map to the empty rank, "excellent", "good" and "poor", which are sent
        // to the presenter as given.
        switch (itemView.getPosition()) {
            case 0:
                rankParam = "";
                break;
            case 1:
                rankParam = "excellent";
                break;
            case 2:
                rankParam = "good";
                break;
            case 3:
                rankParam = "poor";
                break;
        }
        mPresenter.getCommentList(merchandiseId, rankParam, page);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Returns the label to black when another tab takes over.
        ItemView itemView = (ItemView) tab.getCustomView();
        itemView.setChecked(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; a failure steps it back in throwable.
        page += 1;
        mPresenter.getCommentList(merchandiseId, rankParam, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh keeps the current filter and reloads from the first page.
        page = 1;
        mPresenter.getCommentList(merchandiseId, rankParam, page);
    }
}
