/*
 * Wires a SearchGoodsFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and sends clicks on four header layouts and the cart
 * container to the fragment's single onViewClicked handler. Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners later. The constructor must run on
 * the UI thread after the layout exists, and unbind may be called only once, because a second call
 * throws.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.utils.cartanimation.BazierAnimView;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means the bindings were
   * already released.
   */
  private SearchGoodsFragment target;

  /**
   * Kept apart from target.layout1 so that unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View layout1View;

  private View layout2View;

  private View layout3View;

  private View layout4View;

  private View layoutCartViewClickView;

  @UiThread
  public SearchGoodsFragment_ViewBinding(final SearchGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, not findRequiredViewAsType, because the untyped
    // View is also needed for the listener and for the cleanup field.
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", RelativeLayout.class);
    layout1View = view;
    // All four header layouts and the cart container share onViewClicked, so the handler has to
    // tell them apart by the view it is passed, for example by its id. The debouncing listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", RelativeLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout_3, "field 'layout3'", RelativeLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = Utils.castView(view, R.id.layout_4, "field 'layout4'", RelativeLayout.class);
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are display-only views with no listener, so unbind only nulls them.
    target.titleTv01 = Utils.findRequiredViewAsType(source, R.id.titleTv01, "field 'titleTv01'", TextView.class);
    target.titleImg01 = Utils.findRequiredViewAsType(source, R.id.titleImg01, "field 'titleImg01'", ImageView.class);
    target.titleTv02 = Utils.findRequiredViewAsType(source, R.id.titleTv02, "field 'titleTv02'", TextView.class);
    target.titleTv03 = Utils.findRequiredViewAsType(source, R.id.titleTv03, "field 'titleTv03'", TextView.class);
    target.titleImg03 = Utils.findRequiredViewAsType(source, R.id.titleImg03, "field 'titleImg03'", ImageView.class);
    target.titleTv04 = Utils.findRequiredViewAsType(source, R.id.titleTv04, "field 'titleTv04'", TextView.class);
    target.titleImg04 = Utils.findRequiredViewAsType(source, R.id.titleImg04, "field 'titleImg04'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.animView = Utils.findRequiredViewAsType(source, R.id.animView, "field 'animView'", BazierAnimView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layoutNoData'", LinearLayout.class);
    // The cart container is the fifth clickable view, and its listener goes to the same
    // onViewClicked as the header layouts.
    view = Utils.findRequiredView(source, R.id.layout_cartView, "field 'layoutCartView' and method 'onViewClicked'");
    target.layoutCartView = Utils.castView(view, R.id.layout_cartView, "field 'layoutCartView'", FrameLayout.class);
    layoutCartViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local and nulling the field first makes a repeated unbind fail
    // fast with IllegalStateException, while the rest of the method still works on the copy.
    SearchGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets its destroyed view hierarchy be collected while the
    // fragment instance itself lives on.
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.titleTv01 = null;
    target.titleImg01 = null;
    target.titleTv02 = null;
    target.titleTv03 = null;
    target.titleImg03 = null;
    target.titleTv04 = null;
    target.titleImg04 = null;
    target.recyclerView = null;
    target.tvCartCount = null;
    target.animView = null;
    target.ivCart = null;
    target.layoutNoData = null;
    target.layoutCartView = null;

    // Removing each listener cuts the reference from the view to the anonymous listener, which in
    // turn holds the fragment.
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
    layoutCartViewClickView.setOnClickListener(null);
    layoutCartViewClickView = null;
  }
}
