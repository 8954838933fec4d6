/*
 * Lets the user give part of their available xf_money balance to a recipient who was already
 * verified on the previous screen. init shows that recipient from the VerifyBean in the
 * "verify_bean" extra. onConfirmClick checks the typed amount against the balance and opens a
 * bottom password sheet. When the password view reports it is finished and the full length has
 * been entered, submitTransfer makes a fresh nonce and signature and sends turnXfMoney. A
 * TransferCallback handles the reply and reaches back into the passwordDialog field to close the
 * sheet.
 */
package com.wang.taking.ui.heart;

import app.income.GiftCheckViewModel;
import app.util.PriceUtil;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityGiftBinding;
import com.wang.taking.entity.TransferUser;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.view.PasswordInputView;

public class GiftActivity extends BaseActivity<GiftCheckViewModel> {
    private ActivityGiftBinding binding;
    private GiftCheckViewModel presenter;
    /**
     * Comes from the launching intent, and init dereferences it straight away, so the
     * "verify_bean" extra must be present.
     */
    private VerifyBean verifyBean;
    private PasswordInputView passwordInput;
    private ImageView closeButton;
    private TextView amountText;
    /**
     * Both values are rewritten by generateSign just before each request, so a retry after a
     * failed password never reuses the previous pair.
     */
    private String nonce;
    private String signature;

