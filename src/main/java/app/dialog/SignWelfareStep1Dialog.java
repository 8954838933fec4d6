/*
 * First step of the sign-in reward flow. It is a centred, content-sized dialog that shows the
 * consecutive sign-in day count and plays a scale animation on one image. Tapping the close image
 * cancels and clears that animation, dismisses the dialog and then notifies the DismissListener,
 * so the caller can move on. The ResultCallback methods have empty bodies.
 */
package app.dialog;

import app.contract.BaseDataBindingDialog;
import app.contract.BasePresenter;

import com.wang.taking.baseInterface.DismissListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.SignWelfareStep1LayoutBinding;
import com.wang.taking.ui.home.model.BaseSignInfo;

/**
@description 签到福利 step1
**/
public class SignWelfareStep1Dialog extends BaseDataBindingDialog implements BasePresenter.ResultCallback {
    private final BaseSignInfo.SignDayInfo dayInfo;
    /**
     * Called after every close through the close image, so it must be non-null.
     */
    private final DismissListener dismissListener;

    public SignWelfareStep1Dialog(
            Context context, BaseSignInfo.SignDayInfo dayInfo, DismissListener dismissListener) {
        super(context);
        this.dayInfo = dayInfo;
        this.dismissListener = dismissListener;
    }

    /**
     * Stops the animation before dismissing so it does not keep running on the detached view.
     */
    private void onCloseAnimated(ScaleAnimation animation, View view) {
        animation.cancel();
        ((SignWelfareStep1LayoutBinding) binding).imageSecond.clearAnimation();
        dismiss();
        dismissListener.onDismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_welfare_step1_layout;
    }

    @Override
    public void initView() {
        // With no day info the dialog shows the bare layout: no title, no animation and no close
        // handler on the image.
        if (dayInfo == null) return;

        String text = "-连续" + dayInfo.getDay_num() + "天签到成功-";
        ((SignWelfareStep1LayoutBinding) binding).textTitle.setText(text);

        // 加载动画
        ((SignWelfareStep1LayoutBinding) binding).imageSecond.clearAnimation();
        // Any earlier animation is cleared first, so repeated setup does not stack animations. The
        // cast requires the resource to be a single scale animation, because a set would fail it.
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.scale_animation_v1);
        ((SignWelfareStep1LayoutBinding) binding).imageSecond.startAnimation(animation);

        ((SignWelfareStep1LayoutBinding) binding).imageFirst.setOnClickListener(v -> onCloseAnimated(animation, v));
    }

    @Override
    public void onSuccess2(Object object, int tag) {

    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER); // 居中显示

            window.setWindowAnimations(R.style.bottom_dialog); // 动画
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景灰度

            window.setAttributes(params);
        }
    }
}
