/*
 * Shows an authorization purchase screen in one of two variants, chosen by the "type" extra ("yy"
 * or any other value). init fills the texts and colours, then asks the presenter for level data.
 * onSuccess2 with result type 0 fills the user header and the level grid and preselects the first
 * level. The user must first open the agreement (request 1002) before the check box can be ticked.
 * Submitting with the box ticked calls the presenter with the chosen level, and result type 1
 * opens PaymentActivity (request 1001). Users with role "6" cannot submit and are offered
 * PersonalBigDataActivity instead.
 */
package com.wang.taking.ui.heart.view;

import app.income.ServiceCenterPresenter;

import app.contract.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityApplyServiceCenterBinding;
import com.wang.taking.ui.heart.model.CenterBuyInfo;
import com.wang.taking.ui.heart.view.adapter.CenterBuyAdapter;
import com.wang.taking.ui.home.ReadSubscribeActivity;

import app.dialog3.MessageDialog;

import java.util.Objects;

import app.util.AppDialogs;
import com.wang.taking.utils.ResourceUtil;
import app.util.TextHelper;

public class CenterBuyActivity extends BaseActivity<ServiceCenterPresenter> implements BasePresenter.ResultCallback {
    private ActivityApplyServiceCenterBinding binding;
    private CenterBuyAdapter adapter;
    /**
     * Hold the selected level's agreement URL and level code. Both stay null until onSuccess2
     * delivers a non-empty level list or the user taps a level.
     */
    private String agreementUrl, level;
    /**
     * agreed is the check-box state. readAgreement turns true only when ReadSubscribeActivity
     * returns RESULT_OK for request 1002, and until then a tap on the box opens the agreement
     * instead of ticking it.
     */
    private boolean agreed = false, readAgreement = false;
    /**
     * type（yy 运营中心，其他为体验店）
     */
    private String type;

    /**
     * Each tap after the agreement has been read flips agreed and reloads one of two check images
     * to match. onActivityResult also calls this after reading, so false becomes true on the first
     * successful return.
     */
    public void toggleAgreement() {
        if (readAgreement) {
            flipAgreed();
            Glide.with(activity)
                    .load(agreed ? 2131689890 : 2131689891)
                    .into(binding.checkImage);
        } else {
            openAgreement();
        }
    }

