/*
 * Binds the single QR-code image of TransferQRCodeActivity to its qrImageView field and clears it
 * on unbind.
 */
package com.wang.taking.ui.settings.others;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TransferQRCodeActivity_ViewBinding implements Unbinder {
  private TransferQRCodeActivity target;

  @UiThread
  public TransferQRCodeActivity_ViewBinding(TransferQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferQRCodeActivity_ViewBinding(TransferQRCodeActivity target, View source) {
    this.target = target;

    // Fails with an exception naming qrImageView if R.id.iv_qr is missing or is not an ImageView.
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'qrImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferQRCodeActivity target = this.target;
    // Guards against unbinding twice; target is nulled before the field so later calls hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImageView = null;
  }
}
