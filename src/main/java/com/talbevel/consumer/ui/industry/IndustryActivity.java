/*
 * Shows a two-pane category browser: a left list of top-level IndustryEntity items and a right
 * list of the selected item's getExtra children. initView builds both adapters with empty lists
 * before asking the presenter for the tree, so both exist when initTreeData arrives. initTreeData
 * fills the left pane and preloads the right pane from the first entry. Tapping a left item
 * replaces the right pane's data with that item's children.
 */
package com.talbevel.consumer.ui.industry;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.IndustryEntity;
import com.talbevel.consumer.ui.industry.adapter.LeftAdapter;
import com.talbevel.consumer.ui.industry.adapter.RightAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndustryActivity extends BaseActivity<IndustryPresenter> implements IndustryContact.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry;
    }

    @BindView(R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.parent)
    CoordinatorLayout parent;


    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity, which for an Activity is the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle("分类");
    }


    @Override
    public void initView() {
        initLeftAdapter();
        initRightAdapter();
        mPresenter.getTree();
    }

    /**
     * 初始化左侧列表
     */
    private void initLeftAdapter() {
        leftAdapter = new LeftAdapter(new ArrayList<>(), mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerviewLeft.setLayoutManager(layoutManager);
        recyclerviewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IndustryEntity item) {
                // The right pane's data replacement is queued to run after the click callback
                // returns rather than inside it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        rightAdapter.setNewData(item.getExtra());
                    }
                });
            }
        });
    }


    /**
     * 初始化右侧列表
     */
    private void initRightAdapter() {
        rightAdapter = new RightAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerviewRight.setLayoutManager(layoutManager);
        recyclerviewRight.setAdapter(rightAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initTreeData(List<IndustryEntity> datas) {
        leftAdapter.setNewData(datas);
        // Index 0 here matches the element used below to fill the right pane.
        leftAdapter.setCurrentSelect(0);
        // With a null or empty tree the right pane keeps what it held before, which on first load
        // is the empty list from initRightAdapter.
        if (datas != null && !datas.isEmpty()) {
            rightAdapter.setNewData(datas.get(0).getExtra());
        }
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
