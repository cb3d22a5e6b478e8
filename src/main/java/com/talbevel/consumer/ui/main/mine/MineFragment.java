/*
 * Shows the profile tab: avatar, name, points and balance texts, order-count badges, a menu
 * section list, and pull-to-refresh. MinePresenter answers through the MineContact.View callbacks:
 * initSection builds the menu list, upDateUserEntity fills or clears the header, and finishRefresh
 * stops the spinner. The user stored by SpUtil is the shared state. The button clicks, section
 * clicks and lazyLoad all read it, and a null user sends them to LoginActivity instead. onResume
 * paints from that stored copy, while lazyLoad and pull-to-refresh fetch a fresh one through the
 * presenter, which saves it back.
 */
package com.talbevel.consumer.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.about.AboutActivity;
import com.talbevel.consumer.ui.attentionmerchandise.AttentionMerchandiseActivity;
import com.talbevel.consumer.ui.attentionstore.AttentionStoreActivity;
import com.talbevel.consumer.ui.balance.BalanceActivity;
import com.talbevel.consumer.ui.bankcard.cardlist.BankCardListActivity;
import com.talbevel.consumer.ui.deliveryaddress.show.DeliveryAddressActivity;
import com.talbevel.consumer.ui.extendcode.ExtendCodeActivity;
import com.talbevel.consumer.ui.login.LoginActivity;
import com.talbevel.consumer.ui.order.list.OrderListActivity;
import com.talbevel.consumer.ui.orderoffline.OffLineOrderActivity;
import com.talbevel.consumer.ui.setting.SettingActivity;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.LogUtils;
import com.talbevel.consumer.util.SpUtil;
import com.talbevel.consumer.util.TextUtil;
import com.talbevel.consumer.widget.MineItemView;
import com.talbevel.consumer.widget.observablescrollview.ObservableNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContact.View, OnRefreshListener {

    @BindView(R.id.recyclerview_section)
    RecyclerView recyclerview_section;
    @BindView(R.id.headimage)
    ImageView headimage;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.intergral)
    TextView intergral;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.discountpay)
    MineItemView discountpay;
    @BindView(R.id.merchantredpacket)
    MineItemView merchantredpacket;
    @BindView(R.id.merchantdiscount)
    MineItemView merchantdiscount;
    @BindView(R.id.myorder)
    MineItemView myorder;
    @BindView(R.id.needpay)
    MineItemView needpay;
    @BindView(R.id.needreceive)
    MineItemView needreceive;
    @BindView(R.id.needcomment)
    MineItemView needcomment;
    @BindView(R.id.needrefund)
    MineItemView needrefund;
    Unbinder unbinder;
    @BindView(R.id.offlineorder)
    MineItemView offlineorder;
    private List<BottomNavigationItem> items = new ArrayList<>();
    @BindView(R.id.user_info)
    LinearLayout userInfo;
    @BindView(R.id.scrollview)
    ObservableNestedScrollView scrollview;
    private long storeExtendCode;

    @BindView(R.id.setting)
    ImageButton setting;
    @BindView(R.id.login)
    Button login;
    /**
     * Refilled from SpUtil in every onResume; the click handlers read SpUtil again rather than
     * using this field.
     */
    private UserEntity userEntity;

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        initRefresh();
    }

    /**
     * Each bound view first checks the stored user, and with none every click, even on setting,
     * opens LoginActivity. When logged in, the four badges open the order list through junpToOrder
     * with 1 to 4 (needreceive passes 2), while myorder opens it with no extra.
     */
    @OnClick({R.id.setting, R.id.needpay, R.id.needreceive, R.id.needcomment, R.id.needrefund, R.id.myorder, R.id.login, R.id.discountpay, R.id.merchantdiscount, R.id.offlineorder, R.id.ex_code})
    public void click(View v) {
        UserEntity userEntity = SpUtil.getUserEntity();
        if (userEntity == null) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            switch (v.getId()) {
                case R.id.needpay:
                    junpToOrder(1);
                    break;
                case R.id.needreceive:
                    junpToOrder(2);
                    break;
                case R.id.needcomment:
                    junpToOrder(3);
                    break;
                case R.id.needrefund:
                    junpToOrder(4);
                    break;
                case R.id.myorder:
                    Intent intent2 = new Intent(mContext, OrderListActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.setting:
                    Intent intent = new Intent(mContext, SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.login:
                    Intent intent1 = new Intent(mContext, LoginActivity.class);
                    startActivity(intent1);
                    break;

                case R.id.offlineorder:
                    Intent intent4 = new Intent(mContext, OffLineOrderActivity.class);
                    startActivity(intent4);
                    break;
                case R.id.ex_code:
                    startActivity(new Intent(mContext, ExtendCodeActivity.class));
                    break;
            }
        }

    }


    /**
     * Only pull-down refresh is enabled; it calls onRefresh on this fragment.
     */
    private void initRefresh() {
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setEnableLoadmore(false);
    }


    /**
     * MinePresenter calls this after both a successful and a failed loadMine, so the refresh
     * header always closes.
     */
    @Override
    public void finishRefresh() {
        refreshlayout.finishRefresh();
    }

    /**
     * When logged out, this opens the login screen and loads nothing. When logged in, loadMine
     * fetches the profile, and the presenter answers through finishRefresh and upDateUserEntity.
     */
    @Override
    protected void lazyLoad() {
        UserEntity userEntity = SpUtil.getUserEntity();
        if (userEntity == null) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            mPresenter.loadMine();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("MineFragment", "onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("MineFragment", "onStart");
    }


    /**
     * Redraws from the stored user and not from the network. A user saved while the tab was hidden
     * shows up here, and a logged-out state clears the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("MineFragment", "onResume");
        userEntity = SpUtil.getUserEntity();
        upDateUserEntity(userEntity);
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("MineFragment", "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("MineFragment", "onDestroy");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinding after the base teardown releases the view references; touching bound fields after
     * this point is not valid.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * MinePresenter.onAttached calls this with the fixed section list. Each call creates a new
     * adapter and click listener and replaces the previous ones.
     */
    @Override
    public void initSection(List<SectionModel> sectionModels) {
        SectionAdapter adapter = new SectionAdapter(sectionModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview_section.setLayoutManager(layoutManager);
        // The list is created with its items up front, so item changes are not expected to change
        // its size.
        recyclerview_section.setHasFixedSize(true);
        recyclerview_section.setNestedScrollingEnabled(false);
        recyclerview_section.setAdapter(adapter);
        adapter.setOnItemClickListener(new SectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SectionModel item) {
                // The login check runs at click time, so logging in or out after the list was
                // built is taken into account.
                UserEntity userEntity = SpUtil.getUserEntity();
                if (userEntity == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The match uses the displayed label, so these strings must equal the ones
                    // MinePresenter builds; a label with no matching case falls through and
                    // nothing happens.
                    switch (item.getName()) {
                        case "全部订单":
                            Intent intent = new Intent(mContext, OrderListActivity.class);
                            startActivity(intent);
                            break;
                        case "我的收藏":
                            Intent intent1 = new Intent(mContext, AttentionMerchandiseActivity.class);
                            startActivity(intent1);
                            break;
                        case "关注店铺":
                            startActivity(new Intent(mContext, AttentionStoreActivity.class));
                            break;
                        case "收支明细":
                            startActivity(new Intent(mContext, BalanceActivity.class));
                            break;
                        case "地址管理":
                            Intent intent2 = new Intent(mContext, DeliveryAddressActivity.class);
                            startActivity(intent2);
                            break;
                        case "设置":
                            Intent intent3 = new Intent(mContext, SettingActivity.class);
                            startActivity(intent3);
                            break;
                        case "我的银行卡":
                            Intent intent4 = new Intent(mContext, BankCardListActivity.class);
                            startActivity(intent4);
                            break;
                        case "充值":
                            break;
                        case "优品规则":
                            Intent intent5 = new Intent(mContext, AboutActivity.class);
                            startActivity(intent5);
                            break;
                        case "退款记录":
                            break;
                    }
                }
            }
        });
    }

    /**
     * A null user (logged out) clears the values on screen. The avatar is only loaded when its URL
     * is non-empty.
     */
    @Override
    public void upDateUserEntity(UserEntity userEntity) {
        if (userEntity != null) {
            if (!TextUtil.isEmpty(userEntity.getHeadPortrait()))
                ImageUtil.load(mContext, userEntity.getHeadPortrait(), headimage);
            needpay.setNumber(userEntity.getOrderPayingCnt());
            needreceive.setNumber(userEntity.getOrderSendingCnt());
            needcomment.setNumber(userEntity.getOrderEvaluateCnt());
            needrefund.setNumber(userEntity.getOrderRefundCnt());
            storeExtendCode = userEntity.getStoreExtendCode();
            name.setText(userEntity.getNickName());
            intergral.setText("积分：" + userEntity.getCurrentIntegral());
            money.setText("余额：" + userEntity.getCurrentMoney());
        } else {
            headimage.setImageDrawable(null);
            for (MineItemView badge : new MineItemView[]{needpay, needreceive, needcomment, needrefund}) {
                badge.setNumber(0);
            }
            name.setText(null);
            intergral.setText(null);
            money.setText(null);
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

    /**
     * Pull-to-refresh reloads the profile; the spinner is stopped by the presenter through
     * finishRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.loadMine();
    }

    /**
     * Passes the number under the key "currentItem"; the four badge clicks are its only callers,
     * using 1 to 4.
     */
    private void junpToOrder(int currentItem) {
        Intent intent2 = new Intent(mContext, OrderListActivity.class);
        intent2.putExtra("currentItem", currentItem);
        startActivity(intent2);
    }
}
