/*
 * Centred confirm dialog for sharing a sign-in order. It shows an optional text and image and
 * paints the confirm label with an orange left-to-right gradient. A confirm tap is reported to an
 * ItemActionListener together with the list position given at construction. The cancel icon only
 * dismisses; confirm notifies the listener first, if there is one, and then dismisses.
 */
package app.dialog;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.databinding.DialogSignOrderShareBinding;

import com.wang.taking.utils.DensityUtils;

/**
@description 签到订单分享 Dialog
**/
public class SignOrderShareDialog extends BaseDataBindingDialog {
    private final String shareText, imageUrl;
    private final ItemActionListener clickListener;
    /**
     * Passed back unchanged to the listener so the caller can tell which item was confirmed.
     */
    private final int position;

    public SignOrderShareDialog(Context context, String shareText, String imageUrl, ItemActionListener clickListener, int position) {
        super(context);
        this.shareText = shareText;
        this.imageUrl = imageUrl;
        this.clickListener = clickListener;
        this.position = position;
        user = getUser();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * A null listener is tolerated; the dialog still closes.
     */
    private void onConfirmClick(View view) {
        if (clickListener != null) {
            clickListener.onAction(view, position);
        }

        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_order_share;
    }

    @Override
    public void initView() {
        // 为 labelSecond 应用渐变背景
        int[] mainColors = new int[]{
                Color.parseColor("#FACB58"),
                Color.parseColor("#FAA93F")
        };
        // mutate() gives this view its own drawable state, so recolouring does not change other
        // views that share the same background resource. The cast requires the layout's background
        // to be a GradientDrawable, otherwise a ClassCastException is thrown.
        GradientDrawable mainGradientDrawable = (GradientDrawable) ((DialogSignOrderShareBinding) binding).labelSecond
                .getBackground().mutate();
        mainGradientDrawable.setColors(mainColors);
        mainGradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        ((DialogSignOrderShareBinding) binding).labelSecond.setBackground(mainGradientDrawable);

        // 设置图标
        if (!TextUtils.isEmpty(imageUrl)){
            // The image is loaded only for a non-empty path, which is appended to the host prefix.
            // A null or empty path leaves the icon as the layout defines it. Likewise an empty
            // shareText keeps the layout's own label text.
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + imageUrl)
                    .into(((DialogSignOrderShareBinding) binding).iconSecond);
        }

        // 显示文本
        if (!TextUtils.isEmpty(shareText)){
            ((DialogSignOrderShareBinding) binding).labelFirst.setText(shareText);
        }

        ((DialogSignOrderShareBinding) binding).iconFirst.setOnClickListener(v -> onCancelClick(v));
        ((DialogSignOrderShareBinding) binding).labelSecond.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER); // 居中显示

            window.setWindowAnimations(R.style.bottom_dialog); // 动画
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the screen width minus 45 dp in total. At density 3 on a 1080-pixel screen
            // that is 1080 − 135 = 945 pixels.
            params.width = DensityUtils.screenWidth(context) - DensityUtils.dpToPx(context, 45);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景灰度

            window.setAttributes(params);
        }
    }
}
