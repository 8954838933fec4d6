/*
 * Binds nine views of the share screen to ShareQRActivity fields and clears them in unbind: the QR
 * image, the invite id text, a background image, the share container layout, a back icon, three
 * images and a share text. No listeners are attached here.
 */
package com.wang.taking.ui.heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ShareQRActivity_ViewBinding implements Unbinder {
  private ShareQRActivity target;

  @UiThread
  public ShareQRActivity_ViewBinding(ShareQRActivity target) {
    // The one-argument form searches the activity's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQRActivity_ViewBinding(ShareQRActivity target, View source) {
    this.target = target;

    // Every lookup below throws if its id is missing or of another class, so the layout has to
    // hold all nine views.
    target.qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'qr'", ImageView.class);
    target.tvInviteId = Utils.findRequiredViewAsType(source, R.id.tv_invite_id, "field 'tvInviteId'", TextView.class);
    target.imgBgBottom = Utils.findRequiredViewAsType(source, R.id.img_bgBottom, "field 'imgBgBottom'", ImageView.class);
    target.layoutShareImg = Utils.findRequiredViewAsType(source, R.id.layoutShareImg, "field 'layoutShareImg'", ConstraintLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQRActivity target = this.target;
    // Fails on a repeated unbind because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qr = null;
    target.tvInviteId = null;
    target.imgBgBottom = null;
    target.layoutShareImg = null;
    target.back = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.tvShare = null;
  }
}
