/*
 * Binds the editable application form of CoorperationApplyEditeActivity with ButterKnife. It fills
 * twenty-one activity fields and registers debounced click listeners on six views: pay type, date,
 * submit, add image, delete image and introduction. Every tap goes to the activity's one
 * onViewClicked(View), which must dispatch on the view id. The binding keeps the six clickable
 * views in its own fields, and unbind uses them to detach the listeners after nulling the
 * activity's fields. Create it after the content view is set, and call unbind once.
 */
package com.wang.taking.ui.settings.coorperation;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CoorperationApplyEditeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; cleared by unbind so that a repeated unbind can be detected.
   */
  private CoorperationApplyEditeActivity target;

  /**
   * The plain clickable views, kept only so unbind can remove their listeners; this field and the
   * five below each hold one such view.
   */
  private View llPayTypeView;

  private View tvDateView;

  private View btnSubmitView;

  private View addImgView;

  private View imgDeleteView;

  private View llIntroductionView;

  @UiThread
  public CoorperationApplyEditeActivity_ViewBinding(CoorperationApplyEditeActivity target) {
    // Uses the decor view as the search root, so the form layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoorperationApplyEditeActivity_ViewBinding(final CoorperationApplyEditeActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is first fetched as a plain View, so the same reference can be cast into the
    // activity field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_payType, "field 'llPayType' and method 'onViewClicked'");
    target.llPayType = Utils.castView(view, R.id.ll_payType, "field 'llPayType'", LinearLayout.class);
    llPayTypeView = view;
    // The debouncing listener drops rapid repeated taps. The anonymous class captures target, and
    // unbind detaches it to release that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing id or a wrong widget type throws IllegalStateException here, naming the quoted
    // field.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvPayType, "field 'tvPayType'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.coor_llAccount, "field 'llAccount'", LinearLayout.class);
    target.etBanckName = Utils.findRequiredViewAsType(source, R.id.coor_apply_etBanckName, "field 'etBanckName'", EditText.class);
    target.etBanckAccount = Utils.findRequiredViewAsType(source, R.id.coor_apply_etBanckAccount, "field 'etBanckAccount'", EditText.class);
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.coor_apply_etOwner, "field 'etOwner'", EditText.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.coor_llCash, "field 'llCash'", LinearLayout.class);
    target.etPayeeName = Utils.findRequiredViewAsType(source, R.id.coor_apply_etPayeeName, "field 'etPayeeName'", EditText.class);
    target.etPayeePhone = Utils.findRequiredViewAsType(source, R.id.coor_apply_etPayeePhone, "field 'etPayeePhone'", EditText.class);
    target.tvApplyCount = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvApplyCount, "field 'tvApplyCount'", TextView.class);
    target.llpayTime = Utils.findRequiredViewAsType(source, R.id.coor_llpayTime, "field 'llpayTime'", LinearLayout.class);
    // The date text is both a field and a tap target, so the activity can show a value in it and
    // react when it is tapped.
    view = Utils.findRequiredView(source, R.id.coor_apply_tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.coor_apply_tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvFee, "field 'tvFee'", TextView.class);
    // The layout must declare this id as a SwipeRecyclerView or a subclass; a plain RecyclerView
    // would fail the cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.coor_apply_recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    // The submit control is cast to TextView, so a Button, which extends TextView, would also pass
    // the cast.
    view = Utils.findRequiredView(source, R.id.coor_apply_tvSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.coor_apply_tvSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add-image tap target is a RelativeLayout, so the cast fails if the layout declares
    // another container type.
    view = Utils.findRequiredView(source, R.id.coor_apply_addImg, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.coor_apply_addImg, "field 'addImg'", RelativeLayout.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flImg = Utils.findRequiredViewAsType(source, R.id.coor_apply_flImg, "field 'flImg'", FrameLayout.class);
    // Both the delete icon and the image container (flImg) are bound, so the activity can react to
    // the delete tap and change the container.
    view = Utils.findRequiredView(source, R.id.coor_apply_imgDelete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.coor_apply_imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.coor_apply_img, "field 'img'", ImageView.class);
    target.etBuyCount = Utils.findRequiredViewAsType(source, R.id.coor_apply_etBuyCount, "field 'etBuyCount'", EditText.class);
    target.tvCountNotify = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvCountNotify, "field 'tvCountNotify'", TextView.class);
    // Bound only for its click: no activity field receives this view, so llIntroductionView is its
    // only reference and unbind must still detach it.
    view = Utils.findRequiredView(source, R.id.coor_apply_llIndroduction, "method 'onViewClicked'");
    llIntroductionView = view;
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
    CoorperationApplyEditeActivity target = this.target;
    // Throws on a second unbind instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared here, so any new binding needs a matching
    // line in this method.
    target.llPayType = null;
    target.tvPayType = null;
    target.llAccount = null;
    target.etBanckName = null;
    target.etBanckAccount = null;
    target.etOwner = null;
    target.llCash = null;
    target.etPayeeName = null;
    target.etPayeePhone = null;
    target.tvApplyCount = null;
    target.llpayTime = null;
    target.tvDate = null;
    target.tvFee = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.addImg = null;
    target.flImg = null;
    target.imgDelete = null;
    target.img = null;
    target.etBuyCount = null;
    target.tvCountNotify = null;

    // Each listener is removed before its reference is dropped; after this the listener no longer
    // leads from the views to the activity.
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    llIntroductionView.setOnClickListener(null);
    llIntroductionView = null;
  }
}
