/*
 * Wires the four views of a payment row into the fields of PayAdapter.ViewHolder and clears them
 * again. The constructor fills every field from the row view and unbind empties them, so the
 * binding holds its holder only between those two calls.
 */
package com.talbevel.consumer.ui.pay.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbevel.consumer.R;

public class PayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayAdapter.ViewHolder target;

  @UiThread
  public PayAdapter$ViewHolder_ViewBinding(PayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view by id and casts the result to the stated widget type.
    // ButterKnife fails here if the id is absent, and the message names the field.
    target.payIcon = Utils.findRequiredViewAsType(source, R.id.pay_icon, "field 'payIcon'", ImageView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.paySupport = Utils.findRequiredViewAsType(source, R.id.pay_support, "field 'paySupport'", TextView.class);
    target.payChecked = Utils.findRequiredViewAsType(source, R.id.pay_checked, "field 'payChecked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payIcon = null;
    target.payType = null;
    target.paySupport = null;
    target.payChecked = null;
  }
}
