/*
 * Looks up the four row containers and their labels on the subscribe-operation screen and stores
 * them in the activity's fields, then loads the level names from a string-array resource into
 * levels; unbind clears the view fields once.
 */
package com.wang.taking.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SubscribeOperationActivity_ViewBinding implements Unbinder {
  private SubscribeOperationActivity target;

  @UiThread
  public SubscribeOperationActivity_ViewBinding(SubscribeOperationActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout;
    // the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeOperationActivity_ViewBinding(SubscribeOperationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.apply_type_rl01, "field 'rl01'", RelativeLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.apply_type_tv01, "field 'tv01'", TextView.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.apply_type_rl02, "field 'rl02'", RelativeLayout.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.apply_type_tv02, "field 'tv02'", TextView.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.apply_type_rl03, "field 'rl03'", RelativeLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.apply_type_tv03, "field 'tv03'", TextView.class);
    target.rl04 = Utils.findRequiredViewAsType(source, R.id.apply_type_rl04, "field 'rl04'", RelativeLayout.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.apply_type_tv04, "field 'tv04'", TextView.class);
    // Resources come from the root view's context, which is the activity when the single-argument
    // constructor is used.
    Context context = source.getContext();
    target.levels = context.getResources().getStringArray(R.array.user_levels);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw instead of running twice; levels is
    // not a view and is left as it is.
    this.target = null;

    target.rl01 = null;
    target.tv01 = null;
    target.rl02 = null;
    target.tv02 = null;
    target.rl03 = null;
    target.tv03 = null;
    target.rl04 = null;
    target.tv04 = null;
  }
}
