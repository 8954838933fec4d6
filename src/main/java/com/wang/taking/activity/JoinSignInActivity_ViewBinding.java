/*
 * Binds five TextViews and three ImageViews of the sign-in activity to its fields, and nulls all
 * eight on unbind. The binder attaches no listeners, so unbind only clears fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class JoinSignInActivity_ViewBinding implements Unbinder {

  private JoinSignInActivity target;

  @UiThread
  public JoinSignInActivity_ViewBinding(JoinSignInActivity target) {
    // Searching from the decor view covers the entire window, so every id below must exist there
    // or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinSignInActivity_ViewBinding(JoinSignInActivity target, View source) {
    this.target = target;

    // Each lookup checks the type as well, so a view with a matching id but a different class also
    // causes a failure.
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.ivGiftCode = Utils.findRequiredViewAsType(source, R.id.iv_gift_code, "field 'ivGiftCode'", ImageView.class);
    target.ivGiftStatus = Utils.findRequiredViewAsType(source, R.id.iv_gift_status, "field 'ivGiftStatus'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTh = Utils.findRequiredViewAsType(source, R.id.tv_th, "field 'tvTh'", TextView.class);
    target.tvCareful = Utils.findRequiredViewAsType(source, R.id.tv_careful, "field 'tvCareful'", TextView.class);
    target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.iv_gift_image, "field 'ivGiftImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinSignInActivity target = this.target;
    // unbind works only once, because the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.tvSignStatus = null;
    target.ivGiftCode = null;
    target.ivGiftStatus = null;
    target.tvTime = null;
    target.tvTh = null;
    target.tvCareful = null;
    target.tvT1 = null;
    target.ivGiftImage = null;
  }
}
