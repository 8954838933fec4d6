/*
 * Binds a VanaGuardInfoActivity layout: three summary TextViews, three clickable views
 * (tvCheckDeal, tvTask, tvCheck), three repeated blocks, then llTask, llCheck and a RecyclerView.
 * Each block has duration, finish-count, rest-count and status texts, a ChargeProgressBar and a
 * clickable detail view. All six clickable views call the same onViewClicked, which receives the
 * tapped view. Those six are also kept in private fields, so unbind can remove their listeners
 * after nulling the 27 target fields. Any missing id or wrong type aborts construction with the
 * earlier fields already set.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.ChargeProgressBar;

public class VanaGuardInfoActivity_ViewBinding implements Unbinder {
  private VanaGuardInfoActivity target;

  /**
   * One private reference per clickable view, six in all, matching the six listeners set in the
   * constructor.
   */
  private View viewTvCheckDeal;

  private View viewTvTask;

  private View viewTvCheck;

  private View viewTvDetail1;

  private View viewTvDetail2;

  private View viewTvDetail3;

  @UiThread
  public VanaGuardInfoActivity_ViewBinding(VanaGuardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanaGuardInfoActivity_ViewBinding(final VanaGuardInfoActivity target, View source) {
    this.target = target;

    View view;
    // The R.id names carry a vangaurd_ prefix that the field names drop. The id must match the
    // layout resource exactly, while the quoted text only feeds the error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.vangaurd_tvName, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.vangaurd_tvClass, "field 'tvClass'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.vangaurd_tvCount, "field 'tvCount'", TextView.class);
    // Clickable views use findRequiredView and then castView, keeping the untyped View for the
    // listener and for the private field.
    view = Utils.findRequiredView(source, R.id.vangaurd_tvCheckDeal, "field 'tvCheckDeal' and method 'onViewClicked'");
    target.tvCheckDeal = Utils.castView(view, R.id.vangaurd_tvCheckDeal, "field 'tvCheckDeal'", TextView.class);
    viewTvCheckDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like the other five listeners, this forwards to onViewClicked. The debouncing gate it
        // passes through is shared by every debouncing listener, so two of these views tapped in
        // the same frame yield one call.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vangaurd_tvTask, "field 'tvTask' and method 'onViewClicked'");
    target.tvTask = Utils.castView(view, R.id.vangaurd_tvTask, "field 'tvTask'", TextView.class);
    viewTvTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vangaurd_tvCheck, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.vangaurd_tvCheck, "field 'tvCheck'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the first of three parallel blocks: the first_, two_ and three_ ids fill fields
    // suffixed 1, 2 and 3, so vangaurd_two_tvStatus lands in tvStatus2. Adding a block means new
    // fields, new ids and matching lines in unbind.
    target.tvDuration1 = Utils.findRequiredViewAsType(source, R.id.vangaurd_first_tvDuration, "field 'tvDuration1'", TextView.class);
    target.tvFinishCount1 = Utils.findRequiredViewAsType(source, R.id.vangaurd_first_tvFinishCount, "field 'tvFinishCount1'", TextView.class);
    target.tvRestCount1 = Utils.findRequiredViewAsType(source, R.id.vangaurd_first_tvRestCount, "field 'tvRestCount1'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.vangaurd_first_tvStatus, "field 'tvStatus1'", TextView.class);
    // castView throws if the vangaurd_first_view element is not a ChargeProgressBar.
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.vangaurd_first_view, "field 'bar1'", ChargeProgressBar.class);
    // Each block's detail view is the only clickable member of that block; its click reaches the
    // same handler as the summary views.
    view = Utils.findRequiredView(source, R.id.vangaurd_first_tvDetail, "field 'tvDetail1' and method 'onViewClicked'");
    target.tvDetail1 = Utils.castView(view, R.id.vangaurd_first_tvDetail, "field 'tvDetail1'", TextView.class);
    viewTvDetail1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second block has the same shape as the first, using the two_ ids.
    target.tvDuration2 = Utils.findRequiredViewAsType(source, R.id.vangaurd_two_tvDuration, "field 'tvDuration2'", TextView.class);
    target.tvFinishCount2 = Utils.findRequiredViewAsType(source, R.id.vangaurd_two_tvFinishCount, "field 'tvFinishCount2'", TextView.class);
    target.tvRestCount2 = Utils.findRequiredViewAsType(source, R.id.vangaurd_two_tvRestCount, "field 'tvRestCount2'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.vangaurd_two_tvStatus, "field 'tvStatus2'", TextView.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.vangaurd_two_view, "field 'bar2'", ChargeProgressBar.class);
    view = Utils.findRequiredView(source, R.id.vangaurd_two_tvDetail, "field 'tvDetail2' and method 'onViewClicked'");
    target.tvDetail2 = Utils.castView(view, R.id.vangaurd_two_tvDetail, "field 'tvDetail2'", TextView.class);
    viewTvDetail2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The third block uses the three_ ids and feeds the fields suffixed 3.
    target.tvDuration3 = Utils.findRequiredViewAsType(source, R.id.vangaurd_three_tvDuration, "field 'tvDuration3'", TextView.class);
    target.tvFinishCount3 = Utils.findRequiredViewAsType(source, R.id.vangaurd_three_tvFinishCount, "field 'tvFinishCount3'", TextView.class);
    target.tvRestCount3 = Utils.findRequiredViewAsType(source, R.id.vangaurd_three_tvRestCount, "field 'tvRestCount3'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.vangaurd_three_tvStatus, "field 'tvStatus3'", TextView.class);
    target.bar3 = Utils.findRequiredViewAsType(source, R.id.vangaurd_three_view, "field 'bar3'", ChargeProgressBar.class);
    view = Utils.findRequiredView(source, R.id.vangaurd_three_tvDetail, "field 'tvDetail3' and method 'onViewClicked'");
    target.tvDetail3 = Utils.castView(view, R.id.vangaurd_three_tvDetail, "field 'tvDetail3'", TextView.class);
    viewTvDetail3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last three have no listener, so each is bound by a single findRequiredViewAsType call
    // and gets no private copy.
    target.llTask = Utils.findRequiredViewAsType(source, R.id.vangaurd_llTask, "field 'llTask'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.vangaurd_llCheck, "field 'llCheck'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vangaurd_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanaGuardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the IllegalStateException above fires on any second call.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there but not here would
    // keep its view referenced by the activity after unbind.
    target.tvName = null;
    target.tvClass = null;
    target.tvCount = null;
    target.tvCheckDeal = null;
    target.tvTask = null;
    target.tvCheck = null;
    target.tvDuration1 = null;
    target.tvFinishCount1 = null;
    target.tvRestCount1 = null;
    target.tvStatus1 = null;
    target.bar1 = null;
    target.tvDetail1 = null;
    target.tvDuration2 = null;
    target.tvFinishCount2 = null;
    target.tvRestCount2 = null;
    target.tvStatus2 = null;
    target.bar2 = null;
    target.tvDetail2 = null;
    target.tvDuration3 = null;
    target.tvFinishCount3 = null;
    target.tvRestCount3 = null;
    target.tvStatus3 = null;
    target.bar3 = null;
    target.tvDetail3 = null;
    target.llTask = null;
    target.llCheck = null;
    target.recyclerView = null;

    // Listeners are removed through the private copies because the target's fields are already
    // null; each anonymous listener holds the final target parameter until removed.
    viewTvCheckDeal.setOnClickListener(null);
    viewTvCheckDeal = null;
    viewTvTask.setOnClickListener(null);
    viewTvTask = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewTvDetail1.setOnClickListener(null);
    viewTvDetail1 = null;
    viewTvDetail2.setOnClickListener(null);
    viewTvDetail2 = null;
    viewTvDetail3.setOnClickListener(null);
    viewTvDetail3 = null;
  }
}
