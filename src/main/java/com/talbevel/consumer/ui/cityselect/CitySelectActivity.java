/*
 * Loads the city list and turns each city into a SortModel tagged with the upper-case first letter
 * of its pinyin, or "#". The entries are sorted with PinyinComparator and shown with letter
 * section headers and dividers. The WaveSideBar jumps to the first city of a touched letter once
 * the adapter exists. Tapping a city returns it as the "sortModel" extra with RESULT_OK and closes
 * the screen, so callers start this screen for a result.
 */
package com.talbevel.consumer.ui.cityselect;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.CityListEntity;
import com.talbevel.consumer.ui.cityselect.sort.CityAdapter;
import com.talbevel.consumer.ui.cityselect.sort.PinyinComparator;
import com.talbevel.consumer.ui.cityselect.sort.PinyinUtils;
import com.talbevel.consumer.ui.cityselect.sort.SortModel;
import com.talbevel.consumer.ui.cityselect.sort.TitleItemDecoration;
import com.talbevel.sidebar.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectActivity extends BaseActivity<CitySelectPresenter> implements CitySelectContact.View {
    @BindView(R.id.parent)
    CoordinatorLayout parent;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.sidebar)
    WaveSideBar sidebar;
    /**
     * manager and cityAdapter stay null until the first city list arrives and initAdapter runs.
     */
    private LinearLayoutManager manager;
    private TitleItemDecoration mDecoration;
    private CityAdapter cityAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cityselect;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // Set before the request, so the comparator exists when upDateCityList sorts.
        mComparator = new PinyinComparator();
        // Registered before the data loads; touching the sidebar before then does nothing.
        sidebar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                if (cityAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = cityAdapter.getPositionForSection(letter.charAt(0));
                // -1 means no city falls under that letter, so the list stays where it is.
                if (position != -1) {
                    // Offset 0 puts that city at the very top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        mPresenter.getCityList();
    }

    private void initAdapter(){
        // The adapter and TitleItemDecoration share the same sorted list, so headers line up with
        // their rows.
        cityAdapter = new CityAdapter(sortModelList);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(cityAdapter);
        //如果add两个，那么按照先后順序，依次渲染。
        mDecoration = new TitleItemDecoration(this, sortModelList);
        recyclerview.addItemDecoration(mDecoration);
        //设置下划线
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override

            public void onItemClick(SortModel sortModel) {
                Intent intent = new Intent();

                // Passing the SortModel as an extra means it travels as a Serializable or
                // Parcelable value.
                intent.putExtra("sortModel" , sortModel);
                setResult(RESULT_OK , intent);
                finish();
            }
        });

    }

    private void initData() {

    }

    private PinyinComparator mComparator;
    private List<SortModel> sortModelList;
    /**
     * For example, a city whose pinyin starts with "b" gets "B"; a first character that is not A–Z
     * after upper-casing, such as a digit, gets "#".
     */
    private List<SortModel> filledData(List<CityListEntity> datas) {

        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            SortModel sortModel = new SortModel();
            CityListEntity cityListEntity = datas.get(i);
            sortModel.setName(cityListEntity.getCity());
            sortModel.setId(cityListEntity.getCityId());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(cityListEntity.getCity());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
    public void upDateCityList(List<CityListEntity> datas) {
        sortModelList= filledData(datas);

        //排序
        Collections.sort(sortModelList, mComparator);
        // The adapter is built only after sorting, so the sidebar positions and section headers
        // follow the sorted order.
        initAdapter();
    }
}
