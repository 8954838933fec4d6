/*
 * Bottom-anchored share sheet that reports the chosen target to a caller-supplied ShareListener as
 * an integer code. It leaves itself open, so the listener decides when to dismiss it. initView
 * wires three views of the bound layout to click handlers and loads the same drawable,
 * circle-cropped by Glide, into both icons. show then pins the window to the bottom at full width
 * over a dimmed backdrop.
 */
package app.dialog;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.databinding.DialogShareBinding;

public class ShareDialog extends BaseDataBindingDialog {

    /**
     * Receives this dialog and the share type: 1 for the top panel, 2 for the bottom panel.
     */
    public interface ShareListener {
        void onShareSelected(ShareDialog dialog, int type);
    }

    /**
     * Must be non-null, since both share handlers call it without a check.
     */
    private final ShareDialog.ShareListener shareListener;

    public ShareDialog(Context context, ShareListener shareListener) {
        super(context);
        this.shareListener = shareListener;
    }

    private void onShareToFriendClick(View v) {
        shareListener.onShareSelected(this, 1);
    }

    private void onShareToTimelineClick(View v) {
        shareListener.onShareSelected(this, 2);
    }

    /**
     * Only the message text closes the sheet from inside; neither share handler dismisses it.
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView() {
        ((DialogShareBinding) binding).topPanel.setOnClickListener(v -> onShareToFriendClick(v));

        ((DialogShareBinding) binding).bottomPanel.setOnClickListener(v -> onShareToTimelineClick(v));

        ((DialogShareBinding) binding).messageText.setOnClickListener(v -> onCloseClick(v));

        Glide.with(context)
                .load(R.drawable.share_icon_one)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(((DialogShareBinding) binding).iconLeft);

        Glide.with(context)
                .load(R.drawable.share_icon_one)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(((DialogShareBinding) binding).iconRight);
    }

    @Override
    public void show() {
        // Runs before the window tweaks, so the attributes below are applied to the window that is
        // now showing.
        super.show();

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM); // 底部显示

            window.setWindowAnimations(R.style.AnimBottom); // 动画
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景灰度

            window.setAttributes(params);
        }
    }
}
