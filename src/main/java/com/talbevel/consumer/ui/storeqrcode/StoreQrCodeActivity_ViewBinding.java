/*
 * ButterKnife view binding for StoreQrCodeActivity. The constructor finds the qrCode view in the
 * activity's decor view and assigns it to the activity's field, and unbind clears that field
 * again.
 */
package com.talbevel.consumer.ui.storeqrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbevel.consumer.R;

public class StoreQrCodeActivity_ViewBinding implements Unbinder {
  private StoreQrCodeActivity target;

  @UiThread
  public StoreQrCodeActivity_ViewBinding(StoreQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreQrCodeActivity_ViewBinding(StoreQrCodeActivity target, View source) {
    this.target = target;

    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreQrCodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;
  }
}
