/*
 * Second step of the sign-in reward flow: a 320 dp centred dialog that counts the reward amount up
 * from zero and tints its texts and button with vertical gradients. It offers claim, share and
 * close actions. The is_share flag chooses the layout: "0" shows the claim button, while any other
 * value hides it, relabels the share button and puts the multiple into the description. Claim and
 * share both go through SignGiftCallback, and close only dismisses. The gradient shaders depend on
 * view heights, so they are applied from a global layout listener once the views are measured.
 */
package app.dialog;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;
import app.contract.BasePresenter;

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
import com.wang.taking.databinding.SignWelfareStep2LayoutBinding;
import com.wang.taking.ui.home.model.SignGiftInfo;

import java.text.DecimalFormat;

/**
@description 签到福利 step2
**/
public class SignWelfareStep2Dialog extends BaseDataBindingDialog implements BasePresenter.ResultCallback {
    private final SignGiftInfo giftInfo;
    private final SignGiftCallback callback;

    /**
     * get is called after the claim button has dismissed the dialog. onShared receives this dialog
     * and the is_share value before it is dismissed.
     */
    public interface SignGiftCallback {
        void get();
        void onShared(Dialog dialog, String shared);
    }

    public SignWelfareStep2Dialog(Context context,
                                  SignGiftInfo giftInfo,
                                  SignGiftCallback callback) {
        super(context);
        this.giftInfo = giftInfo;
        this.callback = callback;
    }

    /**
     * Each animation frame writes the current value with two decimals, so 3.456 shows as 3.46. The
     * starting frame at 0 is skipped, so the text keeps its layout value until the count begins.
     */
    private void updateAnimatedValue(DecimalFormat decimalFormat, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (value > 0) ((SignWelfareStep2LayoutBinding) binding).amountText.setText(decimalFormat.format(value));
    }

    /**
     * Each shader runs from y = 0 to the view's current height, so a 60-pixel-tall text fades from
     * the pale colour at the top to the yellow at the bottom. Heights are known only after layout,
     * which is why this runs from the layout listener. CLAMP extends the end colours past that
     * range.
     */
    private void applyGradientShaders() {
        float height1 = ((SignWelfareStep2LayoutBinding) binding).descText.getHeight();
        int[] gradientColors1 = new int[]{
                Color.parseColor("#FEFDF7"),
                Color.parseColor("#FEFD69")
        };
        float[] gradientPositions1 = {0f, 1f}; // 从上到下渐变

        LinearGradient gradient1 = new LinearGradient(0, 0,
                0, height1,
                gradientColors1,
                gradientPositions1,
                Shader.TileMode.CLAMP);
        ((SignWelfareStep2LayoutBinding) binding).descText.getPaint().setShader(gradient1);

        // 刷新 descText 的重绘
        ((SignWelfareStep2LayoutBinding) binding).descText.invalidate();

        // 应用渐变到 amountText (金额)
        float height2 = ((SignWelfareStep2LayoutBinding) binding).amountText.getHeight();
        int[] gradientColors2 = new int[]{
                Color.parseColor("#FEFDF7"),
                Color.parseColor("#FEFD69")
        };
        float[] gradientPositions2 = {0f, 1f}; // 从上到下渐变

        LinearGradient gradient2 = new LinearGradient(0, 0,
                0, height2,
                gradientColors2,
                gradientPositions2,
                Shader.TileMode.CLAMP);
        ((SignWelfareStep2LayoutBinding) binding).amountText.getPaint().setShader(gradient2);
        // 刷新 amountText 的重绘
        ((SignWelfareStep2LayoutBinding) binding).amountText.invalidate();

        // 应用渐变到 getGiftButton
        float height3 = ((SignWelfareStep2LayoutBinding) binding).getGiftButton.getHeight();
        int[] gradientColors3 = new int[]{
                Color.parseColor("#FEFDF7"),
                Color.parseColor("#FEFD69")
        };
        float[] gradientPositions3 = {0f, 1f}; // 从上到下渐变

        LinearGradient gradient3 = new LinearGradient(0, 0,
                0, height3,
                gradientColors3,
                gradientPositions3,
                Shader.TileMode.CLAMP);
        ((SignWelfareStep2LayoutBinding) binding).getGiftButton.getPaint().setShader(gradient3);

        // 刷新 getGiftButton 的重绘
        ((SignWelfareStep2LayoutBinding) binding).getGiftButton.invalidate();
        ((SignWelfareStep2LayoutBinding) binding).getGiftButton.getPaint().setShader(gradient3);
    }

