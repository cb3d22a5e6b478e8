/*
 * Shows one merchandise's detail screen, loading it by the "merchandiseId" intent extra and
 * passing the fetched entity to the info and graphic pages of a three-tab pager. initView builds
 * the pop-up menu and the pages, then asks the presenter for the detail. upDateMerchandiseDetail
 * stores the result in entity, which the share, cart, buy, store and call actions read, and which
 * they skip while it is still null. Collect toggling goes through the presenter, whose success
 * callback onAttentionChangeed sets the checkbox. Phone calls pass through the generated
 * permission dispatcher, and share results reach the share library through onActivityResult.
 */
package com.talbevel.consumer.ui.merchandise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gxz.PagerSlidingTabStrip;
import com.gyf.barlibrary.ImmersionBar;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.main.MainActivity;
import com.talbevel.consumer.ui.merchandise.adapter.ItemTitlePagerAdapter;
import com.talbevel.consumer.ui.merchandise.fragment.comment.MerchandiseCommentFragment;
import com.talbevel.consumer.ui.merchandise.fragment.graphic.MerchandiseGraphicFragment;
import com.talbevel.consumer.ui.merchandise.fragment.info.MerchandiseInfoFragment;
import com.talbevel.consumer.ui.merchandise.fragment.spec.SpecificationFragment;
import com.talbevel.consumer.ui.notification.NotificationActivity;
import com.talbevel.consumer.ui.share.ShareDialog;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.NoScrollViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation marks this activity for the permissions library; makePhoneCall is reached through
 * MerchandiseActivityPermissionsDispatcher rather than called directly.
 */
@RuntimePermissions

