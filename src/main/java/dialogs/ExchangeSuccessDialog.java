/*
 * A result dialog built from an amount and an image path. initView loads the image into imageView,
 * writes the amount as styled HTML, gives the confirm button a rounded left-to-right gradient and
 * makes it close the dialog. show() then centres the window at a fixed width and dims the content
 * behind it.
 */
package dialogs;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.wang.taking.databinding.DialogExchangeSuccessBinding;

import app.util.TextHelper;

public class ExchangeSuccessDialog extends BaseDataBindingDialog {
    private final String amount;
    private final String imageUrl;

    public ExchangeSuccessDialog(Context context, String amount, String imageUrl) {
        super(context);
        this.amount = amount;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getLayoutId() {
        return 2131493190;
    }

    @Override
    public void initView() {
        // The image address is the string returned by imageHost with imageUrl appended directly,
        // with no separator added between them.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + imageUrl).into(((DialogExchangeSuccessBinding) binding).imageView);

        // Only the amount is wrapped in the colour and three nested big tags, so it is drawn
        // several size steps larger, while the trailing 元 keeps normal size and colour.
        String amount = "<font color=\"#FACB58\"><big><big><big>" + this.amount + "</big></big></big></font> 元";
        TextHelper.setHtmlText(((DialogExchangeSuccessBinding) binding).amountText, amount);

        // 设置背景色
        GradientDrawable confirmTextDrawable = (GradientDrawable) ((DialogExchangeSuccessBinding) binding).confirmText.getBackground().mutate();
        // With LEFT_RIGHT orientation the first colour sits at the left edge and blends into the
        // second at the right; the 30dp radius rounds the ends.
        confirmTextDrawable.setColors(new int[]{Color.parseColor("#FACB58"), Color.parseColor("#FAA83F")});
        confirmTextDrawable.setCornerRadius(DensityUtils.dp2px(context, 30.0F));
        confirmTextDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        ((DialogExchangeSuccessBinding) binding).confirmText.setBackground(confirmTextDrawable);

        ((DialogExchangeSuccessBinding) binding).confirmText.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // 设置位置、动画
            window.setWindowAnimations(2131952020);
            WindowManager.LayoutParams p = window.getAttributes();
            // This dialog uses a fixed 320dp width instead of one derived from the screen width.
            p.width = DensityUtils.dp2px(context, 320.0F);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