    /**
     * Package-private because TransferCallback dismisses it. showPasswordDialog replaces it with a
     * new dialog on every confirm press.
     */
    AlertDialog passwordDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift;
    }

    public GiftCheckViewModel createPresenter() {
        presenter = new GiftCheckViewModel(activity, this);

        return presenter;
    }

    @Override
    public void init() {
        findViewById(R.id.back_layout).setOnClickListener(this::onBackClick);
        verifyBean = (VerifyBean) getIntent().getSerializableExtra("verify_bean");
        binding = (ActivityGiftBinding) getBinding();
        createPresenter();
        ((TextView) findViewById(R.id.title_text)).setText("转赠");


        // The balance is shown as the server string, as it stands, for example "转赠金额(可用金额:88.50)".
        binding.titleText.setText("转赠金额(可用金额:" + verifyBean.getXf_money() + ")");
        ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + verifyBean.getUser_msg().getAvatar()).centerCrop()).error(R.drawable.img_avatar_default)).into(binding.iconImage);
        binding.descriptionText.setText(verifyBean.getUser_msg().getTransfer_details().getName() + "(邀请码：" + verifyBean.getUser_msg().getUser_id() + ")");
        binding.footerText.setText(verifyBean.getUser_msg().getPhone());

        binding.confirmButton.setOnClickListener(this::onConfirmClick);

    }

    private void generateSign() {
        nonce = PriceUtil.createNonce();
        signature = PriceUtil.createSign(nonce, user.getId());
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    // 校验转赠金额后弹出支付密码对话框
    private void onConfirmClick(View v) {

        // The amount is read from nameEditText.
        String xz = binding.nameEditText.getText().toString().trim();
        binding.codeEditText.getText().toString().trim();


        if (TextUtils.isEmpty(xz)) {
            ToastUtils.showShort("转赠金额不能为空");
            return;
        }


        double amountValue;
        try {
            // Double.valueOf accepts input such as "12.5" or "1e3". Text it cannot parse stops
            // here with the format toast.
            amountValue = Double.valueOf(xz);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("转赠金额格式不正确");
            return;
        }
        // Only the upper bound is checked, and equality passes: with an available "50", an amount
        // of "50" goes on but "50.01" is rejected.
        if (amountValue > Double.valueOf(verifyBean.getXf_money())) {
            ToastUtils.showShort("转赠金额不能大于可用金额");
            return;
        }

        TransferUser tUser = new TransferUser();
        tUser.setAvatar(verifyBean.getUser_msg().getAvatar());
        tUser.setPhone(verifyBean.getUser_msg().getPhone());
        TransferUser.TransferDetailsBean details = new TransferUser.TransferDetailsBean();

        // The recipient's user_id is turned into a String by concatenation, and this id becomes
        // the transfer target in turnXfMoney.
        tUser.setId(verifyBean.getUser_msg().getTransfer_details().getUser_id() + "");
        details.setName(verifyBean.getUser_msg().getTransfer_details().getName());
        tUser.setDetails(details);

        // The trimmed text is passed on as typed, so "12.50" stays "12.50" in both the sheet and
        // the request.
        showPasswordDialog(xz, tUser);
    }

    private void onCancelClick(View v) {
        passwordDialog.cancel();
    }


    private void submitTransfer(TransferUser tUser, String xz) {
        String password = passwordInput.getOriginText();
        // 密码输入完整后才提交
        if (password.length() == passwordInput.getMaxPasswordLength()) {
            // This must run before the request because the call reads the nonce and signature
            // fields that generateSign has just written.
            generateSign();
            // The arguments are the sender id, the token, the recipient id, the amount text, the
            // entered password, an empty string, the signature and the nonce, in that order.
            InterfaceManager.getInstance().getApiInterface().turnXfMoney(user.getId(), user.getToken(), tUser.getId(), xz, passwordInput.getOriginText(), "", signature, nonce)
                    .enqueue(new TransferCallback(this));
        }
    }


    private void showPasswordDialog(String amount, TransferUser tUser) {
        // A new dialog is built on each confirm press, and the earlier one is left to the callback
        // or to the close button.
        passwordDialog = new AlertDialog.Builder(this, R.style.MyHalfScreenDialog)
                .create();

        // 填充布局文件
        View view = View.inflate(this, R.layout.dialog_layout_password, null);

        // 配置 Window 和 Params
        Window window = passwordDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyPopupAnimation);
        passwordDialog.setCanceledOnTouchOutside(false);
        // show() comes before setContentView and setAttributes, so the custom layout replaces the
        // content AlertDialog installs when it is first shown, and the size and dim settings apply
        // to the shown window.
        passwordDialog.show();

        window.setContentView(view);

        // 设置对话框宽度/高度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 背景变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;

        window.setAttributes(lp);

        passwordInput = view.findViewById(R.id.password_input_view);

        closeButton = view.findViewById(R.id.iv_close);
        amountText = view.findViewById(R.id.tv_amount);
        TextView typeText = view.findViewById(R.id.tv_transaction_type);
        typeText.setText("消费金支付");


        closeButton.setOnClickListener(this::onCancelClick);

        // 设置金额文本 (使用 SpannableString 分别设置大小)
        String displayString = "¥ " + amount;
        // For an amount of "12.5" the text is "¥ 12.5": indices 0 to 2 ("¥ ") get 20dp, and
        // indices 2 to 6 get 40dp.
        SpannableString spannableString = new SpannableString(displayString);

        // ¥ 符号的大小
        spannableString.setSpan(
                new AbsoluteSizeSpan(20, true),
                0, 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        // 金额数字的大小
        spannableString.setSpan(
                new AbsoluteSizeSpan(40, true),
                2, displayString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        amountText.setText(spannableString);

        // 密码输入完成后提交转赠
        passwordInput.setOnFinishListener(() -> {
            // The listener only triggers the request; submitTransfer still rejects a password
            // shorter than the maximum length.
            submitTransfer(tUser, amount);
        });

        // The view is made focusable and given focus before the delayed keyboard request, so the
        // keyboard attaches to it.
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        // 延迟显示键盘，等对话框弹出后再触发
        showKeyboardDelayed();
    }


    private void showKeyboardDelayed() {
        // The 200 ms delay lets the dialog finish appearing before the keyboard is requested. The
        // task is posted to the view and runs on the UI thread.
        passwordInput.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

            // 弹出软键盘并把光标移到末尾
            imm.showSoftInput(passwordInput, 0);

            passwordInput.setSelection(passwordInput.getText().length());
        }, 200); // 延迟 200 毫秒
    }
}
