/*
 * Connects SharerInformationActivity's ten views and its user-level string array to the activity's
 * fields. The copy button and phone-number label also get debounced click listeners that forward
 * to the activity's onClick; those two views are kept in fields so unbind can detach the listeners
 * after nulling every bound field.
 */
package com.wang.taking.ui.settings.others;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SharerInformationActivity_ViewBinding implements Unbinder {
  private SharerInformationActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; phoneNumberView serves the same
   * purpose.
   */
  private View weChatCopyView;

  private View phoneNumberView;

  @UiThread
  public SharerInformationActivity_ViewBinding(SharerInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharerInformationActivity_ViewBinding(final SharerInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgSide = Utils.findRequiredViewAsType(source, R.id.userImg_side, "field 'imgSide'", ImageView.class);
    target.imgSide1 = Utils.findRequiredViewAsType(source, R.id.userImg_side_1, "field 'imgSide1'", ImageView.class);
    target.imgSide2 = Utils.findRequiredViewAsType(source, R.id.userImg_side_2, "field 'imgSide2'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    // Looked up as a plain View first so the same instance can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_weChatCopy, "field 'tvWeChatCopy' and method 'onClick'");
    target.tvWeChatCopy = Utils.castView(view, R.id.tv_weChatCopy, "field 'tvWeChatCopy'", TextView.class);
    weChatCopyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber' and method 'onClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // The array comes from the source view's resources, matching the @BindArray field the activity
    // indexes by merchant level.
    target.userLevels = source.getContext().getResources().getStringArray(R.array.user_levels);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharerInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the exception above.
    this.target = null;

    target.imgSide = null;
    target.imgSide1 = null;
    target.imgSide2 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.tvLevel = null;
    target.tvWeChat = null;
    target.tvWeChatCopy = null;
    target.tvPhoneNumber = null;

    // Removing the listeners drops their reference to the activity, which the anonymous classes
    // hold through the captured final target.
    weChatCopyView.setOnClickListener(null);
    weChatCopyView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
  }
}
