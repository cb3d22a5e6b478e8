/*
 * Shows one merchandise item: a square image banner, name, price and points ranges, sales count,
 * and the store's logo, name and follower count, with the graphic details fragment hosted inside a
 * slide layout. upDateMerchandiseInfo keeps the entity and fills the views; if it arrives before
 * the views are bound, initView replays it. Store buttons open the store home on a chosen tab, and
 * the follow row asks the presenter to follow or unfollow. The presenter's answer sets the
 * checkbox, and the checkbox listener updates the label and count. The contact button goes through
 * the permission dispatcher before offering a phone call.
 */
package com.talbevel.consumer.ui.merchandise.fragment.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.MerchandiseSearchVoEntity;
import com.talbevel.consumer.ui.merchandise.activity.MerchandiseActivity;
import com.talbevel.consumer.ui.merchandise.adapter.StringHolder;
import com.talbevel.consumer.ui.merchandise.fragment.graphic.MerchandiseGraphicFragment;
import com.talbevel.consumer.ui.store.activity.StoreHomeActivity;
import com.talbevel.consumer.util.DispalyUtil;
import com.talbevel.consumer.util.ImageUtil;
import com.talbevel.consumer.util.TextUtil;
import com.talbevel.consumer.widget.CustomDialog;
import com.talbevel.consumer.widget.slidelayout.SlideDetailsLayout;

