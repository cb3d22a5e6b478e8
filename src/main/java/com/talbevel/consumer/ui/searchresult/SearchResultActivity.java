/*
 * Shows the goods found for the text passed in the "searchText" extra, as a two-column grid or a
 * one-column list, and lets the user re-sort them, refresh and page through them. Every query goes
 * through the presenter with the current searchText, sort and page. The answer comes back in
 * upDateMerchandise, which replaces the items when page is 1 and appends them otherwise, and
 * finishRefresh then stops the pull and load-more indicators. The grid and the list each have
 * their own adapter, and switching views hands the current items across. Tapping an item in either
 * view opens MerchandiseActivity with its id.
 */
package com.talbevel.consumer.ui.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.main.home.adapter.HomeRecommendAdapter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.merchandise.adapter.MerchandiseListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements SearchResultContact.View, Toolbar.OnMenuItemClickListener, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.cb_sale)
    CheckBox cbSale;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.cb_lv_gv)
    CheckBox cbLvGv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both colours are read once in initView, and the sort headers switch between them to mark
     * which sort is active.
     */
    private int color_red;
    private int color_gray;
    private String searchText;
    private HomeRecommendAdapter adapter;
    private MerchandiseListAdapter listAdapter;

    /**
     * Page number of the next request. It resets to 1 on refresh and on any sort change, and only
     * load-more increases it (and a failed load-more lowers it back).
     */
    private int page = 1;
    /**
     * Sort code sent with each query: 0 after "all", 1 or 2 from the sale header, and 3 or 4 from
     * the price header. The second code of each pair is sent when that header's checkbox ends up
     * checked.
     */
    private int sort = 0;

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * A request failed; a failed load-more is taken back, so the next one asks for the same page.
     */
    @Override
    public void throwable(Throwable throwable) {
        if (page > 1) {
            page--;
        }
        showThrowable(throwable);
    }

    @Override
    public void upDateMerchandise(List<MerchandiseSearchVoEntity> datas) {
        // page is read when the answer arrives, so a reply for page 1 (first load, refresh or sort
        // change) replaces the items, and any later page is added after them.
        if (page == 1) {
            // Only the adapter now attached to the RecyclerView gets the data. A checked cbLvGv
            // means the grid adapter is showing.
            if (cbLvGv.isChecked()) {
                adapter.setNewData(datas);
            } else {
                listAdapter.setNewData(datas);
            }
        } else {
            if (cbLvGv.isChecked()) {
                adapter.addData(datas);
            } else {
                listAdapter.addData(datas);
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Both indicators are stopped because this one callback ends every request, whether it
        // came from a pull, a load-more, a sort click or the first load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        // The title and every query use this extra, and the first page is requested at once with
        // sort 0.
        searchText = getIntent().getStringExtra("searchText");
        title.setText(String.format(getResources().getString(R.string.search_what_result), searchText));
        mPresenter.getMerchandiseList(searchText, sort, page);
        toolbar.setOnMenuItemClickListener(this);
        color_red = getResources().getColor(R.color.red);
        color_gray = getResources().getColor(R.color.grey_500);
        // Both adapters start empty, and initListAdapter then attaches the list layout, which
        // stays until cbLvGv is checked.
        adapter = new HomeRecommendAdapter(new ArrayList<>());
        listAdapter = new MerchandiseListAdapter(new ArrayList<>());
        initListAdapter();
        // Each toggle sets a new layout manager and hands the items over, so the same results stay
        // visible in the other view.
        cbLvGv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    initAdapter();
                } else {
                    initListAdapter();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // Both adapters open the same detail screen, so a tap does the same thing in either view.
        adapter.setOnItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MerchandiseSearchVoEntity item) {
                Intent intent = new Intent(SearchResultActivity.this, MerchandiseActivity.class);
                intent.putExtra("merchandiseId",String.valueOf(item.getMerchandiseId()));
                startActivity(intent);
            }
        });
        listAdapter.setOnItemClickListener(new MerchandiseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MerchandiseSearchVoEntity item) {
                Intent intent = new Intent(SearchResultActivity.this, MerchandiseActivity.class);
                intent.putExtra("merchandiseId",String.valueOf(item.getMerchandiseId()));
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);
        // The grid takes the list adapter's items, so it shows what the list had; initListAdapter
        // does the same in the other direction.
        adapter.setNewData(listAdapter.getData());
    }

    private void initListAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(listAdapter);
        listAdapter.setNewData(adapter.getData());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.search:
                finish();
                break;
        }
        return true;
    }

    /**
     * The search id is handled here as well as in onMenuItemClick, and both paths only finish the
     * activity.
     */
    @OnClick({R.id.all, R.id.ll_price, R.id.ll_sale, R.id.search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                finish();
                break;
            case R.id.all:
                clickAll();
                break;
            case R.id.ll_price:
                clickPrice();
                break;
            case R.id.ll_sale:
                clickSale();
                break;
        }
    }

    /**
     * Goes back to the unsorted first page and greys the price and sale headers and their arrows,
     * so only "all" shows red.
     */
    private void clickAll() {
        page = 1;
        sort = 0;
        all.setTextColor(color_red);
        tvPrice.setTextColor(color_gray);
        tvSale.setTextColor(color_gray);
        cbPrice.setBackgroundResource(R.drawable.selector_sort_gray);
        cbSale.setBackgroundResource(R.drawable.selector_sort_gray);
        mPresenter.getMerchandiseList(searchText, sort, page);
    }

    private void clickSale() {
        page = 1;
        all.setTextColor(color_gray);
        tvPrice.setTextColor(color_gray);
        tvSale.setTextColor(color_red);
        cbPrice.setBackgroundResource(R.drawable.selector_sort_gray);
        cbSale.setBackgroundResource(R.drawable.selector_sort_red);
        // Each tap on the sale header flips cbSale, and sort follows the new state. From
        // unchecked, the first tap checks it and sends 2, and the next tap sends 1. cbPrice keeps
        // its checked state; only its background turns grey.
        cbSale.setChecked(!cbSale.isChecked());
        sort = cbSale.isChecked() ? 2 : 1;
        mPresenter.getMerchandiseList(searchText, sort, page);
    }

    private void clickPrice() {
        page = 1;
        all.setTextColor(color_gray);
        tvPrice.setTextColor(color_red);
        tvSale.setTextColor(color_gray);
        cbPrice.setBackgroundResource(R.drawable.selector_sort_red);
        cbSale.setBackgroundResource(R.drawable.selector_sort_gray);
        // Works like clickSale: checked sends 4 and unchecked sends 3. cbSale keeps its state, so
        // a later tap on sale flips it from where it was left.
        cbPrice.setChecked(!cbPrice.isChecked());
        sort = cbPrice.isChecked() ? 4 : 3;
        mPresenter.getMerchandiseList(searchText, sort, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull always restarts at page 1 with the current sort.
        page = 1;
        mPresenter.getMerchandiseList(searchText, sort, page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is raised before the request; throwable lowers it again if the request fails.
        page++;
        mPresenter.getMerchandiseList(searchText, sort, page);
    }
}
