/*
 * Fills a StoreCertificationActivity's four text views and one image from its content view, using
 * ids prefixed certification_ that map to shorter field names such as tvNO, and clears all five in
 * unbind. No click handlers are set, so unbind only nulls fields, and it throws if the bindings
 * were already cleared.
 */
package com.wang.taking.ui.good.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class StoreCertificationActivity_ViewBinding implements Unbinder {
  private StoreCertificationActivity target;

  @UiThread
  public StoreCertificationActivity_ViewBinding(StoreCertificationActivity target) {
    // Delegates with the window's decor view as root, which contains the content layout only after
    // it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCertificationActivity_ViewBinding(StoreCertificationActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, naming the field from the
    // description string.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.certification_tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.certification_tvNO, "field 'tvNO'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.certification_tvOwner, "field 'tvOwner'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.certification_img, "field 'img'", ImageView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.certification_tvExtra, "field 'tvExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvNO = null;
    target.tvOwner = null;
    target.img = null;
    target.tvExtra = null;
  }
}
