/*
 * Checks and requests the runtime permissions for StoreInfoFragment's call and navigation actions.
 * Each check method runs its action at once when the fragment's activity holds every listed
 * permission, and otherwise asks for them under its own request code. onRequestPermissionsResult
 * matches that code and runs the action only when every result is granted.
 */
package com.talbevel.consumer.ui.store.fragment.storeinfo;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ConstantConditions")
final class StoreInfoFragmentPermissionsDispatcher {
  /**
   * Codes 6 and 7 tell the two requests apart when results come back; any other code is ignored.
   */
  private static final int REQUEST_CALL = 6;

  private static final int REQUEST_SHOWNAVI = 7;

  private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_SHOWNAVI = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

  private StoreInfoFragmentPermissionsDispatcher() {
  }

  static void showNaviWithPermissionCheck(StoreInfoFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNAVI)) {
      target.showNavi();
    } else {
      target.requestPermissions(PERMISSION_SHOWNAVI, REQUEST_SHOWNAVI);
    }
  }

  static void callWithPermissionCheck(StoreInfoFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALL)) {
      target.call();
    } else {
      target.requestPermissions(PERMISSION_CALL, REQUEST_CALL);
    }
  }

  static void onRequestPermissionsResult(StoreInfoFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.call();
      }
      break;
      case REQUEST_SHOWNAVI:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showNavi();
      }
      break;
      default:
      break;
    }
  }
}
