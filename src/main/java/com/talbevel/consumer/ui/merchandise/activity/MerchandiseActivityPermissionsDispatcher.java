/*
 * Guards MerchandiseActivity.makePhoneCall behind the CALL_PHONE permission.
 * makePhoneCallWithPermissionCheck calls it at once if the permission is held, and otherwise
 * requests it under request code 2. onRequestPermissionsResult, forwarded by the activity, calls
 * it when that request is granted; a denial or any other code does nothing.
 */
package com.talbevel.consumer.ui.merchandise.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MerchandiseActivityPermissionsDispatcher {
  private static final int REQUEST_MAKEPHONECALL = 2;

  private static final String[] PERMISSION_MAKEPHONECALL = new String[]{"android.permission.CALL_PHONE"};

  private MerchandiseActivityPermissionsDispatcher() {
  }

  static void makePhoneCallWithPermissionCheck(MerchandiseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_MAKEPHONECALL)) {
      target.makePhoneCall();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_MAKEPHONECALL, REQUEST_MAKEPHONECALL);
    }
  }

  static void onRequestPermissionsResult(MerchandiseActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MAKEPHONECALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.makePhoneCall();
        }
        break;
      default:
        break;
    }
  }
}
