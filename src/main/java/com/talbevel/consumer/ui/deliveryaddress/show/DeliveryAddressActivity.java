/*
 * Lets the user manage delivery addresses in a pull-to-refresh list. Set-default and delete are
 * each confirmed in a dialog, and the edit screen opens for a new or an existing entry. Unlike the
 * selection screen, tapping a row does nothing, and the list loads once in initView rather than on
 * every onStart. The activity also subscribes to AddressEvent on the default EventBus. It replaces
 * the list with the event's data, registering in onCreate and unregistering in onDestroy.
 */
package com.talbevel.consumer.ui.deliveryaddress.show;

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
import com.talbevel.consumer.eventbus.AddressEvent;
import com.talbevel.consumer.ui.deliveryaddress.adapter.DeliveryAddressAdapter;
import com.talbevel.consumer.ui.deliveryaddress.edit.DeliveryAddressEditActivity;
import com.talbevel.consumer.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class is its own OnRefreshListener and hands itself to refreshLayout in initView.
 */
public class DeliveryAddressActivity extends BaseActivity<DeliveryAddressPresenter> implements DeliveryAddressContact.View, DeliveryAddressAdapter.OnItemClickListener, OnRefreshListener {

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
        title.setText("管理收货地址");
        adapter = new DeliveryAddressAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadmore(false);
        // This is the only automatic fetch, so returning from the edit screen does not reload by
        // itself. New data comes only from a pull, from a set-default or delete, or from an
        // AddressEvent.
        mPresenter.getDeliveryAddressList();
    }

    public void createaddress(View view) {
        Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus drops its reference to the destroyed
        // activity and stops sending it events.
        EventBus.getDefault().unregister(this);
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
    public void upDateDeliveryAddressList(List<DeliveryAddressEntity> datas) {
        adapter.setNewData(datas);
    }


    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onChecked(DeliveryAddressEntity item) {
        showDefaultDialog(item);
    }

    @Override
    public void onEdit(DeliveryAddressEntity item) {
        Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    public void onDelete(DeliveryAddressEntity item) {
        showDeleteDialog(item);
    }

    /**
     * On this screen a row tap has no action; only the row's check, edit and delete controls do
     * anything.
     */
    @Override
    public void onItemClick(DeliveryAddressEntity item) {

    }

    /**
     * refreshLayout calls this on a pull; the presenter calls finishRefresh when the request ends.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getDeliveryAddressList();
    }

    /**
     * The dialog is a local captured by both listeners. "是" deletes by id through the presenter,
     * which reloads the list on success; "否" only dismisses.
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
     * Follows the same confirm-then-call pattern, sending the id to the presenter's setDefault.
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

    /**
     * MAIN thread mode delivers the event on the UI thread, which the adapter update requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        // The event's list replaces the rows directly, with no server request and no finishRefresh
        // call.
        adapter.setNewData(event.getDatas());
    }

}
