/*
 * The presenter loads the floors in lazyLoad and returns them through upDateHome, which replaces
 * the adapter's list. A tap on an entry comes back through onItemClick, which picks the screen to
 * open from the ids the entry carries. The city label starts the city picker for a result, and
 * onActivityResult writes the chosen name into the label. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package com.talbevel.consumer.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.home.HomeEntity;
import com.talbevel.consumer.ui.cityselect.CitySelectActivity;
import com.talbevel.consumer.ui.cityselect.sort.SortModel;
import com.talbevel.consumer.ui.industry.IndustryActivity;
import com.talbevel.consumer.ui.main.home.adapter.HomeAdapter;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.search.SearchActivity;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.util.TextUtil;
import com.talbevel.consumer.ui.scan.ScanerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: a top bar (city, search entry, scan) over the home floors, one list row per
 * floor. The floors are loaded when the tab is first shown. The city label picks a city and shows
 * it; a floor entry opens its goods or its store, a category entry the category screen.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContact.View, HomeAdapter.OnItemClickListener {

    /**
     * Request code that ties the city picker's result back to this fragment in onActivityResult.
     */
    private static final int REQUEST_CITY = 1;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.city)
    TextView city;

    Unbinder unbinder;
    private HomeAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The list starts empty and is filled only when upDateHome runs.
        adapter = new HomeAdapter(mContext, new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        // The fragment itself receives entry taps, through onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.search, R.id.city})
    void click(View view) {
        // Only the search and city views are bound to this method, so any id other than search
        // means the city label.
        if (view.getId() == R.id.search) {
            startActivity(new Intent(mContext, SearchActivity.class));
        } else {
            startActivityForResult(new Intent(mContext, CitySelectActivity.class), REQUEST_CITY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the label unchanged.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the chosen city as a serializable SortModel under the "sortModel"
            // key.
            city.setText(((SortModel) data.getSerializableExtra("sortModel")).getName());
        }
    }

    @Override
    public void onItemClick(HomeEntity.HomeFloorEntity entry) {
        Intent intent;
        // Ids are checked in order: a goods id wins, then a store id, and an entry with neither
        // opens the category screen; an entry carrying both ids opens the goods page.
        if (!TextUtil.isEmpty(entry.getMerchandiseId())) {
            intent = new Intent(mContext, MerchandiseActivity.class).putExtra("merchandiseId", entry.getMerchandiseId());
        } else if (!TextUtil.isEmpty(entry.getStoreId())) {
            // The entry's name goes along as the store's name, so the store screen can use it.
            intent = new Intent(mContext, StoreHomeActivity.class).putExtra("storeId", entry.getStoreId())
                    .putExtra("storeName", entry.getName());
        } else {
            intent = new Intent(mContext, IndustryActivity.class);
        }
        startActivity(intent);
    }

    @Override
    protected void lazyLoad() {
        // The presenter's answer arrives later, through upDateHome or throwable.
        mPresenter.getHomeIndex();
    }

    @Override
    public void upDateHome(List<HomeEntity> datas) {
        // The list is swapped as a whole, and each floor's item type picks its layout.
        adapter.setNewData(datas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view first, so ButterKnife binds the fields onto a view
        // that already exists.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound view fields, so they do not
        // outlive the view.
        unbinder.unbind();
    }

    /** The scan control opens the scanner, which asks for the camera before it scans. */
    @OnClick(R.id.scan)
    void scan() {
        startActivity(new Intent(mContext, ScanerActivity.class));
    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages are shown as toasts.
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        // Request errors go to the base fragment's handler.
        showThrowable(throwable);
    }
}
