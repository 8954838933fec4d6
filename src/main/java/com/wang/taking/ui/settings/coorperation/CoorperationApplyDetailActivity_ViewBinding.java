/*
 * Looks up the twelve views of the application detail screen with ButterKnife, assigns them to
 * CoorperationApplyDetailActivity's fields and clears them again in unbind. It registers no click
 * handlers, so the only state it holds is the target reference. The one-argument constructor
 * delegates to the two-argument one, using the window's decor view as the search root.
 */
package com.wang.taking.ui.settings.coorperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CoorperationApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set at bind time and set to null by unbind; a null value means the bindings were already
   * cleared.
   */
  private CoorperationApplyDetailActivity target;

  @UiThread
  public CoorperationApplyDetailActivity_ViewBinding(CoorperationApplyDetailActivity target) {
    // The decor view only contains the layout after setContentView, so construct this binding
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoorperationApplyDetailActivity_ViewBinding(CoorperationApplyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description, if the id is
    // missing or the view has another type. A layout change therefore shows up at bind time rather
    // than later as a null field.
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvPayWay, "field 'tvPayWay'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.coor_llAccount, "field 'llAccount'", LinearLayout.class);
    target.tvBanckName = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvBanckName, "field 'tvBanckName'", TextView.class);
    target.tvBanckAccount = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvBanckAccount, "field 'tvBanckAccount'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvOwner, "field 'tvOwner'", TextView.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.coor_llCash, "field 'llCash'", LinearLayout.class);
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvPayee, "field 'tvPayee'", TextView.class);
    target.tvPayeePhone = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvPayeePhone, "field 'tvPayeePhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvDate, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvCount, "field 'tvCount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvFee, "field 'tvFee'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.coor_apply_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoorperationApplyDetailActivity target = this.target;
    // Guards against a double unbind by throwing instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even if the activity object outlives its window.
    target.tvPayWay = null;
    target.llAccount = null;
    target.tvBanckName = null;
    target.tvBanckAccount = null;
    target.tvOwner = null;
    target.llCash = null;
    target.tvPayee = null;
    target.tvPayeePhone = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvFee = null;
    target.img = null;
  }
}
