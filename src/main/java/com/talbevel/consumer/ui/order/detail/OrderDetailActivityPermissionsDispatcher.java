/*
 * Gates OrderDetailActivity.makePhoneCall behind the CALL_PHONE runtime permission. It calls
 * makePhoneCall at once if the permission is held; otherwise it requests it and calls
 * makePhoneCall from onRequestPermissionsResult when the reply carries this request code and all
 * grants. A denial does nothing.
 */
package com.talbevel.consumer.ui.order.detail;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrderDetailActivityPermissionsDispatcher {
    private static final String[] PERMISSION_MAKEPHONECALL = {"android.permission.CALL_PHONE"};

    /**
     * Tags the request so the result callback can tell this reply apart from others.
     */
    private static final int REQUEST_MAKEPHONECALL = 4;

    private OrderDetailActivityPermissionsDispatcher() {
    }

    static void makePhoneCallWithPermissionCheck(OrderDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_MAKEPHONECALL)) {
            target.makePhoneCall();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_MAKEPHONECALL, REQUEST_MAKEPHONECALL);
        }
    }

    static void onRequestPermissionsResult(OrderDetailActivity target, int requestCode, int[] grantResults) {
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
