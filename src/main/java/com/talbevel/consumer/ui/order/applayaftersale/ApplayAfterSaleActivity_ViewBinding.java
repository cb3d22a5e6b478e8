/*
 * Connects ApplayAfterSaleActivity's view fields to the views of its layout, and disconnects them
 * again. The constructor finds each id under a root view, by default the window's decor view, and
 * stores it in the matching field. unbind sets all sixteen fields back to null and may run only
 * once per binding.
 */
package com.talbevel.consumer.ui.order.applayaftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbevel.consumer.R;

public class ApplayAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ApplayAfterSaleActivity target;

  @UiThread
  public ApplayAfterSaleActivity_ViewBinding(ApplayAfterSaleActivity target) {
    // Searching from the decor view covers the whole window, so this constructor needs the
    // activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplayAfterSaleActivity_ViewBinding(ApplayAfterSaleActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is not found under source
    // or the view is not of the given type. A layout that lacks any of these sixteen views
    // therefore stops binding at that line.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsDescription = Utils.findRequiredViewAsType(source, R.id.goodsDescription, "field 'goodsDescription'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    target.allRefund = Utils.findRequiredViewAsType(source, R.id.allRefund, "field 'allRefund'", RadioButton.class);
    target.consultRefund = Utils.findRequiredViewAsType(source, R.id.consultRefund, "field 'consultRefund'", RadioButton.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", RadioGroup.class);
    target.backMoney = Utils.findRequiredViewAsType(source, R.id.backMoney, "field 'backMoney'", EditText.class);
    target.backScore = Utils.findRequiredViewAsType(source, R.id.backScore, "field 'backScore'", EditText.class);
    target.llForConsultRefund = Utils.findRequiredViewAsType(source, R.id.ll_for_consultRefund, "field 'llForConsultRefund'", LinearLayout.class);
    target.tvForAllRefund = Utils.findRequiredViewAsType(source, R.id.tv_for_allRefund, "field 'tvForAllRefund'", TextView.class);
    target.questionDetail = Utils.findRequiredViewAsType(source, R.id.questionDetail, "field 'questionDetail'", EditText.class);
    target.wordsNum = Utils.findRequiredViewAsType(source, R.id.wordsNum, "field 'wordsNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views, so a repeated
    // call throws instead of clearing twice.
    ApplayAfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; the views themselves and any listeners on them are left
    // untouched.
    target.toolbar = null;
    target.goodsImage = null;
    target.goodsDescription = null;
    target.goodsPrice = null;
    target.goodsNum = null;
    target.allRefund = null;
    target.consultRefund = null;
    target.refund = null;
    target.backMoney = null;
    target.backScore = null;
    target.llForConsultRefund = null;
    target.tvForAllRefund = null;
    target.questionDetail = null;
    target.wordsNum = null;
    target.recyclerView = null;
    target.apply = null;
  }
}
