/*
 * Lets a user apply for a recruiting subsidy. init shows the user's avatar, nickname and invite
 * code, plus the explanation from the SubsidyBean "data" extra. On submit, role "6" gets a dialog
 * pointing to PersonalBigDataActivity. Other roles must first tick the agreement, which follows
 * the same read-then-toggle flow as the stock screen. A ticked submit asks the presenter for an
 * order. onSuccess2 type 0 opens PaymentActivity with it, and a RESULT_OK return from payment
 * closes this screen.
 */
package com.wang.taking.ui.heart.view;

import app.income.SubsidyPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySubsidyApplyBinding;
import com.wang.taking.ui.heart.model.SubsidyBean;

import app.dialog3.MessageDialog;

import java.io.Serializable;
import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;
import app.util.TextHelper;
import app.util.AppDialogs;

public class SubsidyApplyActivity extends BaseActivity<SubsidyPresenter>
        implements BasePresenter.ResultCallback {

    /**
     * Request code for SubsidyRulersActivity, which shows the agreement.
     */
    private final static int AGREEMENT_RESULT_CODE = 1001;
    /**
     * Request code for PaymentActivity; its OK result finishes this screen.
     */
    private final static int PAYMENT_REQUEST_CODE = 1011;
    private ActivitySubsidyApplyBinding binding;
    /**
     * Must be true before onSubmitClick requests an order.
     */
    private boolean agreed = false;
    private SubsidyBean subsidy;
    /**
     * Becomes true only after the agreement screen returns RESULT_OK. Until then, taps on the
     * agreement open it instead of toggling.
     */
    private boolean agreementRead = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_apply;
    }

    /**
     * Created lazily so that init and the binding share one presenter.
     */
    public SubsidyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SubsidyPresenter(activity, this);
        }
        return this.presenter;
    }

    @Override
    public void init() {
        binding = (ActivitySubsidyApplyBinding) getBinding();
        binding.setViewModel(getPresenter());

        setupStatusBar(false);

        if (user != null) {
            if (!TextUtils.isEmpty(user.getUrl())) {
                // The avatar URL is the image host plus the user's relative path, cropped to a
                // circle.
                Glide.with(activity)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.avatarImage);
            }
            if (!TextUtils.isEmpty(user.getNickName())) {
                binding.nickNameText.setText(user.getNickName());
            }
            if (!TextUtils.isEmpty(user.getId())) {
                binding.inviteCodeText.setText(String.format("邀请码:%s", user.getId()));
            }
        }

        subsidy = (SubsidyBean) getIntent().getSerializableExtra("data");
        // Each field is set only when the bean and its buy_explain are both present.
        if (subsidy != null && subsidy.getBuy_explain() != null) {
            binding.titleText.setText(subsidy.getBuy_explain().getTitle());
            binding.moneyText.setText(TextHelper.buildSuffixSpan(
                    activity, subsidy.getBuy_explain().getMoney(), 24, 40));
            binding.contentText.setText(subsidy.getBuy_explain().getContentStr());
        }
    }

    @Override
    public void onSuccess2(Object data, int type) {
        if (type == 0) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            // data is the order string produced by loadSubsidyMyData.
            intent.putExtra("order", (String) data);
            intent.putExtra("mode", "subsidy");
            intent.putExtra("type", "ant");
            // Drops the last character of the money text; for example "99元" becomes "99".
            intent.putExtra("order_price", subsidy.getBuy_explain().getMoney().substring(0, subsidy.getBuy_explain().getMoney().length() - 1));
            startActivityForResult(intent, PAYMENT_REQUEST_CODE);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AGREEMENT_RESULT_CODE
                && resultCode == RESULT_OK) {
            agreementRead = true;
            // After a successful read, onAgreementClick flips agreed from false to true, so
            // returning from the agreement ticks the box.
            onAgreementClick();
        } else if (requestCode == PAYMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    public void onAgreementClick() {
        // After the agreement has been read, each tap flips agreed and swaps the icon to match.
        if (agreementRead) {
            changeAgreed();
            Glide.with(activity)
                    .load(agreed ? R.drawable.icon_read_agreement : R.drawable.icon_unread_agreement)
                    .into(binding.agreeIcon);
        } else {
            openAgreement();
        }
    }

    public void changeAgreed() {
        agreed = !agreed;
    }

    public void openAgreement() {
        Intent intent = new Intent(activity, SubsidyRulersActivity.class)
                .putExtra("list", (Serializable) subsidy.getBuy_agreement_explain());
        startActivityForResult(intent, AGREEMENT_RESULT_CODE);
    }

    public void onSubmitClick() {
        // Role "6" is turned away with a dialog before agreed is even checked.
        if (user.getRole().equals("6")) {
            // mutate() keeps the colour change on this drawable from reaching other users of
            // button_fillet_orange. requireNonNull throws if the resource lookup returns null.
            Drawable drawable = ResourceUtil.getDrawableRes(activity, (R.drawable.button_fillet_orange));
            Objects.requireNonNull(drawable);
            GradientDrawable background = (GradientDrawable) drawable.mutate();
            background.setColor(Color.parseColor("#EB6100"));

            // The dialog cannot be cancelled. The positive button only dismisses it, and the
            // negative button dismisses it and opens PersonalBigDataActivity.
            new MessageDialog.Builder(activity)
                    .disableCancel()
                    .setMessage("尊贵的云帆服务商:\n只有服务商才有申请拉新补贴的权限")
                    .setIconBackground(background)
                    .setPositiveButton("考虑考虑", (di, which) -> { di.dismiss(); })
                    .setColor("#EB6100")
                    .setNegativeButton("去认购云帆服务", (di, which) -> {
                        di.dismiss();
                        startActivity(new Intent(activity, PersonalBigDataActivity.class));
                    })
                    .show();
        } else if (agreed) {
            // The order comes back in onSuccess2 with type 0, which starts payment.
            getPresenter().loadSubsidyMyData();
        } else {
            AppDialogs.showToast(activity, "请认真阅读相关协议，并勾选阅读并同意该协议!");
        }
    }
}
