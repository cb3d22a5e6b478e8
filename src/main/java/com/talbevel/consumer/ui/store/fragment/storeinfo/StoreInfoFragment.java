/*
 * Shows one store's description, address, opening time and service phone, and offers call,
 * navigation, QR-code and VR actions for it. lazyLoad passes storeId to the presenter. A
 * StoreInfoEntity given to upDateStoreInfo is kept in a field and written into the bound text
 * views once they exist, so initView can draw one that came earlier. Call and navigation go
 * through the permission dispatcher, which runs call or showNavi at once when permissions are
 * held, or from onRequestPermissionsResult once they are granted. Call, navigation and VR do
 * nothing until an entity has been stored.
 */
package com.talbevel.consumer.ui.store.fragment.storeinfo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseFragment;
import com.talbevel.consumer.entity.StoreInfoEntity;
import com.talbevel.consumer.ui.store.popupwindow.NaviPopup;
import com.talbevel.consumer.ui.storeqrcode.StoreQrCodeActivity;
import com.talbevel.consumer.ui.webview.WebViewActivity;
import com.talbevel.consumer.util.TextUtil;
import com.talbevel.consumer.widget.CustomDialog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions //请求权限对象
public class StoreInfoFragment extends BaseFragment<StoreInfoPresenter> implements StoreInfoContact.View {
    /**
     * Same permission set that showNavi declares; nothing reads this array.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Sent to the presenter by lazyLoad and put into the QR-code intent; the constructor sets "1"
     * until setStoreId replaces it.
     */
    private String storeId;
    @BindView(R.id.storedescription)
    TextView storedescription;
    @BindView(R.id.storeaddress)
    TextView storeaddress;
    @BindView(R.id.stroeopentime)
    TextView stroeopentime;
    @BindView(R.id.storephone)
    TextView storephone;
    @BindView(R.id.call)
    ImageView call;
    Unbinder unbinder;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    /**
     * Last non-null entity given to upDateStoreInfo; it stays null until one arrives.
     */
    private StoreInfoEntity storeInfoEntity;
    /**
     * Created on the first showNavi and reused after that, with its coordinates and title
     * refreshed from the entity on every showing.
     */
    private NaviPopup naviPopup;
    @BindView(R.id.toStoreLocation)
    TextView toStoreLocation;
    @BindView(R.id.toStorevr)
    TextView toStorevr;

    public StoreInfoFragment() {
        super();
        storeId = "1";
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_storeinfo;
    }

    @Override
    public void initView() {
        // Shows the store info that arrived before this page's view was made.
        upDateStoreInfo(storeInfoEntity);
    }

    /**
     * Returns this so it can be chained after the constructor; it must run before lazyLoad, which
     * reads storeId.
     */
    public StoreInfoFragment setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getStoreInfo(storeId);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(final Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public void upDateStoreInfo(StoreInfoEntity storeInfoEntity) {
        // A null entity is ignored, so the stored entity and the texts already shown stay as they
        // were.
        if (storeInfoEntity != null) {
            this.storeInfoEntity = storeInfoEntity;
            // Until the view is made the entity is only kept; initView shows it.
            if (storedescription == null) {
                return;
            }
            storedescription.setText(storeInfoEntity.getStoreInfo());
            storeaddress.setText(storeInfoEntity.getDetailAddress());
            stroeopentime.setText(storeInfoEntity.getAuditTime());
            storephone.setText(storeInfoEntity.getServicePhone());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 处理请求回掉
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        StoreInfoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dispatcher calls this only once storage and fine-location permissions are held; the
     * popup opens at the bottom of parent with the store's latitude, longitude and name.
     */
    @NeedsPermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void showNavi() {
        if (storeInfoEntity != null) {
            if (naviPopup == null) {
                naviPopup = new NaviPopup(mContext);
            }
            naviPopup.setLat(storeInfoEntity.getStoreLat());
            naviPopup.setLng(storeInfoEntity.getStoreLng());
            naviPopup.setTitle(storeInfoEntity.getStoreName());
            naviPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The dispatcher calls this only once CALL_PHONE is held; a dialog shows the service phone and
     * dials only on the positive button.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void call() {
        if (storeInfoEntity != null) {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setTextMessage(storeInfoEntity.getServicePhone());
            dialog.setPositiveListener("呼叫", new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials without opening the dialer, which is why CALL_PHONE is
                    // requested first; the number is read from the entity when the button is
                    // pressed.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + storeInfoEntity.getServicePhone()));
                    dialog.dismiss();
                    startActivity(intent);
                }
            });
            dialog.setNegativeListener("取消", new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    /**
     * Call and navigation may run later, after the permission prompt; the QR-code button sends
     * storeId as the "storeId" extra even when no info has arrived.
     */
    @OnClick({R.id.call, R.id.toQrCode, R.id.toStoreLocation, R.id.toStorevr})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.call:
                StoreInfoFragmentPermissionsDispatcher.callWithPermissionCheck(this);
                break;
            case R.id.toQrCode:
                //跳转二维码界面
                Intent intent = new Intent(mContext, StoreQrCodeActivity.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
                break;
            case R.id.toStoreLocation:
                //跳转导航
                StoreInfoFragmentPermissionsDispatcher.showNaviWithPermissionCheck(this);
                break;
            case R.id.toStorevr:
                gotoVr();
                break;
        }
    }

    /**
     * Opens the VR URL in WebViewActivity under the "url" extra, or shows a toast when the URL is
     * empty.
     */
    private void gotoVr() {
        if (storeInfoEntity != null) {
            if (TextUtil.isEmpty(storeInfoEntity.getVrUrl())) {
                showToast("该店铺没有Vr");
            } else {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", storeInfoEntity.getVrUrl());
                startActivity(intent);
            }
        }
    }
}
