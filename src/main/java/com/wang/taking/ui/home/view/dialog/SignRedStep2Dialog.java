/*
 * Shows a centered, dimmed popup where a sign-in reward amount counts up from zero, and hands the
 * user's choice back to the caller through RedPaketListener. The SignGiftInfo given to the
 * constructor drives init. Its is_share flag picks the buttons and title text, its multiple fills
 * the title, and its red_paket string sets where the animation ends. The SignVM built in
 * getViewModel reports to this dialog, but its callbacks ignore results. The window is sized in
 * show, after super.show.
 */
package com.wang.taking.ui.home.view.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.SignWelfareStep2LayoutBinding;
import com.wang.taking.ui.home.model.SignGiftInfo;
import com.wang.taking.ui.home.viewModel.SignVM;
import com.wang.taking.utils.DensityUtils;

import java.text.DecimalFormat;

public class SignRedStep2Dialog extends BaseDataBindingDialog<SignVM> implements BaseViewModel.onNetListener5 {
    /**
     * Receives get or share for a button tap, never both for one tap; the close icon calls
     * neither.
     */
    private final RedPaketListener listener;
    private final SignGiftInfo info;
    public SignRedStep2Dialog(Context context, SignGiftInfo info, RedPaketListener listener) {
        super(context);
        this.info=info;
        this.listener = listener;

    }

    @Override
    public void init() {
        SignWelfareStep2LayoutBinding binding = (SignWelfareStep2LayoutBinding) getViewDataBinding();
        // Always two decimals, so an animated value of 3.5 shows as "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");// 格式化小数
        // "0" shows the separate get button and a title with an empty argument. Any other value
        // hides that button, relabels tvShare and puts the multiple into the title, so a multiple
        // of 2 gives "2倍". A null is_share throws here.
        if (info.getIs_share().equals("0")){
            binding.tvGetRed.setVisibility(View.VISIBLE);
            binding.title.setText(mContext.getString(R.string.sign_tip,""));
        }else{
            binding.tvGetRed.setVisibility(View.GONE);
            binding.tvShare.setText("领红包");
            binding.title.setText(mContext.getString(R.string.sign_tip,info.getMultiple()+"倍"));
        }

        // mutate gives this view its own drawable state, so recoloring it into a two-stop gradient
        // does not change other views that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) binding.tvShare.getBackground().mutate();
        drawable.setColors(new int[]{
                Color.parseColor("#FEA443"),
                Color.parseColor("#F8621A"),
        });
        // Converts 20 dp to pixels for the device density, so the corners look the same on every
        // screen.
        drawable.setCornerRadius(DensityUtils.dip2px(mContext,20));
        binding.tvShare.setBackground(drawable);



        // Counts from 0 to the parsed red_paket over one second. A string that is not a number
        // makes parseFloat throw NumberFormatException while init runs.
        ValueAnimator animator = ValueAnimator.ofFloat(0,Float.parseFloat(info.getRed_paket()));
        animator.setDuration(1000);
        animator.addUpdateListener( valueAnimator -> {
            float v = (float) valueAnimator.getAnimatedValue();
            // The first frame is 0, so skipping values that are not positive leaves tvMoney's
            // existing text until the count starts.
            if (v > 0) {
                binding.tvMoney.setText(decimalFormat.format(v));
            }
        });
        animator.start();
        // The gradients need each view's measured height, which is only known after layout, so
        // they are built here. The listener stays registered, so each later layout pass builds
        // them again with the current heights.
        binding.title.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            // Vertical gradient from the top of the view to its height; CLAMP holds the end colors
            // outside that span.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, binding.title.getHeight(),
                    new int[]{Color.parseColor("#FEFDF7"),Color.parseColor("#FEFD69")},
                    new float[]{0, 1},
                    Shader.TileMode.CLAMP);
            binding.title.getPaint().setShader(linearGradient);
            binding.title.invalidate();

            LinearGradient linearGradient0 = new LinearGradient(0, 0, 0, binding.tvMoney.getHeight(),
                    new int[]{Color.parseColor("#FEFDF7"),Color.parseColor("#FEFD69")},
                    new float[]{0, 1},
                    Shader.TileMode.CLAMP);
            binding.tvMoney.getPaint().setShader(linearGradient0);
            binding.tvMoney.invalidate();

            LinearGradient linearGradient1 = new LinearGradient(0, 0, 0, binding.tvGetRed.getHeight(),
                    new int[]{Color.parseColor("#FEFDF7"),Color.parseColor("#FEFD69")},
                    new float[]{0, 1},
                    Shader.TileMode.CLAMP);
            binding.tvGetRed.getPaint().setShader(linearGradient1);
            binding.tvGetRed.invalidate();
            binding.tvGetRed.getPaint().setShader(linearGradient1);
        });

        // Dismisses before notifying, so the dialog is already closing when get runs.
        binding.tvGetRed.setOnClickListener(view -> {
            dismiss();
            listener.get();
        });
        binding.tvShare.setOnClickListener(view -> {
            // Passes this dialog and the raw is_share flag, so the caller can tell which mode the
            // button was in; dismissal follows the callback.
            listener.share(this,info.getIs_share());
            dismiss();
        });

        binding.ivDelete.setOnClickListener(view -> dismiss());
    }

    /**
     * Required by onNetListener5 because this dialog is the listener of its own SignVM; both
     * callbacks do nothing.
     */
    @Override
    public void onSuccess(Object data, int requestCode) {

    }

    @Override
    public void onField(ExceptionHandle.ERROR error) {

    }

    @Override
    protected SignVM getViewModel() {
        return new SignVM(mContext, this);
    }

    @Override
    public int getLayout() {
        return R.layout.sign_welfare_step2_layout;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 动画
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DensityUtils.dip2px(mContext,320);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
    }
    /**
     * share gets the dialog and is_share; get takes no arguments.
     */
    public interface RedPaketListener{

        void share(Dialog d, String  isShare);

        void get();
    }
}
