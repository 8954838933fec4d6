/*
 * Binds thirteen views of the post detail layout to AntForumDetailActivity's fields and routes
 * clicks on the like row and the send label to its onViewClicked, which switches on the view id.
 * Each lookup fails at construction if its id is missing or the view has another type. unbind can
 * run only once: it nulls every field set here and detaches both click listeners through view
 * references this class keeps.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.RoundImageView;

/**
 * Provides unbinding from instances of {@link AntForumDetailActivity}
 */
public class AntForumDetailActivity_ViewBinding implements Unbinder {
  private AntForumDetailActivity target;

  /**
   * Stored so unbind can detach the like row's listener after the activity's llPraise field is
   * cleared.
   */
  private View llPraiseView;

  /**
   * Stored for the same reason as llPraiseView, for the send label.
   */
  private View tvSendView;

  @UiThread
  public AntForumDetailActivity_ViewBinding(AntForumDetailActivity target) {
    // Needs the content view already set; the activity calls setContentView before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntForumDetailActivity_ViewBinding(final AntForumDetailActivity target, View view) {
    this.target = target;

    target.posterIcon = Utils.findRequiredViewAsType(view, R.id.ant_detail_posterIcon, "field 'posterIcon'", RoundImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(view, R.id.ant_detail_tvNickName, "field 'tvNickName'", TextView.class);
    // The layout id ant_detail_tvData fills the field tvDate; id and field names differ.
    target.tvDate = Utils.findRequiredViewAsType(view, R.id.ant_detail_tvData, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.ant_detail_tvContent, "field 'tvContent'", TextView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(view, R.id.ant_detail_recyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(view, R.id.ant_detail_tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(view, R.id.ant_detail_tvPraiseCount, "field 'tvPraiseCount'", TextView.class);
    View praiseView = Utils.findRequiredView(view, R.id.ant_detail_llPraise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(praiseView, R.id.ant_detail_llPraise, "field 'llPraise'", LinearLayout.class);
    llPraiseView = praiseView;
    // A tap on the like row reaches onViewClicked, whose id switch calls doPraise; the debouncing
    // listener drops a second tap before the first is handled.
    praiseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPraise = Utils.findRequiredViewAsType(view, R.id.ant_detail_imgPraise, "field 'imgPraise'", ImageView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(view, R.id.ant_detail_commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.etImg = Utils.findRequiredViewAsType(view, R.id.ant_detail_etImg, "field 'etImg'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(view, R.id.ant_detail_etContent, "field 'etContent'", EditText.class);
    View sendView = Utils.findRequiredView(view, R.id.ant_detail_tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(sendView, R.id.ant_detail_tvSend, "field 'tvSend'", TextView.class);
    tvSendView = sendView;
    // A tap on the send label reaches onViewClicked with this view, and its id selects
    // sendComment.
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AntForumDetailActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.posterIcon = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.imgRecyclerView = null;
    target.tvCommentCount = null;
    target.tvPraiseCount = null;
    target.llPraise = null;
    target.imgPraise = null;
    target.commentRecyclerView = null;
    target.etImg = null;
    target.etContent = null;
    target.tvSend = null;

    // Listeners are removed through stored views since the matching activity fields are already
    // null.
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
