/*
 * Decides how to leave the splash by whether READ_PHONE_STATE was already held. If it was, the
 * dispatcher runs initBaiDuSdk at once and initView opens MainActivity. If not, the dispatcher
 * asks the user, and onRequestPermissionsResult opens MainActivity after forwarding the answer,
 * which runs initBaiDuSdk only on a grant.
 */
package com.talbevel.consumer.ui.splash;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.baidu.mapapi.SDKInitializer;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.ui.main.MainActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * The launcher. The Baidu SDK starts once READ_PHONE_STATE is held; then MainActivity opens,
 * also when the permission was denied, which only skips the SDK.
 */
@RuntimePermissions
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContact.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // Read before the dispatcher call, so that only one of initView and the permission
        // callback opens MainActivity.
        boolean held = PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_PHONE_STATE);
        SplashActivityPermissionsDispatcher.initBaiDuSdkWithPermissionCheck(this);
        if (held) {
            openMain();
        }
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    void initBaiDuSdk() {
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded before openMain, so on a grant the SDK is started before MainActivity is
        // launched.
        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing drops the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }
}