    /**
     * Role "6" only gets an explanatory dialog. Everyone else must have agreed, and then the
     * presenter call depends on the variant, passing the selected level and an empty second
     * argument (init passes "" and "1" instead).
     */
    public void onSubmitClick() {
        if (user.getRole().equals("6")) {
            Drawable drawable = ResourceUtil.getDrawableRes(activity, 2131230926);
            Objects.requireNonNull(drawable);
            // mutate gives this drawable its own state, so recolouring it does not change other
            // views that use the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
            gradientDrawable.setColor(Color.parseColor("#EB6100"));
            String tip = type.equals("yy") ? "尊贵的蚁商家人:\n只有服务商才有申请运营中心授权的权限" : "尊贵的蚁商家人:\n只有服务商才有申请体验店授权的权限";
            // The positive button only dismisses the dialog. The negative button dismisses it and
            // opens PersonalBigDataActivity.
            new MessageDialog.Builder(activity)
                    .disableCancel()
                    .setMessage(tip)
                    .setIconBackground(gradientDrawable)
                    .setPositiveButton("考虑考虑", (dialog, which) -> dismissDialog(dialog, which))
                    .setColor("#EB6100")
                    .setNegativeButton("去认购蚁商服务", (dialog, which) -> dismissAndOpenBigData(dialog, which))
                    .show();
        } else {
            if (agreed) {
                if (type.equals("yy")) {
                    getViewModel().submitServiceOrder(level, "");
                } else {
                    getViewModel().applyTrial(level, "");
                }
            } else {
                AppDialogs.showToast(activity, "请认真阅读相关协议，并勾选阅读并同意该协议!");
            }
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void dismissAndOpenBigData(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(activity, PersonalBigDataActivity.class));
    }

    // 等级点击
    private void onLevelSelected(BaseQuickAdapter adapter, View view, int position) {
        // Marks exactly one item as selected and redraws every row. It then copies that item's
        // agreement URL, level and explanation into the fields used by openAgreement and
        // onSubmitClick. For example, tapping position 2 of 4 leaves the select flags as false,
        // false, true, false.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ((CenterBuyInfo.Msg) adapter.getData().get(i)).setSelect(i == position);
        }
        adapter.notifyItemRangeChanged(0, adapter.getData().size());

        agreementUrl = ((CenterBuyInfo.Msg) adapter.getData().get(position)).getAgreement_url();
        level = ((CenterBuyInfo.Msg) adapter.getData().get(position)).getLevel();
        binding.levelExplainText.setText(((CenterBuyInfo.Msg) adapter.getData().get(position)).getLevel_explain());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_service_center;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    /**
     * Creates the presenter once, with this activity as the result callback, so every call in the
     * class shares one instance.
     */
    public ServiceCenterPresenter getViewModel() {
        if (presenter == null) {
            presenter = new ServiceCenterPresenter(activity, this);
        }
        return presenter;
    }

    /**
     * The title and the "type" code ("20" or "21") follow this screen's variant. The reader's
     * result returns to onActivityResult under request 1002.
     */
    public void openAgreement() {
        String title, t;
        if (type.equals("yy")) {
            title = "运营中心授权认购";
            t = "20";
        } else {
            title = "体验店授权认购";
            t = "21";
        }
        startActivityForResult(new Intent(activity, ReadSubscribeActivity.class)
                        .putExtra("title", title)
                        .putExtra("type", t)
                        .putExtra("url", getAgreementUrl()),
                1002);
    }

    public void flipAgreed() {
        agreed = !agreed;
    }

    @Override
    public void init() {
        binding = (ActivityApplyServiceCenterBinding) getBinding();
        binding.setViewModel(getViewModel());
        setupStatusBar(false);
        // The screen needs the "type" extra: "yy" picks the first variant, and any other value
        // picks the second.
        type = getIntent().getStringExtra("type");
        if (type.equals("yy")) {
            binding.titleText.setText("运营中心");
            binding.privilegeText.setText("运营中心 享特权");
            binding.descriptionText.setText(getString(2131886406));
            binding.subDescriptionText.setText(getString(2131886407));
        } else {
            binding.titleText.setText("体验店");
            binding.privilegeText.setText("体验店 享特权");
            binding.descriptionText.setText(getString(2131886410));
            binding.subDescriptionText.setText(getString(2131886411));
        }
        // These two colours become the left-to-right header/footer gradient. The text gradients
        // take the same pair as hex strings.
        int[] colors = {Color.parseColor("#EB6100"), Color.parseColor("#F23030")};
        TextHelper.applyGradientOnLayout(binding.privilegeText, "#EB6100", "#F23030");
        TextHelper.applyGradientOnLayout(binding.privilegeSubText, "#EB6100", "#F23030");
        // Header and footer each get their own copy of the drawable, so both show one
        // left-to-right gradient.
        GradientDrawable drawable = (GradientDrawable) binding.gradientHeader.getBackground().mutate();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(colors);
        binding.gradientHeader.setBackground(drawable);
        binding.gradientFooter.setBackground(drawable.getConstantState().newDrawable().mutate());

        Drawable drawable1 = binding.submitButton.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) drawable1.mutate();
        gradientDrawable.setColor(Color.parseColor("#EB6100"));

        Drawable drawable2 = binding.merchantLevelText.getBackground();
        GradientDrawable gradientDrawable2 = (GradientDrawable) drawable2.mutate();
        // The alpha scale runs from 0 to 255, so 40 leaves the badge background about 16% opaque.
        gradientDrawable2.setAlpha(40);

        // Four levels per grid row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new CenterBuyAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onLevelSelected(adapter, view, position));

        // Initial load: no level and "1" as the second argument, unlike the submit calls.
        if (type.equals("yy")) {
            getViewModel().submitServiceOrder("", "1");
        } else {
            getViewModel().applyTrial("", "1");
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    @Override
    public void onSuccess2(Object data, int type) {
        // This type is the callback's result kind and hides the field, which is reached below as
        // this.type.
        if (type == 0) {
            CenterBuyInfo centerBuyInfo = (CenterBuyInfo) data;
            if (centerBuyInfo != null) {
                Glide.with(activity)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + centerBuyInfo.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.avatarImage);
                binding.nickNameText.setText(user.getNickName());
                binding.inviteCodeText.setText(String.format("邀请码:%s", centerBuyInfo.getUserID()));
                binding.merchantLevelText.setText(centerBuyInfo.getMerchant_level());
                // Preselecting the first level and copying its values lets the user submit without
                // tapping a level. A null or empty list leaves level and agreementUrl unchanged.
                if (centerBuyInfo.getMsgList() != null && centerBuyInfo.getMsgList().size() > 0) {
                    centerBuyInfo.getMsgList().get(0).setSelect(true);
                    adapter.setList(centerBuyInfo.getMsgList());
                    binding.levelExplainText.setText(centerBuyInfo.getMsgList().get(0).getLevel_explain());
                    agreementUrl = centerBuyInfo.getMsgList().get(0).getAgreement_url();
                    level = centerBuyInfo.getMsgList().get(0).getLevel();
                }
            }
        } else if (type == 1) {
            CenterBuyInfo info = (CenterBuyInfo) data;
            if (info != null) {
                // Payment mode follows the variant: "service" for "yy", otherwise "experience".
                // The payment result comes back under request 1001.
                String ways = this.type.equals("yy") ? "service" : "experience"; // 服务商 体验店订单
                Intent intent = new Intent(activity, PaymentActivity.class);
                intent.putExtra("order", info.getOrder_sn());
                intent.putExtra("mode", ways);
                intent.putExtra("type", "ant");
                intent.putExtra("order_price",  info.getOrder_price());
                startActivityForResult(intent,1001);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed payment closes this screen.
        if (requestCode == 1001 && resultCode == RESULT_OK) { // 支付返回
            finish();
        } else if (requestCode == 1001 && resultCode == RESULT_CANCELED) { // 取消支付
            AppDialogs.showToast(activity, "取消支付");
        } else if (requestCode == 1002 && resultCode == RESULT_OK) { // 阅读协议
            // readAgreement must be set before toggleAgreement, so the call ticks the box rather
            // than reopening the agreement.
            readAgreement = true;
            toggleAgreement();
        }
    }

}