    /**
     * The dialog is dismissed before get runs, the reverse of the share path.
     */
    private void onGetGiftClick(View view) {
        dismiss();
        callback.get();
    }

    private void onShareClick(View view) {
        // Passes the is_share string unchanged. The dialog is dismissed only after the callback
        // returns.
        callback.onShared(this, giftInfo.getIs_share());
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_welfare_step2_layout;
    }

    @Override
    public void initView() {
        // 创建 DecimalFormat 实例并设置小数点后保留两位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // is_share must be non-null, since equals is called on it. For "0" the description's
        // format argument is empty. Otherwise a multiple of 2 is filled in as "2倍".
        if (giftInfo.getIs_share().equals("0")){
            ((SignWelfareStep2LayoutBinding) binding).getGiftButton.setVisibility(View.VISIBLE);
            ((SignWelfareStep2LayoutBinding) binding).descText.setText(context.getString(R.string.receive_gift_text, ""));
        }else {
            ((SignWelfareStep2LayoutBinding) binding).getGiftButton.setVisibility(View.GONE);
            ((SignWelfareStep2LayoutBinding) binding).shareButton.setText("领红包");
            ((SignWelfareStep2LayoutBinding) binding).descText.setText(context.getString(R.string.receive_gift_text,
                    giftInfo.getMultiple() + "倍"));
        }

        // 设置分享按钮渐变背景
        int[] shareButtonColors = new int[]{
                Color.parseColor("#FEA443"),
                Color.parseColor("#F8621A")
        };
        // mutate() keeps the recoloured background private to this button, and the cast requires a
        // GradientDrawable background. The 20 dp radius is 60 pixels at density 3.
        GradientDrawable shareButtonGradientDrawable = (GradientDrawable) ((SignWelfareStep2LayoutBinding) binding).shareButton.getBackground().mutate();
        shareButtonGradientDrawable.setColors(shareButtonColors);
        shareButtonGradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 20));
        ((SignWelfareStep2LayoutBinding) binding).shareButton.setBackground(shareButtonGradientDrawable);

        // 启动动画
        ValueAnimator animator = ValueAnimator.ofFloat(0, Float.parseFloat(giftInfo.getRed_paket()));
        // The count runs from 0 to the parsed red_paket amount over one second. That string must
        // parse as a float, or Float.parseFloat throws NumberFormatException and the rest of the
        // setup is skipped.
        animator.setDuration(1000); // 动画持续时间，单位毫秒
        animator.addUpdateListener(animation -> updateAnimatedValue(decimalFormat, animation));
        animator.start();

        ((SignWelfareStep2LayoutBinding) binding).descText.getViewTreeObserver()
                .addOnGlobalLayoutListener(this::applyGradientShaders);

        ((SignWelfareStep2LayoutBinding) binding).getGiftButton
                .setOnClickListener(v -> onGetGiftClick(v));
        ((SignWelfareStep2LayoutBinding) binding).shareButton
                .setOnClickListener(v -> onShareClick(v));
        ((SignWelfareStep2LayoutBinding) binding).closeButton
                .setOnClickListener(v -> onCloseClick(v));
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
            params.width = DensityUtils.dpToPx(context, 320);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景灰度

            window.setAttributes(params);
        }
    }
}
