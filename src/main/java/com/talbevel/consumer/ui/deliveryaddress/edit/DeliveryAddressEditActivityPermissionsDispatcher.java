/*
 * Opens the contact picker only when READ_CONTACTS is granted. If the permission is already held
 * it calls choosecontact() directly; otherwise it shows the activity's rationale dialog or asks
 * the system straight away. The system's answer comes back through onRequestPermissionsResult,
 * which opens the picker on a grant.
 */
package com.talbevel.consumer.ui.deliveryaddress.edit;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeliveryAddressEditActivityPermissionsDispatcher {

  /**
   * The only request code onRequestPermissionsResult acts on; any other code is ignored.
   */
  private static final int REQUEST_CHOOSECONTACT = 0;

  private static final String[] PERMISSION_CHOOSECONTACT = new String[] {"android.permission.READ_CONTACTS"};

  private DeliveryAddressEditActivityPermissionsDispatcher() {
  }

  static void choosecontactWithPermissionCheck(DeliveryAddressEditActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSECONTACT)) {
      target.choosecontact();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSECONTACT)) {
        target.showRationaleForContacts(new DeliveryAddressEditActivityChoosecontactPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CHOOSECONTACT, REQUEST_CHOOSECONTACT);
      }
    }
  }

  static void onRequestPermissionsResult(DeliveryAddressEditActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOOSECONTACT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.choosecontact();
        }
        break;
      default:
        break;
    }
  }

  private static final class DeliveryAddressEditActivityChoosecontactPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so an open rationale dialog does not keep the activity alive; proceed does
     * nothing once the activity has been collected.
     */
    private final WeakReference<DeliveryAddressEditActivity> weakTarget;

    private DeliveryAddressEditActivityChoosecontactPermissionRequest(DeliveryAddressEditActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      DeliveryAddressEditActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSECONTACT, REQUEST_CHOOSECONTACT);
    }

    /**
     * Refusal needs no action, so the picker simply stays closed.
     */
    @Override
    public void cancel() {
    }
  }
}
