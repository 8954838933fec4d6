/*
 * Binds the five views of a JudgeVidioAdapter.ViewHolder: the frame that shows a chosen video, its
 * preview image, the play and delete icons, and the upload layout. Each id must resolve to a view
 * of the declared type, or the bind throws with the field named. unbind clears the same five
 * fields and detaches the holder; calling it again throws.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class JudgeVidioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JudgeVidioAdapter.ViewHolder target;

  @UiThread
  public JudgeVidioAdapter$ViewHolder_ViewBinding(JudgeVidioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.flShowVidio = Utils.findRequiredViewAsType(source, R.id.header_flShowVidio, "field 'flShowVidio'", FrameLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llUploadVidio = Utils.findRequiredViewAsType(source, R.id.header_llUploadVidio, "field 'llUploadVidio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeVidioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flShowVidio = null;
    target.image = null;
    target.play = null;
    target.imgDelete = null;
    target.llUploadVidio = null;
  }
}
