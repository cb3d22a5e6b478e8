/*
 * Shows one store's home screen: a header with name, logo, signage image and follower count, over
 * three pages (info, merchandise, dynamic) in a ViewPager, all keyed by the store id from the
 * launching intent. initView builds the pages and asks the presenter for the store info.
 * upDateStoreInfo fills the header and the info page and keeps the loaded entity, which the
 * follower count and sharing read later. Follow taps go through the presenter, whose result sets
 * the checkbox, and the checkbox listener then updates the label and count. A popup menu leads to
 * notifications, the main screen's tabs or the share panel.
 */
package com.talbevel.consumer.ui.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.notification.NotificationActivity;
import com.talbevel.consumer.ui.store.activity.adapter.FragmentAdapter;
import com.talbevel.consumer.ui.store.fragment.storedynamic.StoreDynamicFragment;
import com.talbevel.consumer.ui.store.fragment.storeinfo.StoreInfoFragment;
import com.talbevel.consumer.ui.store.fragment.storemerchandise.StoreMerchandiseFragment;
import com.talbevel.consumer.util.ImageUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

public class StoreHomeActivity extends BaseActivity<StoreHomePresenter> implements StoreHomeContact.View, OptionMenuView.OnOptionMenuClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.mainImage)
    ImageView mainImage;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.store_name)
    TextView store_Name;
    @BindView(R.id.follownum)
    TextView follownum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * Page order must match titles, since the adapter pairs them by index and the currentItem
     * extra selects by that index (0 info, 1 merchandise, 2 dynamic).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private StoreInfoFragment infoFragment;
    private StoreMerchandiseFragment merchandiseFragment;
    private StoreDynamicFragment dynamicFragment;
    private String[] titles = {"店铺首页", "全部商品", "店铺动态"};
    private String storeName = "";
    private int currentItem = 0;
    PopupMenuView menuView;
    private String stroeId;
    /**
     * Null until the first store info response arrives; the follow-count listener and the share
     * action both check for that.
     */
    private StoreInfoEntity entity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storehome;
    }

    @Override
    public void initView() {
        // The popup is built from R.menu.menu_merchandise, and its clicks come back to
        // onOptionMenuClick.
        menuView = new PopupMenuView(mContext, R.menu.menu_merchandise, new MenuBuilder(mContext));
        menuView.setOrientation(LinearLayout.VERTICAL);
        menuView.setOnMenuClickListener(this);

        Intent intent = getIntent();
        // Starts on the first page when the caller passes no currentItem.
        currentItem = intent.getIntExtra("currentItem", 0);
        stroeId = intent.getStringExtra("storeId");
        storeName = intent.getStringExtra("storeName");
        // Each page gets the same store id through its chaining setter before it goes into the
        // adapter.
        infoFragment = new StoreInfoFragment().setStoreId(stroeId);
        merchandiseFragment = new StoreMerchandiseFragment().setStoreId(stroeId);
        dynamicFragment = new StoreDynamicFragment().setStoreId(stroeId);
        fragments.add(infoFragment);
        fragments.add(merchandiseFragment);
        fragments.add(dynamicFragment);
        // A limit equal to the page count keeps all three pages alive, so switching tabs never
        // destroys and recreates them.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));

        tabs.setTabMode(TabLayout.MODE_FIXED);
        // The tabs take their labels from the adapter's page titles, so this runs after
        // setAdapter. The starting page is selected afterwards so the tab row follows it.
        tabs.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(currentItem);
        // Fires whenever the checked state actually changes, whether from user or code. The count
        // is the loaded one without this user's follow, plus one when checked: with the loaded
        // entity at 5 followers and not followed, checked shows 6 and unchecked 5 again.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tvFollow.setText(isChecked ? "已关注" : "关注");
                if (entity != null) {
                    int others = entity.getUserAttentionNum() - (entity.isAttent() ? 1 : 0);
                    follownum.setText(String.valueOf(isChecked ? others + 1 : Math.max(others, 0)));
                }
            }
        });
        // Requested only after the info fragment exists, because upDateStoreInfo forwards the
        // result to it.
        mPresenter.getStoreInfo(stroeId);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the toolbar's own title; the store name is shown in the separate title TextView.
        toolbar.setTitle("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends cancel when the box is currently checked and add otherwise. The checkbox itself is
     * changed only later by onAttentionChanged, after the request succeeds.
     */
    public void onfocus(View root) {
        if (checkbox.isChecked()) {
            mPresenter.cancelAttentionStore(stroeId);
        } else {
            mPresenter.addAttentionStore(stroeId);
        }
    }


    @Override
    public void upDateStoreInfo(StoreInfoEntity storeInfoEntity) {
        entity = storeInfoEntity;
        title.setText(storeInfoEntity.getStoreName());
        store_Name.setText(storeInfoEntity.getStoreName());
        infoFragment.upDateStoreInfo(storeInfoEntity);
        checkbox.setChecked(storeInfoEntity.isAttent());
        follownum.setText(String.valueOf(storeInfoEntity.getUserAttentionNum()));
        ImageUtil.load(this,storeInfoEntity.getLogoUrl(),logo);
        ImageUtil.load(this,storeInfoEntity.getSignageImageUrl(),mainImage);
    }

    @Override
    public void onAttentionChanged(boolean isAttention) {
        checkbox.setChecked(isAttention);
    }

    /**
     * Opens the popup menu anchored to the tapped view.
     */
    public void clickMenu(View root) {
        menuView.show(root);
    }

    /**
     * Shares the store's share URL as a web link titled with the store name, described by the
     * store info and thumbnailed with the logo. The panel offers the five listed targets.
     */
    private void toShareBoard() {
        // store info not loaded yet
        if (entity == null) {
            return;
        }
        UMImage image = new UMImage(this, entity.getLogoUrl());
        UMWeb web = new UMWeb(entity.getStoreShareUrl());
        web.setTitle(entity.getStoreName());
        web.setThumb(image);
        web.setDescription(entity.getStoreInfo());
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public boolean onOptionMenuClick(int i, OptionMenu optionMenu) {
        // Ids not listed only close the menu; the click is always reported as handled.
        switch (optionMenu.getId()) {
            case R.id.message:
                startActivity(new Intent(mContext, NotificationActivity.class));
                break;
            case R.id.home:
                // Main screen page indices are passed as the item extra: 0 for home, 4 for mine.
                toMainActivity(0);
                break;
            case R.id.mine:
                toMainActivity(4);
                break;
            case R.id.share:
                toShareBoard();
                break;
        }
        menuView.dismiss();
        return true;
    }

    /**
     * The parameter shadows the currentItem field, which stays untouched.
     */
    private void toMainActivity(int currentItem) {
        Intent intent = new Intent(StoreHomeActivity.this,MainActivity.class);
        intent.putExtra("item",currentItem);
        startActivity(intent);
    }
}
