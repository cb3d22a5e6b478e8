/*
 * Shows a store's merchandise in a two-column grid and opens a merchandise detail page when an
 * item is tapped. initView attaches an adapter with an empty list. lazyLoad then sends storeId as
 * the "storeId" query parameter, together with the current page, to the presenter. The loaded list
 * reaches the adapter through upDateMerchandiseList.
 */
package com.talbevel.consumer.ui.store.fragment.storemerchandise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.main.home.adapter.HomeRecommendAdapter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreMerchandiseFragment extends BaseFragment<StoreMerchandisePresenter> implements StoreMerchandiseContact.View, HomeRecommendAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    /**
     * Set through setStoreId before lazyLoad; it goes into the query map as is, null included.
     */
    private String storeId;
    private HomeRecommendAdapter adapter;
    /**
     * Page number sent with each request; it starts at 1 and no method in this class changes it.
     */
    private int page = 1;

    public StoreMerchandiseFragment() {
        super();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_storemerchandise;
    }

    public StoreMerchandiseFragment setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    @Override
    public void initView() {
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty so the grid can be attached before any data arrives.
        adapter = new HomeRecommendAdapter(new ArrayList<>());
        adapter.openLoadAnimation(3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        Map<String,String> map = new HashMap<>();
        map.put("storeId",storeId);
        mPresenter.getMerchandiseList(map, page);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void upDateMerchandiseList(List<MerchandiseSearchVoEntity> datas) {
        adapter.setNewData(datas);
    }

    @Override
    public void onItemClick(MerchandiseSearchVoEntity item) {
        Intent intent = new Intent(mContext, MerchandiseActivity.class);
        // The id is sent as a string under the "merchandiseId" extra, whatever numeric type
        // getMerchandiseId returns.
        intent.putExtra("merchandiseId",String.valueOf(item.getMerchandiseId()));
        startActivity(intent);
    }
}
