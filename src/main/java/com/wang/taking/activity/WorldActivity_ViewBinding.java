/*
 * Binds the activity's views by resource id into its fields and sends clicks on five rows to the
 * activity's onViewClicked. Unbinding reverses both steps. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root it is given. The five
 * clickable rows are kept only in this object's private fields, so unbind can detach their
 * listeners. Call unbind at most once after construction, because a second call throws.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class WorldActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private WorldActivity target;

  /**
   * This field and the four after it hold the clickable rows, which the activity has no fields
   * for. Without them, unbind could not reach the views to remove their listeners.
   */
  private View llArticle;

  private View llVideo;

  private View llGoods;

  private View llProject;

  private View llCost;

  @UiThread
  public WorldActivity_ViewBinding(WorldActivity target) {
    // The decor view is the root of the whole window, so any view the activity's layout inflated
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorldActivity_ViewBinding(final WorldActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // string is used in the error message to name the field.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.charity_imgTitle, "field 'imgTitle'", ImageView.class);
    target.tvAllAntFee = Utils.findRequiredViewAsType(source, R.id.world_tvAllAntFee, "field 'tvAllAntFee'", TextView.class);
    target.tvRestAntFee = Utils.findRequiredViewAsType(source, R.id.world_tvRestAntFee, "field 'tvRestAntFee'", TextView.class);
    target.tvCostFee = Utils.findRequiredViewAsType(source, R.id.world_tvCostFee, "field 'tvCostFee'", TextView.class);
    target.tvAntIndroduce = Utils.findRequiredViewAsType(source, R.id.world_tvAntIndroduce, "field 'tvAntIndroduce'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.world_imgType, "field 'imgType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.world_tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.world_tvTime, "field 'tvTime'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.world_imgCover, "field 'imgCover'", ImageView.class);
    target.imgCharity = Utils.findRequiredViewAsType(source, R.id.world_imgCharity, "field 'imgCharity'", ImageView.class);
    target.imgCulture = Utils.findRequiredViewAsType(source, R.id.world_imgCulture, "field 'imgCulture'", ImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.world_imgVideo, "field 'imgVideo'", ImageView.class);
    target.imgArticle = Utils.findRequiredViewAsType(source, R.id.world_imgArticle, "field 'imgArticle'", ImageView.class);
    target.replace = Utils.findRequiredViewAsType(source, R.id.world_replace, "field 'replace'", RelativeLayout.class);
    target.tvProjectFee = Utils.findRequiredViewAsType(source, R.id.world_tvProjectFee, "field 'tvProjectFee'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.world_tvDate, "field 'tvDate'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.world_rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The five rows are only looked up and given listeners; no field on the activity receives
    // them.
    view = Utils.findRequiredView(source, R.id.world_llArticle, "method 'onViewClicked'");
    llArticle = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // re-enable has run. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five rows share one handler, which gets the clicked view. The handler has to tell
        // the rows apart from v itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_llVideo, "method 'onViewClicked'");
    llVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_llGoods, "method 'onViewClicked'");
    llGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_llProject, "method 'onViewClicked'");
    llProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_llCost, "method 'onViewClicked'");
    llCost = view;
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
    WorldActivity target = this.target;
    // Rejects a second unbind before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree after unbinding.
    target.imgTitle = null;
    target.tvAllAntFee = null;
    target.tvRestAntFee = null;
    target.tvCostFee = null;
    target.tvAntIndroduce = null;
    target.imgType = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.imgCharity = null;
    target.imgCulture = null;
    target.imgVideo = null;
    target.imgArticle = null;
    target.replace = null;
    target.tvProjectFee = null;
    target.tvDate = null;
    target.rlView = null;
    target.recyclerView = null;

    View view;
    // Each listener captures target, so removing it keeps the view from holding the activity. Each
    // row field is then cleared.
    view = llArticle;
    view.setOnClickListener(null);
    llArticle = null;
    view = llVideo;
    view.setOnClickListener(null);
    llVideo = null;
    view = llGoods;
    view.setOnClickListener(null);
    llGoods = null;
    view = llProject;
    view.setOnClickListener(null);
    llProject = null;
    view = llCost;
    view.setOnClickListener(null);
    llCost = null;
  }
}
