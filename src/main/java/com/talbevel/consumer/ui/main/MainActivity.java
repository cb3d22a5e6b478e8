/*
 * Hosts the app's five main pages in a view pager that cannot be swiped, and keeps a custom bottom
 * row of icon-and-label buttons in step with the page shown. The starting page comes from the
 * "item" int extra, both at creation and when a new intent is delivered. Button taps and the tab
 * callback switch the pager by index. Each index 0 to 4 must mean the same page in three places:
 * the fragment order in initFragments, and the cases in click and setCurrentBottom. The back key
 * asks for confirmation in a dialog before finishing.
 */
package com.talbevel.consumer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.ui.main.event.EventFragment;
import com.talbevel.consumer.ui.main.home.HomeFragment;
import com.talbevel.consumer.ui.main.merchant.MerchantFragment;
import com.talbevel.consumer.ui.main.mine.MineFragment;
import com.talbevel.consumer.ui.main.shoppingcart.ShoppingCartFragment;
import com.talbevel.consumer.util.FitStateUI;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    @BindView(R.id.bottombar)
    BottomNavigationBar bottombar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.parent)
    CoordinatorLayout parent;

    @BindView(R.id.image_home)
    ImageView imageHome;
    @BindView(R.id.text_home)
    TextView textHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;

    @BindView(R.id.image_merchant)
    ImageView imageMerchant;
    @BindView(R.id.text_merchant)
    TextView textMerchant;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;

    @BindView(R.id.image_event)
    ImageView imageEvent;
    @BindView(R.id.text_active)
    TextView textActive;
    @BindView(R.id.ll_active)
    LinearLayout llActive;

    @BindView(R.id.image_shop_cart)
    ImageView imageShopCart;
    @BindView(R.id.text_shop_cart)
    TextView textShopCart;
    @BindView(R.id.ll_shop_cart)
    LinearLayout llShopCart;

    @BindView(R.id.image_mine)
    ImageView imageMine;
    @BindView(R.id.text_mine)
    TextView textMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;

    /**
     * Filled only by initFragments, whose order fixes which fragment each index from 0 to 4 shows.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page index to show, read from the "item" extra; it defaults to 0 (home) when the extra is
     * absent.
     */
    private int currentItem = 0;

    /**
     * Resolved color values, not resource IDs, that setCurrentBottom applies to the labels of
     * unselected and selected buttons.
     */
    private int color_default;
    private int color_active;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        color_default = getResources().getColor(R.color.grey_500);
        color_active = getResources().getColor(R.color.colorPrimary);
        // Must be read before initViewPager, which opens the pager at this index. For example, an
        // extra of 3 opens the shopping cart page and highlights its button.
        currentItem = getIntent().getIntExtra("item", 0);
        initViewPager();
        setCurrentBottom(currentItem);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity receives the new intent here instead of in initView, so the page and
        // the highlight are set again. An intent without the extra returns to home.
        currentItem = intent.getIntExtra("item", 0);
        viewpager.setCurrentItem(currentItem);
        setCurrentBottom(currentItem);
    }

    private void initViewPager() {
        // With swiping off, the page changes only through calls to setCurrentItem, which are made
        // where the button highlight is also handled.
        viewpager.setScrollable(false);//false禁止滑动，true可以滑动
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        // The fragment list is handed over before setAdapter, so all five pages are in place when
        // the pager first queries the adapter.
        adapter.setFragmentList(initFragments());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(currentItem);
    }

    @OnClick({R.id.ll_home, R.id.ll_merchant, R.id.ll_active, R.id.ll_shop_cart, R.id.ll_mine})
    public void click(View view) {
        // Each case first updates the button highlight and then moves the pager. The number in
        // each case must stay equal to that fragment's position in initFragments.
        switch (view.getId()) {
            case R.id.ll_home:
                setCurrentBottom(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_merchant:
                setCurrentBottom(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_active:
                setCurrentBottom(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_shop_cart:
                setCurrentBottom(3);
                viewpager.setCurrentItem(3);
                break;
            case R.id.ll_mine:
                setCurrentBottom(4);
                viewpager.setCurrentItem(4);
                break;
        }
    }

    private void initBottomBar() {

        bottombar.setTabSelectedListener(this);
        bottombar.setMode(BottomNavigationBar.MODE_FIXED);
        bottombar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottombar.setInActiveColor(R.color.grey_500);
        bottombar.setActiveColor(R.color.colorPrimary);
        bottombar.setBackgroundColor(getResources().getColor(R.color.colorBg));

        bottombar.addItem(new BottomNavigationItem(R.drawable.home_active, "首页")
                .setInactiveIconResource(R.drawable.home_default))
                .addItem(new BottomNavigationItem(R.drawable.merchant_active, "分类")
                        .setInactiveIconResource(R.drawable.merchant_default))
                .addItem(new BottomNavigationItem(R.drawable.active_selected, "发现")
                        .setInactiveIconResource(R.drawable.active_normal))
                .addItem(new BottomNavigationItem(R.drawable.shopcart_active, "购物车")
                        .setInactiveIconResource(R.drawable.shopcart_default))
                .addItem(new BottomNavigationItem(R.drawable.mine_active, "我的")
                        .setInactiveIconResource(R.drawable.mine_default))
                .setFirstSelectedPosition(currentItem)
                .initialise();
    }

    /**
     * Appends to mFragments and returns that same list; it is called once, from initViewPager.
     */
    private List<Fragment> initFragments() {
        mFragments.add(new HomeFragment());
        mFragments.add(new MerchantFragment());
        mFragments.add(new EventFragment());
        mFragments.add(new ShoppingCartFragment());
        mFragments.add(new MineFragment());
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the immersive status-bar mode is applied before the
        // base class does its setup.
        FitStateUI.setImmersionStateMode(this);
        super.onCreate(savedInstanceState);
        // Uses MainActivity_ViewBinding to fill the @BindView fields and wire the @OnClick handler
        // from the window's decor view. Until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onTabSelected(int position) {
        Log.d("onTabSelected", position + "");
        // Moves only the pager. It does not call setCurrentBottom, so the custom buttons keep
        // their previous highlight.
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    public void showMsg(String msg) {
        // The Snackbar is attached to the CoordinatorLayout root of this screen's layout.
        Snackbar.make(parent, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Sets all five icons and labels on every call, so the previous selection never needs clearing
     * first. A position outside 0 to 4 matches no case and leaves the row unchanged.
     */
    private void setCurrentBottom(int position) {
        switch (position) {
            case 0:
                imageHome.setImageResource(R.drawable.home_active);
                imageMerchant.setImageResource(R.drawable.merchant_default);
                imageEvent.setImageResource(R.drawable.active_normal);
                imageShopCart.setImageResource(R.drawable.shopcart_default);
                imageMine.setImageResource(R.drawable.mine_default);
                textHome.setTextColor(color_active);
                textMerchant.setTextColor(color_default);
                textActive.setTextColor(color_default);
                textShopCart.setTextColor(color_default);
                textMine.setTextColor(color_default);
                break;
            case 1:
                imageHome.setImageResource(R.drawable.home_default);
                imageMerchant.setImageResource(R.drawable.merchant_active);
                imageEvent.setImageResource(R.drawable.active_normal);
                imageShopCart.setImageResource(R.drawable.shopcart_default);
                imageMine.setImageResource(R.drawable.mine_default);
                textHome.setTextColor(color_default);
                textMerchant.setTextColor(color_active);
                textActive.setTextColor(color_default);
                textShopCart.setTextColor(color_default);
                textMine.setTextColor(color_default);
                break;
            case 2:
                imageHome.setImageResource(R.drawable.home_default);
                imageMerchant.setImageResource(R.drawable.merchant_default);
                imageEvent.setImageResource(R.drawable.active_selected);
                imageShopCart.setImageResource(R.drawable.shopcart_default);
                imageMine.setImageResource(R.drawable.mine_default);
                textHome.setTextColor(color_default);
                textMerchant.setTextColor(color_default);
                textActive.setTextColor(color_active);
                textShopCart.setTextColor(color_default);
                textMine.setTextColor(color_default);
                break;
            case 3:
                imageHome.setImageResource(R.drawable.home_default);
                imageMerchant.setImageResource(R.drawable.merchant_default);
                imageEvent.setImageResource(R.drawable.active_normal);
                imageShopCart.setImageResource(R.drawable.shopcart_active);
                imageMine.setImageResource(R.drawable.mine_default);
                textHome.setTextColor(color_default);
                textMerchant.setTextColor(color_default);
                textActive.setTextColor(color_default);
                textShopCart.setTextColor(color_active);
                textMine.setTextColor(color_default);
                break;
            case 4:
                imageHome.setImageResource(R.drawable.home_default);
                imageMerchant.setImageResource(R.drawable.merchant_default);
                imageEvent.setImageResource(R.drawable.active_normal);
                imageShopCart.setImageResource(R.drawable.shopcart_default);
                imageMine.setImageResource(R.drawable.mine_active);
                textHome.setTextColor(color_default);
                textMerchant.setTextColor(color_default);
                textActive.setTextColor(color_default);
                textShopCart.setTextColor(color_default);
                textMine.setTextColor(color_active);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean flag;

        //捕捉返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Each press of back builds a new dialog. "是" dismisses it and finishes the activity,
            // while "否" only dismisses it.
            final CustomDialog dialog = new CustomDialog(MainActivity.this);
            dialog.setTextTiele("提示");
            dialog.setTextMessage("是否要退出");
            dialog.setPositiveListener("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setNegativeListener("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

            // super.onKeyDown is skipped for back, so the activity is not closed here; it closes
            // only through the dialog's positive button.
            flag = false;
        } else {
            // Every key other than back gets the default handling.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

}
