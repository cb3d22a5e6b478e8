package com.talbevel.consumer.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.ui.main.home.adapter.HomeAdapter;
import com.talbevel.consumer.ui.scan.ScanerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: a top bar (city, search entry, scan) over the home floors, one list row per
 * floor. The floors are loaded when the tab is first shown.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContact.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    Unbinder unbinder;
    private HomeAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        adapter = new HomeAdapter(mContext, new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getHomeIndex();
    }

    @Override
    public void upDateHome(List<HomeEntity> datas) {
        adapter.setNewData(datas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** The scan control opens the scanner, which asks for the camera before it scans. */
    @OnClick(R.id.scan)
    void scan() {
        startActivity(new Intent(mContext, ScanerActivity.class));
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }
}
