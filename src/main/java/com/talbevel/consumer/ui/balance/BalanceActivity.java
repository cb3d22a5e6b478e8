/*
 * Shows the balance history in a pager that holds one list fragment, and hides the tab strip. It
 * also puts the stored user's nickname in the header. The presenter does no work of its own here.
 */
package com.talbevel.consumer.ui.balance;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.UserEntity;
import com.talbevel.consumer.ui.balance.fragment.BalanceListFragment;
import com.talbevel.consumer.ui.store.activity.adapter.FragmentAdapter;
import com.talbevel.consumer.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContact.View {

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages of the pager, filled in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String titles[] = {"全部", "收入", "支出"};


    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        // Clearing first keeps a repeated initView from adding a second page.
        fragments.clear();
        // The list fragment is built with type 2 and is the only page.
        fragments.add(new BalanceListFragment().setType(2));
        // The offscreen limit equals the page count, so no page is destroyed while swiping.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));

        // With a single page the tab strip is hidden.
        tabs.setVisibility(View.GONE);
        UserEntity userEntity =  SpUtil.getUserEntity();
        // With no stored user the name keeps whatever text the layout gives it.
        if (userEntity!=null){
            username.setText(userEntity.getNickName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
