/*
 * initView puts the given bitmap into imageView, sets titleText to dismiss the dialog and sets
 * descriptionText to report to the caller's DialogClickListener. show() centres the window at the
 * screen width less 80dp, dims the background and stops touches outside the window from cancelling
 * it.
 */
package dialogs;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import com.wang.taking.baseInterface.DialogClickListener;
import com.wang.taking.baseInterface.MyClickListener;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.databinding.DialogShareImgBinding;

/**
 * 显示图片和两个按钮的弹窗
 */
public class ShareImageDialog extends BaseDataBindingDialog {
    private final Bitmap image;
    /**
     * Called with this dialog and 0 when descriptionText is tapped; the dialog stays open, so
     * closing it is left to the listener.
     */
    private final DialogClickListener listener;

    public ShareImageDialog(Context context, Bitmap image, DialogClickListener listener) {
        super(context);
        this.image = image;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return 2131493214;
    }

    @Override
    public void initView() {
        ((DialogShareImgBinding) binding).imageView.setImageBitmap(image);
        ((DialogShareImgBinding) binding).titleText.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                dismiss();
            }
        });
        ((DialogShareImgBinding) binding).descriptionText.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                listener.onClick(ShareImageDialog.this, 0);
            }
        });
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
            // Width is the screen width less 80dp, which is narrower than the 40dp and 45dp
            // margins the other dialogs here use.
            p.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 80.0F);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
            // This runs only when a window exists, and it affects only outside touches;
            // setCancelable is left unchanged.
            setCanceledOnTouchOutside(false);
        }
    }
}
