/*
 * Fills a red-packet popup with the sender's avatar, name, message, amount and payment time, and
 * sends receive or refund requests for that packet. receive() and the refund dialog both go
 * through submitAction, which posts an action code with the packet id and the user's credentials.
 * On success the popup is closed and the first packet in the returned list, if there is one, is
 * passed to the listener. After a receive that returns an empty list, RedPacketActivity is opened
 * instead. showRefundDialog asks for confirmation before the refund request is sent.
 */
package app.scanpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.RedPacketPopuLayoutBinding;
import com.wang.taking.entity.NewRedPacketInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.profit.RedPacketActivity;
import com.wang.taking.ui.main.view.MainActivity;

import app.contract.BasePresenter;
import app.dialog3.TextDialog;
import com.wang.taking.baseInterface.MyClickListener;
import app.util.AppDialogs;
import util.date.TimeUtil;
import com.wang.taking.utils.DensityUtils;

public class RedPacketPresenter extends BasePresenter {
    /**
     * Callback that is handed the next packet after a successful receive or refund, taken as the
     * first entry of the returned list.
     */
    public interface RedPacketListener {
        void onPacketSelected(NewRedPacketInfo.NewRedPacket packet);
    }
    private final RedPacketListener listener;

    private final NewRedPacketInfo.NewRedPacket redPacket;
    private final MainActivity mainActivity;
    /**
     * Popup this presenter fills; close() dismisses it before the listener is called or an
     * activity is started.
     */
    private final app.dialog.RedPacketDialog popup;
    public RedPacketPresenter(Context context, RedPacketPopuLayoutBinding binding, app.dialog.RedPacketDialog popup, NewRedPacketInfo.NewRedPacket redPacket, RedPacketListener listener, MainActivity mainActivity) {
        super(context);

        this.popup = popup;
        this.redPacket = redPacket;
        this.listener = listener;
        this.mainActivity = mainActivity;

        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + redPacket.getUserAvatarInfo().getAvatar())
                .error(2131689513)
                .transform(new CircleCrop())
                .into(binding.avatarImage);

        binding.nameText.setText(redPacket.getUserNameInfo().getName());
        binding.messageText.setText(redPacket.getMsg());
        binding.moneyText.setText(context.getString(2131887515, redPacket.getMoney()));

        // payment_time must be a numeric timestamp string, because Long.parseLong throws
        // NumberFormatException otherwise; the time line is left unset when formatting yields an
        // empty string.
        String time = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm", Long.parseLong(redPacket.getPayment_time()));
        if (!TextUtils.isEmpty(time)) {
            binding.timeText.setText(context.getString(2131887385, time));
        }
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Confirm button of the refund dialog: the dialog is dismissed first, then action "5" is sent
     * for this packet.
     */
    private void onRefundClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        submitAction("5", String.valueOf(redPacket.getId()));
    }

    /**
     * Sends action "4" for this packet; the result dialog and the follow-up steps happen in
     * submitAction's onSuccess.
     */
    public void receive() {
        submitAction("4", String.valueOf(redPacket.getId()));
    }

    public void close() {
        popup.dismiss();
    }

    /**
     * Only "4" and "5" get follow-up handling on success; any other action code is sent, but
     * nothing is done with its response.
     */
    public void submitAction(String action, String id) {
        applySchedulers(api.getUserNewRedPacket(user.getId(), user.getToken(), action, id), true).subscribe(new BaseObserver(RedPacketPresenter.this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }

            @Override
            protected void onSuccess(ResponseEntity entity) {
                NewRedPacketInfo info = (NewRedPacketInfo) entity.getData();
                if (action.equals("4")) {
                    final TextDialog textDialog = new TextDialog(context, 2131951617);
                    textDialog.setTitle("提示")
                            .setMessage("红包接收成功！当前红包余额：" + info.getRedpack()).setCancelText("我知道了")
                            .setCancelTextColor("#EB6100")
                            .setGravity(Gravity.CENTER)
                            .setCancelClickListener(new MyClickListener() {
                                @Override
                                public void onMyClick(View v2) {
                                    // Both dialogs are dismissed before the next packet is handed
                                    // to the listener or RedPacketActivity is started from
                                    // mainActivity.
                                    textDialog.dismiss();
                                    close();
                                    if (!info.getList().isEmpty()) {
                                        listener.onPacketSelected((NewRedPacketInfo.NewRedPacket) info.getList().get(0));
                                    } else {
                                        mainActivity.startActivity(new Intent(mainActivity, RedPacketActivity.class));
                                    }
                                }
                            })
                            .show();
                } else if (action.equals("5")) {
                    AppDialogs.showToast(context, "红包退还成功");
                    close();
                    // Unlike a receive, a refund that returns an empty list only closes the popup
                    // and opens nothing.
                    if (!info.getList().isEmpty()) {
                        listener.onPacketSelected((NewRedPacketInfo.NewRedPacket) info.getList().get(0));
                    }
                }
            }
        });
    }

    public void showRefundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Precondition: context must be an Activity, because it is cast to get the layout
        // inflater.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(2131493140, null, false);
        builder.setView(dialogView);

        TextView title = dialogView.findViewById(R.id.title);
        TextView cancelButton = dialogView.findViewById(R.id.left_button);
        TextView proceedButton = dialogView.findViewById(R.id.right_button);

        title.setText(context.getString(2131887341, redPacket.getUserNameInfo().getName()));
        cancelButton.setText("取消");
        proceedButton.setText("退还");

        AlertDialog alertDialog = builder.create();
        proceedButton.setTextColor(context.getColor(2131100451));

        cancelButton.setOnClickListener(v -> dismissDialog(alertDialog, v));
        proceedButton.setOnClickListener(v -> onRefundClick(alertDialog, v));

        alertDialog.show();
        // The window's gravity and width are set after show(); the width is the screen width from
        // DensityUtils minus 90.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = DensityUtils.getScreenWidth(context) - 90;
        window.setAttributes(layoutParams);
    }
}
