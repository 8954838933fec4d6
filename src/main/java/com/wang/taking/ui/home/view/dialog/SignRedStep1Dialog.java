/*
 * Shows a centered, wrap-content sign-in dialog with the consecutive day count and a scale
 * animation on the open image. Tapping the background stops the animation, closes the dialog and
 * tells the caller through its dismiss listener.
 */
package com.wang.taking.ui.home.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.baseInterface.onDialogDismissListener;
import com.wang.taking.databinding.SignWelfareStep1LayoutBinding;
import com.wang.taking.ui.home.model.BaseSignInfo;
import com.wang.taking.ui.home.viewModel.SignVM;

/**
 * Acts as its own network listener for the SignVM it creates.
 */
public class SignRedStep1Dialog extends BaseDataBindingDialog<SignVM> implements BaseViewModel.onNetListener5 {
    /**
     * When this is null, init sets no text, animation or click handler, so the dialog shows the
     * bare layout.
     */
    private final BaseSignInfo.SignDayInfo signDay;
    private final onDialogDismissListener listener;

    public SignRedStep1Dialog(Context context, BaseSignInfo.SignDayInfo signDay, onDialogDismissListener listener) {
        super(context);
        this.signDay = signDay;
        this.listener = listener;
    }

    @Override
    public void init() {
        if (signDay != null) {
            SignWelfareStep1LayoutBinding binding = (SignWelfareStep1LayoutBinding) getViewDataBinding();
            // The day count is spliced into a fixed message; for example, 3 gives "-连续3天签到成功-".
            String msg = "-连续" + signDay.getDay_num() + "天签到成功-";
            binding.tvMsg.setText(msg);
            // Clearing first stops any leftover animation on the view from interfering with the
            // new one.
            binding.imgOpen.clearAnimation();
            // The cast requires the scale_qiang resource to be a single scale animation, not a
            // set.
            ScaleAnimation scale = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, R.anim.scale_qiang);
            binding.imgOpen.startAnimation(scale);
            binding.bg.setOnClickListener(v->{
                // Stops the animation before dismissing, then notifies the listener, which must
                // not be null.
                scale.cancel();
                binding.imgOpen.clearAnimation();
                dismiss();
                listener.onDismiss();
            });



        }
    }


    @Override
    protected SignVM getViewModel() {
        // Passing this routes SignVM's network responses to the callbacks below.
        return new SignVM(mContext, this);
    }

    @Override
    public int getLayout() {
        return R.layout.sign_welfare_step1_layout;
    }


    @Override
    public void onSuccess(Object o, int requestCode) {

    }

    @Override
    public void onField(ExceptionHandle.ERROR error) {

    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
            window.setWindowAnimations(R.style.Scale_aniamtion);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // Unlike the other dialogs, both dimensions wrap the content, so the layout decides
            // the size.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }
}