import java.util.Arrays;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MerchandiseInfoFragment extends BaseFragment<MerchandiseInfoPresenter> implements MerchandiseInfoContact.View, SlideDetailsLayout.OnSlideDetailsListener{


    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.store_pic)
    ImageView storePic;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.sale_num)
    TextView saleNum;
    @BindView(R.id.slidelayout)
    SlideDetailsLayout slidelayout;
    @BindView(R.id.pull_image)
    ImageView pull_image;
    @BindView(R.id.pull_text)
    TextView pull_text;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.follownum)
    TextView follownum;
    @BindView(R.id.ll_follow)
    LinearLayout llF_follow;

    Unbinder unbinder;

    private MerchandiseActivity activity;
    private FragmentManager fragmentManager;
    private MerchandiseGraphicFragment graphicFragment;
    private MerchandiseSearchVoEntity entity;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MerchandiseActivity or this cast throws; onStatucChanged later drives
        // that activity's viewpager and tab bars.
        this.activity = (MerchandiseActivity) activity;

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
        return R.layout.fragment_merchandiseinfo;
    }

    @Override
    public void initView() {
        // Width and height both take the window width, so the banner is a square spanning the
        // screen.
        int width = DispalyUtil.getWindowWidth(mContext);
        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(width,width);
        banner.setLayoutParams(linearParams);
        slidelayout.setOnSlideDetailsListener(this);
        // The child fragment is created once per fragment instance and reused when the view is
        // rebuilt, so entity updates keep going to the same object.
        if(graphicFragment == null){
            graphicFragment = new MerchandiseGraphicFragment();
        }
        fragmentManager = getChildFragmentManager();
        // replace leaves only graphicFragment in fl_content. commitAllowingStateLoss commits even
        // after state was saved, at the cost of the transaction possibly not being restored.
        fragmentManager.beginTransaction().replace(R.id.fl_content,graphicFragment).commitAllowingStateLoss();

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The count below is only adjusted once an entity exists, because the base number
                // comes from it.
                tvFollow.setText(isChecked ? "已关注" : "关注");
                if(entity != null){
                    // The entity's count includes this user when attentStore is set: the other
                    // followers plus the current state, e.g. 5 with the user following shows 4
                    // once unchecked and 5 again once checked.
                    int others = entity.getUserAttentionNum() - (entity.isAttentStore() ? 1 : 0);
                    follownum.setText(String.valueOf(others + (isChecked ? 1 : 0)));
                }
            }
        });
        // Replays an entity that upDateMerchandiseInfo stored while the bound views were still
        // null.
        if (entity != null) {
            upDateMerchandiseInfo(entity);
        }
    }


    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.store_all_merchandise,R.id.ll_follow,R.id.store_contact,R.id.store_in,R.id.store_hot,R.id.store_detail})
    public void click(View view){
        // Every action needs the store data, so clicks before the first entity arrives are
        // ignored.
        if(entity == null) return;

        switch (view.getId()){
            case R.id.store_contact:
                contactStore();
                break;
            case R.id.store_detail:
            // Both the detail and the enter-store buttons open the store home on tab 0.
            case R.id.store_in:
                jumpToStore(0);
                break;
            case R.id.store_all_merchandise:
                jumpToStore(1);
                break;
            case R.id.store_hot:
                jumpToStore(2);
                break;
            case R.id.ll_follow:
                // The row sends the opposite of the current state and does not flip the checkbox
                // itself; it changes only when onAttentionStoreChanged reports success.
                if(checkbox.isChecked()){
                    mPresenter.cancelAttentionStore(String.valueOf(entity.getStoreId()));
                }else {
                    mPresenter.addAttentionStore(String.valueOf(entity.getStoreId()));
                }
                break;
        }
    }


    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void  makePhoneCall(){
        if (entity == null) return;

        final CustomDialog dialog = new CustomDialog(mContext);

        dialog.setTextMessage(entity.getServicePhone());
        dialog.setPositiveListener(getResources().getString(R.string.call), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why CALL_PHONE is required.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + entity.getServicePhone()));
                dialog.dismiss();
                startActivity(intent);
            }
        });
        dialog.setNegativeListener(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void contactStore(){
        // Either calls makePhoneCall at once or requests the permission; the answer comes back
        // through onRequestPermissionsResult.
        MerchandiseInfoFragmentPermissionsDispatcher.makePhoneCallWithPermissionCheck(MerchandiseInfoFragment.this);
    }



    /**
     * page goes to StoreHomeActivity as "currentItem"; for example, store_hot passes 2 and
     * store_all_merchandise passes 1. The store id is sent as a string.
     */
    private void jumpToStore(int page){
        Intent intent = new Intent(mContext, StoreHomeActivity.class);
        intent.putExtra("storeName",entity.getStoreName());
        intent.putExtra("storeId",String.valueOf(entity.getStoreId()));
        intent.putExtra("currentItem",page);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout. unbind in onDestroyView sets the
        // bound fields back to null, and the banner null check in upDateMerchandiseInfo relies on
        // that.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // While the details are open, the pager's swiping is locked and tabsdetail replaces tabs;
        // any other status restores both and flips the hint text and arrow.
        if(status == SlideDetailsLayout.Status.OPEN){
            activity.viewpager.setScrollable(false);
            activity.tabs.setVisibility(View.GONE);
            activity.tabsdetail.setVisibility(View.VISIBLE);
            pull_text.setText("下拉查看商品信息");
            pull_image.setImageResource(R.drawable.ic_keyboard_arrow_down_grey_500_24dp);

        }else{
            activity.viewpager.setScrollable(true);
            activity.tabsdetail.setVisibility(View.GONE);
            activity.tabs.setVisibility(View.VISIBLE);
            pull_text.setText("上拉查看商品信息");
            pull_image.setImageResource(R.drawable.ic_keyboard_arrow_up_grey_500_24dp);
        }
    }


    @Override
    public void upDateMerchandiseInfo(MerchandiseSearchVoEntity entity) {
        this.entity = entity;
        // An answer that comes before the view is shown by initView.
        if (banner == null) {
            return;
        }
        // Image URLs arrive as one comma-separated string; for example, "a.jpg,b.jpg" gives two
        // banner pages.
        final List<String> imageUrlList = Arrays.asList(entity.getImageUrl().split(","));
        if(imageUrlList != null && imageUrlList.size() > 0){
            setBanner(imageUrlList);
        }
        // Runs the checkbox listener, which also sets the follow label, when the state changes.
        checkbox.setChecked(entity.isAttentStore());
        // Set explicitly because the listener only fires when the checked state changes. When it
        // does fire, it yields the same number, since the checked state then equals attentStore.
        follownum.setText(String.valueOf(entity.getUserAttentionNum()));
        name.setText(entity.getMerchandiseName());
        integral.setText(TextUtil.formatIntegral(entity.getMinScore(),entity.getMaxScore()));
        price.setText(TextUtil.formatPrice(entity.getMinPrice(),entity.getMaxPrice()));
        storeName.setText(entity.getStoreName());
        saleNum.setText("销量：" + entity.getTradeNum());
        ImageUtil.load(mContext,entity.getLogoUrl(),storePic);
        // Passes the same entity on to the hosted details fragment.
        if(graphicFragment != null){
            graphicFragment.upDateMerchandiseGraphic(entity);
        }
    }

    @Override
    public void onAttentionStoreChanged(boolean isAttention, String msg) {
        // The entity is not modified, so the listener counts from its original state. For example,
        // with 5 followers and attentStore false, a successful follow checks the box and shows 6.
        checkbox.setChecked(isAttention);
        showMsg(msg);
    }

    /**
     * 设置广告栏
     */
    private void setBanner(List<String> imageUrlList) {
        banner.setScrollDuration(4000);
        // Each URL in the list becomes one page, rendered by a StringHolder.
        banner.setPages(new CBViewHolderCreator<StringHolder>() {
            @Override
            public StringHolder createHolder() {
                return new StringHolder();
            }
        },imageUrlList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls makePhoneCall only for its own request
        // code when the grant is confirmed.
        MerchandiseInfoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
