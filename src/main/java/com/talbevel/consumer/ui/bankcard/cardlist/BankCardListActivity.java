/*
 * Shows the user's bank cards in a list, asks for confirmation before deleting a tapped card, and
 * opens the add-card screen from the toolbar menu or the add icon. Each onStart asks the presenter
 * for page 1, and the presenter's result replaces the adapter contents through upDateBankCardList.
 * A confirmed delete goes to the presenter, which reloads the list itself once the server answers.
 * The views are bound by ButterKnife in onCreate.
 */
package com.talbevel.consumer.ui.bankcard.cardlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.BankCardEntity;
import com.talbevel.consumer.ui.bankcard.adapter.BankCardAdapter;
import com.talbevel.consumer.ui.bankcard.add.BankCardAddActivity;
import com.talbevel.consumer.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BaseActivity<BankCardListPresenter> implements BankCardListContact.View ,Toolbar.OnMenuItemClickListener {
    @BindView(R.id.parent)
    CoordinatorLayout parent;

    @BindView(R.id.title)
    TextView title;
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
        showThrowable(throwable);
    }


    @Override
    public void upDateBankCardList(List<BankCardEntity> datas) {
        // Replaces the whole adapter contents instead of appending, so both the reload after a
        // delete and each onStart show a fresh list.
        adapter.setNewData(datas);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.add)
    ImageView add;

    private BankCardAdapter adapter;
    @Override
    public void initView() {
        title.setText(getResources().getString(R.string.my_bank_card));
        add.setVisibility(View.VISIBLE);
        // Starts empty; rows appear only once the request made in onStart returns.
        adapter = new BankCardAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // A tap on a card asks whether to delete it.
        adapter.setOnItemClickListener((a, v, position) -> {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setTextMessage("是否删除");
            dialog.setNegativeListener("否", d -> dialog.dismiss());
            dialog.setPositiveListener("是", d -> {
                // The card id is read from the adapter's current data at the tapped position when
                // "是" is pressed.
                mPresenter.deleteBankCard(adapter.getData().get(position).getId());
                dialog.dismiss();
            });
            dialog.show();
        });
        toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * Page number for the list request.
     */
    private int page=1;
    @Override
    protected void onStart() {
        super.onStart();
        // The reset runs in onStart, so coming back from BankCardAddActivity reloads the list from
        // the first page and shows a newly added card.
        page=1;
        mPresenter.getBankCardList(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; returning true lets the options menu be displayed.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Opens BankCardAddActivity, the same as the add icon's click handler; the method
            // returns true for every item, marking the click as handled.
            case R.id.add://新增银行卡
                Intent intent = new Intent(this, BankCardAddActivity.class);
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * Same target as the menu's add item, so both entry points lead to the same screen.
     */
    @OnClick(R.id.add)
    public void click(View view){
        Intent intent = new Intent(this, BankCardAddActivity.class);
        startActivity(intent);
    }
}
