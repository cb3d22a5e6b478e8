/*
 * Runs SplashActivity's initBaiDuSdk only once READ_PHONE_STATE is granted. If the permission is
 * already held, it runs at once; otherwise it asks the system and runs it from the result
 * callback.
 */
package com.talbevel.consumer.ui.splash;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {
  private static final int REQUEST_INITBAIDUSDK = 5;

  private static final String[] PERMISSION_INITBAIDUSDK = new String[] {"android.permission.READ_PHONE_STATE"};

  private SplashActivityPermissionsDispatcher() {
  }

  static void initBaiDuSdkWithPermissionCheck(SplashActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITBAIDUSDK)) {
      target.initBaiDuSdk();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INITBAIDUSDK, REQUEST_INITBAIDUSDK);
    }
  }

  /**
   * The activity must forward its permission results here. Codes other than 5 are ignored, and any
   * denied result skips initBaiDuSdk without asking again.
   */
  static void onRequestPermissionsResult(SplashActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITBAIDUSDK:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initBaiDuSdk();
        }
        break;
      default:
        break;
    }
  }
}
