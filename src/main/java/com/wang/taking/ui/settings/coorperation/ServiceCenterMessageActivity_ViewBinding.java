/*
 * Binds five views of the service center message screen (avatar, name, phone, service name and a
 * next button) to ServiceCenterMessageActivity's fields with ButterKnife, and nulls them in
 * unbind. It registers no click listeners, so any action on btnNext must be set by the activity
 * itself.
 */
package com.wang.taking.ui.settings.coorperation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ServiceCenterMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ServiceCenterMessageActivity target;

  @UiThread
  public ServiceCenterMessageActivity_ViewBinding(ServiceCenterMessageActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterMessageActivity_ViewBinding(ServiceCenterMessageActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing or the view's type does not match.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_serviceName, "field 'tvServiceName'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterMessageActivity target = this.target;
    // Stops a repeated unbind from running on a target that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.tvPhone = null;
    target.tvServiceName = null;
    target.btnNext = null;
  }
}
