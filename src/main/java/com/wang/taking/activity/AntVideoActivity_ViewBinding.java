/*
 * Binds the back image, the list and the empty-state text of an AntVideoActivity by id, and nulls
 * the three fields on unbind. No listener is attached to any of them here, including the back
 * image.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntVideoActivity_ViewBinding implements Unbinder {
  private AntVideoActivity target;

  @UiThread
  public AntVideoActivity_ViewBinding(AntVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntVideoActivity_ViewBinding(AntVideoActivity target, View source) {
    this.target = target;

    // The field name backButton3 does not follow the id; the lookup goes by ant_video_imgBack.
    target.backButton3 = Utils.findRequiredViewAsType(source, R.id.ant_video_imgBack, "field 'backButton3'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ant_video_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView uses the shared nodata id, not the ant_video_ prefix used for the other two.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton3 = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
