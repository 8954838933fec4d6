/*
 * A fixed notice dialog that takes no caller data. initView only wires the confirm button to
 * dismiss and recolours its background as a left-to-right gradient. show() centres the window,
 * sizes it to the screen width less 40dp and dims the content behind it.
 */
package dialogs;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.databinding.DialogStockLimitNotEnoughBinding;

public class StockLimitDialog extends BaseDataBindingDialog {
    public StockLimitDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131493221;
    }

    @Override
    public void initView() {
        ((DialogStockLimitNotEnoughBinding) binding).confirmText.setOnClickListener(this::onCloseClick);

        // 修改确定按钮的背景色
        int color1 = Color.parseColor("#FBD762");
        int color2 = Color.parseColor("#FA5900");
        int[] colors = new int[]{color1, color2};
        // The cast requires the confirm button's background to be a GradientDrawable, and mutate()
        // keeps the new colours off other views that share that background.
        GradientDrawable confirmTextDrawable = (GradientDrawable) ((DialogStockLimitNotEnoughBinding) binding).confirmText.getBackground().mutate();
        confirmTextDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        confirmTextDrawable.setColors(colors);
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
            // Subtracting 40dp, converted through dp2px, from the screen width leaves a margin on
            // the sides of the centred dialog.
            p.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40.0F);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Because flags is assigned outright, dim-behind is the only flag left, and 0.5
            // darkens the content behind by half.
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
