/*
 * Shows one status tab of the user's orders as a pageable list and turns row buttons into
 * presenter calls or new screens. Pull-to-refresh, load-more, a finished cancel or delete, and any
 * OrderEvent on the bus all ask the presenter for a page. Its reply comes back through
 * upDateOrderList, which replaces or appends rows and records the page. Cancel and delete wait for
 * a yes in a dialog. Paying first asks the presenter for a temporary pay entity, which then opens
 * the pay screen. The status should be set before the first load, since every request passes it.
 */
package com.talbevel.consumer.ui.order.list.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.OrderEntity;
import com.talbevel.consumer.entity.TempPayEntity;
import com.talbevel.consumer.eventbus.OrderEvent;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.order.adapter.OrderAdapter;
import com.talbevel.consumer.ui.order.aftersale.AfterSaleActivity;
import com.talbevel.consumer.ui.order.detail.OrderDetailActivity;
import com.talbevel.consumer.ui.pay.PayActivity;
import com.talbevel.consumer.ui.webview.WebViewActivity;
import com.talbevel.consumer.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<OrderListPresenter>
        implements OrderListContact.View, OrderAdapter.OnItemClickListener, OnRefreshListener, OnLoadmoreListener {

    /**
     * Tags telling showConfirmDialog which presenter call its yes button makes.
     */
    private static final int CANCEL = 0;
    private static final int DELETE = 1;

    /**
     * Status filter sent with every list request; it stays null unless setStatus is called, and
     * the value "refund" also sends row taps to the after-sale screen.
     */
    private String status;
    private OrderAdapter adapter;
    /**
     * The last page shown, from 1. A reply for page 1 replaces the list and any other page is
     * appended.
     */
    private int page = 1;

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;


    /**
     * Returns this so it can be chained right after construction, before the fragment is shown.
     */
    public OrderListFragment setStatus(String status) {
        this.status = status;
        return this;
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
    public int setLayout() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public void initView() {
        initRefresh();
        initAdapter();
    }


    private void initAdapter() {
        // Starts empty; rows arrive only through upDateOrderList.
        adapter = new OrderAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initRefresh() {
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadmoreListener(this);
    }

    /**
     * Stops both indicators, because one reply path serves both refresh and load-more and it does
     * not know which one started the request.
     */
    @Override
    public void finishRefresh() {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
    }

    @Override
    protected void lazyLoad() {
        // Always asks for page 1; the page field is set only when the reply arrives.
        mPresenter.getOrderList(status, 1);
    }

    @Override
    public void upDateOrderList(List<OrderEntity> datas, int page) {
        this.page = page;
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
    }

    @Override
    public void orderOption() {
        // Runs after a cancel or delete succeeds, reloading from page 1 so the whole list is
        // fetched again after the change.
        this.page = 1;
        mPresenter.getOrderList(status,page);
    }

    @Override
    public void tempPayEntityCreated(TempPayEntity tempPayEntity) {
        Intent intent = new Intent(mContext, PayActivity.class);
        // putExtra only compiles for Parcelable or Serializable values, so the entity must be one
        // of these to reach the pay screen.
        intent.putExtra("tempPayEntity",tempPayEntity);
        startActivity(intent);
    }

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration of the same instance, which EventBus refuses with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the base inflate so the ids are looked up inside the returned root
        // view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so this fragment receives no events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(OrderEntity item) {
        // The refund tab's rows open the order's refund.
        Intent intent = new Intent(mContext, "refund".equals(status) ? AfterSaleActivity.class : OrderDetailActivity.class);
        intent.putExtra("orderid", item.getOrderid());
        startActivity(intent);
    }

    @Override
    public void onCancel(OrderEntity item) {
        // Nothing is sent to the server until the user taps yes.
        showConfirmDialog(item.getOrderid(),"是否要取消订单",CANCEL);
    }

    @Override
    public void onPay(OrderEntity item) {
        // No dialog here: the presenter asks the server for a pay entity, and tempPayEntityCreated
        // then opens payment.
        mPresenter.buyOrder(item.getOrderid());
    }

    @Override
    public void onLogistic(OrderEntity item) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // The order's logistics link is opened in the web view screen.
        intent.putExtra("url", item.getLogsticinfo());
        startActivity(intent);
    }

    @Override
    public void onBuyAgain(OrderEntity item) {
        Intent intent = new Intent(mContext,MerchandiseActivity.class);
        intent.putExtra("merchandiseId",item.getMerchandiseid());
        startActivity(intent);
    }

    @Override
    public void onDelete(OrderEntity item) {
        showConfirmDialog(item.getOrderid(),"是否要删除订单",DELETE);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page moves on when its reply arrives, so a failed load-more asks for it again.
        mPresenter.getOrderList(status, page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Page is reset before the request so that load-more steps from 1 again.
        page = 1;
        mPresenter.getOrderList(status, page);
    }

    /**
     * type picks the action; a value other than CANCEL or DELETE only closes the dialog on yes.
     */
    private void showConfirmDialog(String orderid, String message, int type) {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTextMessage(message);
        dialog.setPositiveListener("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == CANCEL) {
                    mPresenter.cancelOrder(orderid);
                } else if (type == DELETE) {
                    mPresenter.deleteOrder(orderid);
                }
                // Closes right after the request starts; the list reloads later through
                // orderOption, and only if the request succeeds.
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        page = 1;
        mPresenter.getOrderList(status,page);
    }
}
