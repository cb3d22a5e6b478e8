/*
 * ButterKnife view binding for TempOrderActivity. The constructor looks up seven views by id and
 * assigns them to the activity's fields, and unbind clears every one of those fields again.
 */
package com.talbevel.consumer.ui.temporder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbevel.consumer.R;

public class TempOrderActivity_ViewBinding implements Unbinder {
  private TempOrderActivity target;

  @UiThread
  public TempOrderActivity_ViewBinding(TempOrderActivity target) {
    // Binds against the decor view, so each id below must exist in the activity's layout;
    // findRequiredViewAsType fails if a view is missing or has a different type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempOrderActivity_ViewBinding(TempOrderActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.deliveryname = Utils.findRequiredViewAsType(source, R.id.deliveryname, "field 'deliveryname'", TextView.class);
    target.deliveryphone = Utils.findRequiredViewAsType(source, R.id.deliveryphone, "field 'deliveryphone'", TextView.class);
    target.deliveryaddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'deliveryaddress'", TextView.class);
    target.order_discount = Utils.findRequiredViewAsType(source, R.id.order_discount, "field 'order_discount'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempOrderActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.recyclerview = null;
    target.parent = null;
    target.deliveryname = null;
    target.deliveryphone = null;
    target.deliveryaddress = null;
    target.order_discount = null;
    target.totalMoney = null;
  }
}
