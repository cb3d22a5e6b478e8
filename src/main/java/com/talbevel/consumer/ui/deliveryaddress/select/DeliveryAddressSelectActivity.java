/*
 * Shows the user's delivery addresses in a pull-to-refresh list and returns the tapped address to
 * the caller as the activity result, then closes. The presenter fetches the list each time the
 * screen starts and again on each pull. It pushes the rows back through upDateDeliveryAddressList
 * and then calls finishRefresh. Row controls reach this class through the adapter listener.
 * Set-default and delete each ask for confirmation in a dialog first, while edit opens the edit
 * screen with the entity.
 */
package com.talbevel.consumer.ui.deliveryaddress.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.DeliveryAddressEntity;
import com.talbevel.consumer.ui.deliveryaddress.adapter.DeliveryAddressAdapter;
import com.talbevel.consumer.ui.deliveryaddress.edit.DeliveryAddressEditActivity;
import com.talbevel.consumer.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressSelectActivity extends BaseActivity<DeliveryAddressSelectPresenter> implements DeliveryAddressSelectContact.View, DeliveryAddressAdapter.OnItemClickListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DeliveryAddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliveryaddress;
    }

    @Override
    public void initView() {
        title.setText("选择收货地址");
        // The adapter starts with an empty list, so no rows appear until the first fetch from
        // onStart returns.
        adapter = new DeliveryAddressAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        // A pull only asks the presenter for the list again; the presenter's callbacks stop the
        // indicator by calling finishRefresh.
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.getDeliveryAddressList());
        // The whole list is replaced on every fetch, so load-more is turned off.
        refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Takes a View, the signature a layout onClick attribute needs. Unlike onEdit, it opens the
     * edit screen without an "item" extra.
     */
    public void createaddress(View view) {
        Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
        startActivity(intent);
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
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than initView makes the list reload whenever this screen
        // becomes visible again, for example after returning from the edit screen.
        mPresenter.getDeliveryAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void upDateDeliveryAddressList(List<DeliveryAddressEntity> datas) {
        // The server's list replaces the adapter contents; it is not merged with the rows already
        // shown.
        adapter.setNewData(datas);
    }


    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onChecked(DeliveryAddressEntity item) {
        // The check control only opens a confirmation; the presenter changes the default only
        // after the user accepts.
        showDefaultDialog(item);
    }

    @Override
    public void onEdit(DeliveryAddressEntity item) {
        Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
        // The edit screen reads the entity from the "item" extra. putExtra with an object needs
        // the entity to be Serializable or Parcelable.
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    public void onDelete(DeliveryAddressEntity item) {
        showDeleteDialog(item);
    }

    @Override
    public void onItemClick(DeliveryAddressEntity item) {

        // The chosen address goes back under the "address" extra with RESULT_OK. If the user
        // leaves by pressing back, the caller gets the default cancelled result with no extra.
        Intent intent = new Intent();
        intent.putExtra("address", item);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * The dialog is a local, captured by both listeners so each can dismiss it. "是" sends the id
     * to the presenter, which reloads the list on success; "否" only dismisses.
     */
    private void showDeleteDialog(DeliveryAddressEntity item) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTextMessage("是否删除");
        customDialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delete(item.getId());
                customDialog.dismiss();
            }
        });

        customDialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Uses the same confirm-then-call pattern as showDeleteDialog, but calls the presenter's
     * setDefault, which also reloads the list when the request succeeds.
     */
    private void showDefaultDialog(DeliveryAddressEntity item) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTextMessage("是否设置为默认");
        customDialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setDefault(item.getId());
                customDialog.dismiss();
            }
        });

        customDialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


}
