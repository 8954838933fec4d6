/*
 * Looks up four required image and text views in the apply-shop activity's layout and stores them
 * in the activity's fields. On unbind it nulls those fields so the activity no longer references
 * its views. No listeners are attached here.
 */
package com.wang.taking.ui.heart.shopManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the flag that makes a second unbind call throw.
   */
  private ApplyShopActivity target;

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.back = null;
    target.imgContent = null;
    target.tvApply = null;
  }
}
