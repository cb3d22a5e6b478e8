/*
 * Gates makePhoneCall on the CALL_PHONE runtime permission. It calls the method at once if the
 * permission is already held; otherwise it requests it under its own code. When a result with that
 * code verifies the grants, it calls the method; a denial or any other code does nothing.
 */
package com.talbevel.consumer.ui.merchandise.fragment.info;

import permissions.dispatcher.PermissionUtils;

final class MerchandiseInfoFragmentPermissionsDispatcher {

    /**
     * Must be the same value that onRequestPermissionsResult switches on, because the fragment
     * forwards every result here.
     */
    private static final int REQUEST_MAKEPHONECALL = 3;

    private static final String[] PERMISSION_MAKEPHONECALL= new String[]{"android.permission.CALL_PHONE"};

    private MerchandiseInfoFragmentPermissionsDispatcher() {
    }

    static void makePhoneCallWithPermissionCheck(MerchandiseInfoFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MAKEPHONECALL)) {
            target.makePhoneCall();
        } else {
            target.requestPermissions(PERMISSION_MAKEPHONECALL, REQUEST_MAKEPHONECALL);
        }
    }

    static void onRequestPermissionsResult(MerchandiseInfoFragment target, int requestCode, int[] grantResults) {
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
