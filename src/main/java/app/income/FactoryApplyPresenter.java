/*
 * Drives a merchant application form. The constructor sets the header, shows the user's login URL,
 * requests a share link and wires the share button. sendVerifyCode checks the phone length and
 * requests an SMS code; on success it starts a 60-second countdown that keeps the resend text
 * disabled until it ends. switchSettleType and togglePasswordVisibility keep selectedType and
 * passwordVisible in step with the views, and submitApply validates the fields before posting them
 * with selectedType. release cancels the countdown before the base class tears down.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityFactoryApplyBinding;
import com.wang.taking.entity.ResponseEntity;

import app.dialog.ShareDialog;
import app.util.AppDialogs;
import app.util.PhoneValidator;
import com.wang.taking.utils.ResourceUtil;
import app.util.WeChatShare;

public class FactoryApplyPresenter extends BaseMediaPresenter {

    /**
     * Set only by loadApplyInfo and null until that request succeeds; onShareClick ignores taps
     * while it is empty.
     */
    private String shareUrl;
    /**
     * The last type given to switchSettleType, kept as its string form and starting at "1";
     * submitApply sends it unchanged.
     */
    private String selectedType = "1";
    private boolean passwordVisible = false;
    /**
     * Runs 60000 ms with a tick every 1000 ms; each tick shows the remaining whole seconds, so
     * 42500 ms left displays 42.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) { // 倒计时60秒

        // Every tick sets the text, disabled state and colour again, so the view stays disabled
        // for the whole countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setText(String.format("重新发送%sS", millisUntilFinished / 1000));
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setEnabled(false);
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setTextColor(context.getColor(2131099855));
        }

        // Restores clickability, enabled state, label and colour; after a successful code request
        // this is the only place the send text becomes clickable again.
        @Override
        public void onFinish() {
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setClickable(true);
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setEnabled(true);
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setText(context.getResources().getString(2131886702));
            ((ActivityFactoryApplyBinding) binding).sendCodeText.setTextColor(context.getColor(2131100451));
        }
    };

    public FactoryApplyPresenter(Context context, ActivityFactoryApplyBinding binding) {
        super(context, binding);
        this.setVisibility(View.VISIBLE);
        this.setText2("商家入驻申请");
        ((ActivityFactoryApplyBinding) this.binding).submitButton.setSelected(true);
        ((ActivityFactoryApplyBinding) this.binding).loginUrlText.setText(this.user.getFactory_login_url());
        // The share-link request starts here, so the link can arrive after the screen is shown;
        // share taps before then do nothing.
        this.loadApplyInfo();
        ((ActivityFactoryApplyBinding) this.binding).includedBase.shareButton.setOnClickListener(this::onShareClick);
    }

    private void loadApplyInfo() {
        // Same endpoint as submitApply, but with "1" as the third argument and empty form values;
        // the response data is read directly as the share URL string.
        applySchedulers(api.factorySettleInApply(this.user.getId(), this.user.getToken(), "1", "", "", "", "", "", "2"), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity response) {
                shareUrl = (String) response.getData();
            }
        });
    }

    private void onShareClick(View view) {
        if (!TextUtils.isEmpty(shareUrl)) {
            this.showInviteDialog();
        }
    }

    /**
     * A type of 1 is passed to shareWebpage as true and any other value as false. The invite text
     * uses a fixed placeholder when the user has no name. The dialog is dismissed after the share
     * call.
     */
    private void sendInvite(ShareDialog dialog, int type) {
        WeChatShare.shareWebpage(context, type == 1, this.shareUrl, "示例商家邀请函", "《示例》购物商城，一款为民族产业提供服务平台的商城， " +
                (TextUtils.isEmpty(user.getName()) ? "示例宝宝" : this.user.getName()) + "  邀请您一起打造民族品牌！", null);
        dialog.dismiss();
    }


    private void showInviteDialog() {
        // ShareDialog calls back into sendInvite with itself and the chosen type.
        ShareDialog dialog = new ShareDialog(context, this::sendInvite);
        dialog.show();
    }


    /**
     * The countdown is cancelled with the screen, so no tick reaches the released binding and
     * context.
     */
    @Override
    public void release() {
        countDownTimer.cancel();
        super.release();
    }

    public void sendVerifyCode() {
        String phone = String.valueOf(((ActivityFactoryApplyBinding) this.binding).phoneInput.getText());
        // Only the length is checked here: any 11-character input sends a request, and the
        // PhoneValidator check runs only in submitApply.
        if (phone.length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        ((ActivityFactoryApplyBinding) binding).sendCodeText.setClickable(false);
        applySchedulers(api.getPhoneVerificationNO(user.getId(), user.getToken(), phone, "17"), false).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity response) {
                countDownTimer.start(); // 开始倒计时
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                ((ActivityFactoryApplyBinding) binding).sendCodeText.setClickable(true);
            }
        });
    }

    public void switchSettleType(int type) {
        // Does nothing when the type is unchanged. Otherwise type 1 highlights the left tab and
        // any other value highlights the right, swapping text colours and backgrounds between the
        // two.
        if (!selectedType.equals(String.valueOf(type))) {
            selectedType = String.valueOf(type);
            ((ActivityFactoryApplyBinding) binding).leftTab.setTextColor(type == 1 ? context.getColor(2131100523) : context.getColor(2131099855));
            ((ActivityFactoryApplyBinding) binding).rightTab.setTextColor(type == 1 ? context.getColor(2131099855) : context.getColor(2131100523));
            ((ActivityFactoryApplyBinding) binding).leftTab.setBackgroundDrawable(type == 1 ? ResourceUtil.getDrawableRes(context, 2131230898) : ResourceUtil.getDrawableRes(context, 2131230984));
            ((ActivityFactoryApplyBinding) binding).rightTab.setBackgroundDrawable(type == 1 ? ResourceUtil.getDrawableRes(context, 2131230984) : ResourceUtil.getDrawableRes(context, 2131230898));
        }
    }

    /**
     * Switches between plain and masked text and places the cursor after the last character. The
     * toggle icon is marked selected while the password is visible.
     */
    public void togglePasswordVisibility() {
        if (!this.passwordVisible) {
            this.passwordVisible = true;
            ((ActivityFactoryApplyBinding) this.binding).passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.passwordVisible = false;
            ((ActivityFactoryApplyBinding) this.binding).passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        ((ActivityFactoryApplyBinding) this.binding).passwordInput.setSelection(String.valueOf(((ActivityFactoryApplyBinding) this.binding).passwordInput.getText()).length());
        ((ActivityFactoryApplyBinding) this.binding).passwordToggleIcon.setSelected(this.passwordVisible);
    }

    /**
     * Checks run in this order and stop at the first failure: phone, name, code, phone format,
     * password. Each empty field shows its own hint as the toast, and the format check shows a
     * string resource, so an empty phone is reported before its format.
     */
    public void submitApply() {
        if (TextUtils.isEmpty(((ActivityFactoryApplyBinding) this.binding).phoneInput.getText())) {
            showToast(((ActivityFactoryApplyBinding) this.binding).phoneInput.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(((ActivityFactoryApplyBinding) this.binding).nameInput.getText())) {
            showToast(((ActivityFactoryApplyBinding) this.binding).nameInput.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(((ActivityFactoryApplyBinding) this.binding).codeInput.getText())) {
            showToast(((ActivityFactoryApplyBinding) this.binding).codeInput.getHint().toString());
            return;
        }
        if (!PhoneValidator.isValidPhone(((ActivityFactoryApplyBinding) this.binding).phoneInput.getText().toString())) {
            showToast(context.getString(2131886826));
            return;
        }
        if (TextUtils.isEmpty(((ActivityFactoryApplyBinding) this.binding).passwordInput.getText())) {
            showToast(((ActivityFactoryApplyBinding) this.binding).passwordInput.getHint().toString());
            return;
        }
        // The third argument is empty here, where loadApplyInfo sends "1". Name, phone, code,
        // password and selectedType follow, with the same trailing "2" as the share-link call.
        applySchedulers(api.factorySettleInApply(user.getId(), user.getToken(), "", ((ActivityFactoryApplyBinding) this.binding).nameInput.getText().toString(),
                ((ActivityFactoryApplyBinding) this.binding).phoneInput.getText().toString(), ((ActivityFactoryApplyBinding) this.binding).codeInput.getText().toString(),
                ((ActivityFactoryApplyBinding) this.binding).passwordInput.getText().toString(), selectedType, "2"), false).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity response) {
                // The activity finishes only when the success tip dialog is dismissed, not when
                // the response arrives.
                AppDialogs.showTipDialogOnDismiss(context, "申请成功!", dialog -> finishActivity(dialog));
            }

            private void finishActivity(DialogInterface dialog) {
                activity.finish();
            }
        });
    }

}
