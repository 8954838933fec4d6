/*
 * Looks up six views by id: a banner, a marquee, two lists, an image and the marquee's container.
 * It stores them in the activity's fields, and unbind nulls them. The one-argument constructor
 * searches the window's decor view. No listeners are set, so unbinding only drops references.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlyBanner;
import com.wang.taking.view.marqueeview.MarqueeView;

public class YSEnergyActivity_ViewBinding implements Unbinder {
  private YSEnergyActivity target;

  @UiThread
  public YSEnergyActivity_ViewBinding(YSEnergyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YSEnergyActivity_ViewBinding(YSEnergyActivity target, View source) {
    this.target = target;

    // The class check means the layout element with this id must be a FlyBanner or a subclass. The
    // MarqueeView lookup below has the same rule.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", FlyBanner.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.imgYmx = Utils.findRequiredViewAsType(source, R.id.img_ymx, "field 'imgYmx'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    // The marquee's wrapping layout is bound separately from the marquee itself, so the activity
    // can handle the two views on their own.
    target.layout_marquee = Utils.findRequiredViewAsType(source, R.id.layout_marquee, "field 'layout_marquee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YSEnergyActivity target = this.target;
    // Repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView1 = null;
    target.imgYmx = null;
    target.marqueeView = null;
    target.recyclerView2 = null;
    target.layout_marquee = null;
  }
}
