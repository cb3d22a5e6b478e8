/*
 * Lets the user pick a bank from a paged list and returns the choice to the caller. The first page
 * loads in initView, and each load-more requests the next page; replies replace the rows for page
 * 1 and append them otherwise. Tapping a row puts the bank under the "bankEntity" extra, sets
 * RESULT_OK and closes the screen.
 */
package com.talbevel.consumer.ui.bankcard.bank;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.BankEntity;
import com.talbevel.consumer.ui.bankcard.adapter.BankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseActivity<BankPresenter> implements BankContact.View, BankAdapter.OnItemClickListener {
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private BankAdapter adapter;
    /**
     * The last page requested; load-more asks for the next one, page 1 replaces the list.
     */
    private int page = 1;
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        // A failed load-more asks for the same page again next time.
        page = Math.max(1, page - 1);
        // The load-more indicator is stopped here on failure as well as in upDateBanlList on
        // success, so it stops either way.
        refreshlayout.finishLoadmore();
        showThrowable(throwable);
    }

    @Override
    public void upDateBanlList(List<BankEntity> datas) {
        refreshlayout.finishLoadmore();
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView() {
        adapter = new BankAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The pre-increment raises page before the request, so the reply sees a page above 1 and
        // appends; throwable steps the page back if the request fails.
        refreshlayout.setOnLoadmoreListener(layout -> mPresenter.getBankList(++page));

        mPresenter.getBankList(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(BankEntity entity) {
        final Intent intent = new Intent();
        // BankCardAddActivity reads the bank back under this same key.
        intent.putExtra("bankEntity", entity);
        setResult(RESULT_OK, intent);
        finish();

    }
}
