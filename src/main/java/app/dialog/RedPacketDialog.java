/*
 * Shows a centred, dimmed red-packet dialog whose layout is bound to a RedPacketPresenter. The
 * dialog itself only supplies the layout, the window setup and a lazily built presenter. initView
 * hands that presenter to the binding. The presenter receives the context, binding, this dialog,
 * the packet, the listener and the activity, so the click handling lives there.
 */
package app.dialog;

import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;

import app.scanpay.RedPacketPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.R;
import com.wang.taking.databinding.RedPacketPopuLayoutBinding;
import com.wang.taking.entity.NewRedPacketInfo;
import com.wang.taking.ui.main.view.MainActivity;

/**
@description 领取红包 Dialog
**/
public class RedPacketDialog extends BaseDataBindingDialog {
    private final MainActivity activity;
    private final NewRedPacketInfo.NewRedPacket redPacket;
    private final RedPacketPresenter.RedPacketListener listener;

    public RedPacketDialog(Context context, MainActivity activity, NewRedPacketInfo.NewRedPacket redPacket, RedPacketPresenter.RedPacketListener listener) {
        super(context);
        this.activity = activity;
        this.redPacket = redPacket;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.red_packet_popu_layout;
    }

    @Override
    public void initView() {
        ((RedPacketPopuLayoutBinding) binding).setPresenter(getRedPacketHelper());
    }

    /**
     * Builds the presenter on the first call and reuses it afterwards, so repeated initView calls
     * share one instance. The binding must already be inflated by the first call, because the
     * presenter is constructed with it.
     */
    protected RedPacketPresenter getRedPacketHelper() {
        if (presenter == null) {
            presenter = new RedPacketPresenter(context, (RedPacketPopuLayoutBinding)binding, this, redPacket, listener, activity);
        }
        return (RedPacketPresenter) presenter;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER); // 居中显示

            window.setWindowAnimations(R.style.dialog); // 动画
            WindowManager.LayoutParams params = window.getAttributes();
            // Leaves 80 pixels of side margin in total, counted in raw pixels rather than dp. On a
            // 1080-pixel-wide screen the dialog is 1000 pixels wide.
            params.width = DensityUtils.screenWidth(context) - 80;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f; // 背景灰度

            window.setAttributes(params);
            // Taps on the dimmed area outside the window leave the dialog open.
            setCanceledOnTouchOutside(false);
        }
    }
}