public class MerchandiseActivity extends BaseActivity<MerchandisePresenter> implements MerchandiseContact.View, Toolbar.OnMenuItemClickListener, OptionMenuView.OnOptionMenuClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    public PagerSlidingTabStrip tabs;
    @BindView(R.id.tabs_detail)
    public TextView tabsdetail;
    @BindView(R.id.viewpager)
    public NoScrollViewPager viewpager;
    @BindView(R.id.checkbox_collect)
    CheckBox checkbox_collect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_tostore)
    LinearLayout ll_tostore;
    @BindView(R.id.addshopcart)
    TextView addshopcart;
    @BindView(R.id.buydirect)
    TextView buydirect;
    /**
     * Pager pages in tab order; filled once by initFragments and matched by position to the tab
     * titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MerchandiseInfoFragment infoFragment;
    private MerchandiseGraphicFragment graphicFragment;
    private MerchandiseCommentFragment commentFragment;
    /**
     * Read from the launching intent in initView and sent unchanged to every presenter request;
     * null if the extra is absent.
     */
    private String merchandiseId;
    /**
     * Last detail returned by the presenter; null until the first response, which is why most
     * click handlers return early while it is unset.
     */
    private MerchandiseSearchVoEntity entity;
    private ImmersionBar mImmersionBar;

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
    public int getLayoutId() {
        return R.layout.activity_merchandise;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        // The pop-up is built from the merchandise menu resource and reports clicks to
        // onOptionMenuClick; share() is what shows it.
        menuView = new PopupMenuView(mContext, R.menu.menu_merchandise, new MenuBuilder(mContext));
        menuView.setOrientation(LinearLayout.VERTICAL);
        menuView.setOnMenuClickListener(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white_color));
        // The id must be read before the detail request below uses it.
        merchandiseId = getIntent().getStringExtra("merchandiseId");
        // Pages are created before the detail request is sent, so the fragments exist by the time
        // upDateMerchandiseDetail forwards data to them.
        initFragments();
        toolbar.setOnMenuItemClickListener(this);
        mPresenter.getMerchandiseDetail(merchandiseId);
        // The label follows every checked change, including the ones set in code by
        // upDateMerchandiseDetail and onAttentionChangeed.
        checkbox_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                tvCollect.setText(b?"已收藏":"收藏");
            }
        });
    }

    private void initFragments() {

        infoFragment = new MerchandiseInfoFragment();
        graphicFragment = new MerchandiseGraphicFragment();
        commentFragment = new MerchandiseCommentFragment();
        // Order here sets the tab order and must match the three titles passed to the adapter.
        fragments.add(infoFragment);
        fragments.add(graphicFragment);
        fragments.add(commentFragment);
        viewpager.setAdapter(new ItemTitlePagerAdapter(
                getSupportFragmentManager(),
                fragments, new String[]{"商品", "详情", "评价",}));
        // A limit of 3 covers both neighbours of any of the three pages, so no page is destroyed
        // while swiping and loaded data stays in place.
        viewpager.setOffscreenPageLimit(3);
        tabs.setViewPager(viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates nothing here; the pop-up menu built in initView is handled separately.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void upDateMerchandiseDetail(MerchandiseSearchVoEntity entity) {
        // Kept for the later click handlers; the null checks skip pages that have not been
        // created.
        this.entity = entity;
        if (infoFragment != null) {
            infoFragment.upDateMerchandiseInfo(entity);
        }
        if (graphicFragment != null) {
            graphicFragment.upDateMerchandiseGraphic(entity);
        }

        // Setting the box fires the label listener from initView, so the collect text matches the
        // server state.
        checkbox_collect.setChecked(entity.isAttent());
    }

    @Override
    public void onAttentionChangeed(boolean isAttention, String message) {
        // Called only after a successful add or cancel request, so the box shows the server result
        // rather than the raw tap.
        checkbox_collect.setChecked(isAttention);
        showMsg(message);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any toolbar item opens the share dialog filled from the loaded entity; before the detail
        // arrives the click is consumed and ignored.
        if (entity != null) {
            ShareDialog dialog = new ShareDialog();
            dialog.setTitle("分享商品");
            dialog.setContent(entity.getMerchandiseName());
            dialog.setUrl(entity.getMerchandiseShareUrl());
            dialog.setImageUrl(entity.getMajorImageUrl());
            dialog.show(getSupportFragmentManager(), "share");
        }
        return true;
    }

    private SpecificationFragment specificationFragment;

    public void addcart(View view) {
        // Nothing to choose from until the detail request has returned.
        if (entity == null) {
            return;
        }
        // One SpecificationFragment is shared by add-to-cart and buy; its option type is reset on
        // every call, so the latest button decides what it does.
        if (specificationFragment == null) {
            specificationFragment = new SpecificationFragment();

        }
        specificationFragment.setOptionType(SpecificationFragment.TYPE_ADD_CART);
        specificationFragment.setEntity(entity);
        specificationFragment.show(getSupportFragmentManager(), "buy");
    }

    /**
     * Same flow as addcart but with the buy option type; both show the fragment under the "buy"
     * tag.
     */
    public void buy(View view) {
        if (entity == null) {
            return;
        }
        if (specificationFragment == null) {
            specificationFragment = new SpecificationFragment();

        }
        specificationFragment.setOptionType(SpecificationFragment.TYPE_BUY);
        specificationFragment.setEntity(entity);
        specificationFragment.show(getSupportFragmentManager(), "buy");
    }

    public void collection(View view) {
        // The current box state picks the request: checked cancels and unchecked adds. The box
        // itself changes only when the presenter reports success.
        if (checkbox_collect.isChecked()) {
            mPresenter.cancelAttentionMerchandise(merchandiseId);
        } else {
            mPresenter.addAttentionMerchandise(merchandiseId);
        }

    }

    public void tostore(View view) {
        if (entity != null) {
            Intent intent = new Intent(this, StoreHomeActivity.class);
            // The store id is passed as a String made with String.valueOf from the entity's value.
            intent.putExtra("storeId", String.valueOf(entity.getStoreId()));
            intent.putExtra("storeName", entity.getStoreName());
            startActivity(intent);
        }

    }

    public void toshopcart(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // Opens the main screen with 3 under the "item" extra, the same extra toMainActivity sets
        // for the pop-up menu entries.
        intent.putExtra("item", 3);
        startActivity(intent);
    }

    public void share(View view) {
        if (entity != null) {
            // The menu is only shown once the detail is loaded; its share entry then reads entity.
            menuView.show(view);

        }
    }

    public void call(View view) {
        // The generated dispatcher calls makePhoneCall at once when the permission is already
        // held, and otherwise requests it first.
        MerchandiseActivityPermissionsDispatcher.makePhoneCallWithPermissionCheck(this);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void makePhoneCall() {
        // Asks for confirmation while showing the service phone number; the call intent starts
        // only from the positive button.
        if (entity != null) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTextMessage(entity.getServicePhone());
            dialog.setPositiveListener(getResources().getString(R.string.call),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            // The number is appended to a "tel:" URI; ACTION_CALL dials directly,
                            // which is why CALL_PHONE is required.
                            intent.setData(Uri.parse("tel:" + entity.getServicePhone()));
                            dialog.dismiss();
                            startActivity(intent);
                        }
                    });
            dialog.setNegativeListener(getResources().getString(R.string.cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
            dialog.show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that a granted CALL_PHONE request ends in makePhoneCall.
        MerchandiseActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    PopupMenuView menuView;

    @Override
    public boolean onOptionMenuClick(int position, OptionMenu menu) {
        // Home and mine open the main screen with positions 0 and 4, message opens notifications,
        // and share opens the share board. The pop-up is dismissed after any click.
        switch (menu.getId()) {
            case R.id.home:
                toMainActivity(0);

                break;
            case R.id.message:
                startActivity(new Intent(mContext, NotificationActivity.class));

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

    private void toMainActivity(int currentItem) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("item", currentItem);
        startActivity(intent);
    }

    private void toShareBoard() {
        // Builds a web-link share from the entity's share URL, with its major image as thumbnail
        // and its name as description, under a fixed title.
        UMImage image = new UMImage(this, entity.getMajorImageUrl());
        UMWeb web = new UMWeb(entity.getMerchandiseShareUrl());
        web.setTitle("年货一元购");
        web.setThumb(image);
        web.setDescription(entity.getMerchandiseName());
        // The board offers five share targets, and results go to shareListener.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    /**
     * Every callback is empty, so a share's start, success, error or cancel leaves the screen
     * unchanged.
     */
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes returned results on to the share library so it can finish flows for screens its
        // share actions opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
