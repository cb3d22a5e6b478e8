package com.talbevel.consumer.ui.orderoffline;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.OffLineOrderEntity;

import java.util.List;

/**
 * Offline order list. Only the first page is requested, and the list and refresh callbacks do
 * nothing, so the results are not shown.
 */
public class OffLineOrderActivity extends BaseActivity<OffLineOrderPresenter>
        implements OffLineOrderContact.View {

    private int page = 1;

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public void upDateOrderList(List<OffLineOrderEntity> datas) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView() {
        // Runs when BaseActivity calls initView. The ButterKnife binding in onCreate follows
        // super.onCreate.
        mPresenter.getOffLineOrderList(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
