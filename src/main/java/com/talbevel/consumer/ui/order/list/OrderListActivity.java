package com.talbevel.consumer.ui.order.list;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.ui.order.list.fragment.OrderListFragment;
import com.talbevel.consumer.ui.store.activity.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders in five tabs, one OrderListFragment per order status. The int extra
 * "currentItem" picks the starting tab (0 all, 1 to pay, 2 to receive, 3 to comment, 4 refund);
 * it defaults to 0.
 */
public class OrderListActivity extends BaseActivity {

    private static final String[] TITLES = {"全部", "待付款", "待收货", "待评价", "退款/售后"};
    /**
     * The orderstatus each tab asks for, by the same index as TITLES. "" asks for every order;
     * "to receive" covers orders not yet shipped and orders on their way.
     */
    private static final String[] STATUSES = {"", "paying", "delivery,takeDelivery", "sevaluate", "refund"};

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderlist;
    }

    @Override
    public void initView() {
        int currentItem = getIntent().getIntExtra("currentItem", 0);
        if (currentItem < 0 || currentItem >= STATUSES.length) {
            currentItem = 0;
        }
        fragments.clear();
        for (String status : STATUSES) {
            // The status is set before the fragment is shown, so its first load asks for it.
            fragments.add(new OrderListFragment().setStatus(status));
        }
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, TITLES));
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(currentItem);
    }
}
