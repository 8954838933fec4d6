/*
 * Connects the banner image and title text views found under a given root view to an
 * AntBannerFragment, and drops those references on unbind. Construction fails if either id is
 * missing or has the wrong widget type.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntBannerFragment_ViewBinding implements Unbinder {
  private AntBannerFragment target;

  @UiThread
  public AntBannerFragment_ViewBinding(AntBannerFragment target, View source) {
    this.target = target;

    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.ant_banner_item_img, "field 'bannerImage'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ant_banner_item_tvTitle, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.bannerImage = null;
    target.titleView = null;
  }
}
