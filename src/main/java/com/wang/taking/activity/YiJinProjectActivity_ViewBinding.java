/*
 * Finds the image view and parent layout by id and stores them in the activity's img and llParent
 * fields. unbind nulls both. The one-argument constructor searches the window's decor view.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class YiJinProjectActivity_ViewBinding implements Unbinder {
  private YiJinProjectActivity target;

  @UiThread
  public YiJinProjectActivity_ViewBinding(YiJinProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJinProjectActivity_ViewBinding(YiJinProjectActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the view with this id is missing or is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.project_indro_tvContent, "field 'img'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.project_indro_llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJinProjectActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.llParent = null;
  }
}
