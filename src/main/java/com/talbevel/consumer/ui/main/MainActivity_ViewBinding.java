/*
 * Connects MainActivity's view fields and its click method to the views in a source tree, and
 * disconnects them again in unbind. The constructor looks up each required view by ID, casts it to
 * the field's type and stores it on the target. The five button rows also get a listener that
 * forwards to target.click. Those rows are kept in fields here so that unbind can later remove
 * their listeners.
 */
package com.talbevel.consumer.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.talbevel.consumer.R;
import com.talbevel.consumer.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  private View llHomeView;
  private View llMerchantView;
  private View llActiveView;
  private View llShopCartView;
  private View llMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the activity window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the tree or the view has the wrong type. A
    // layout that drops one of these IDs therefore fails here at binding time rather than later.
    target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", BottomNavigationBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.imageHome = Utils.findRequiredViewAsType(source, R.id.image_home, "field 'imageHome'", ImageView.class);
    target.textHome = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'textHome'", TextView.class);
    // This view is both the llHome field and a click source, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'click'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // DebouncingOnClickListener ignores any click that arrives before it has re-enabled itself
    // after the previous one, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageMerchant = Utils.findRequiredViewAsType(source, R.id.image_merchant, "field 'imageMerchant'", ImageView.class);
    target.textMerchant = Utils.findRequiredViewAsType(source, R.id.text_merchant, "field 'textMerchant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'llMerchant' and method 'click'");
    target.llMerchant = Utils.castView(view, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
    llMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageEvent = Utils.findRequiredViewAsType(source, R.id.image_event, "field 'imageEvent'", ImageView.class);
    target.textActive = Utils.findRequiredViewAsType(source, R.id.text_active, "field 'textActive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'click'");
    target.llActive = Utils.castView(view, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    llActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageShopCart = Utils.findRequiredViewAsType(source, R.id.image_shop_cart, "field 'imageShopCart'", ImageView.class);
    target.textShopCart = Utils.findRequiredViewAsType(source, R.id.text_shop_cart, "field 'textShopCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_cart, "field 'llShopCart' and method 'click'");
    target.llShopCart = Utils.castView(view, R.id.ll_shop_cart, "field 'llShopCart'", LinearLayout.class);
    llShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageMine = Utils.findRequiredViewAsType(source, R.id.image_mine, "field 'imageMine'", ImageView.class);
    target.textMine = Utils.findRequiredViewAsType(source, R.id.text_mine, "field 'textMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'click'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity holds no view references after unbinding.
    target.bottombar = null;
    target.viewpager = null;
    target.parent = null;
    target.imageHome = null;
    target.textHome = null;
    target.llHome = null;
    target.imageMerchant = null;
    target.textMerchant = null;
    target.llMerchant = null;
    target.imageEvent = null;
    target.textActive = null;
    target.llActive = null;
    target.imageShopCart = null;
    target.textShopCart = null;
    target.llShopCart = null;
    target.imageMine = null;
    target.textMine = null;
    target.llMine = null;

    // Listeners are removed through the references kept here, because the target's fields were
    // already set to null above.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llMerchantView.setOnClickListener(null);
    llMerchantView = null;
    llActiveView.setOnClickListener(null);
    llActiveView = null;
    llShopCartView.setOnClickListener(null);
    llShopCartView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}
