/*
 * Collects a transfer amount and a message for a recipient chosen on the previous screen, then
 * hands them to TransferVerifyCodeActivity for code confirmation. init reads the VerifyBean passed
 * under "verify_bean" and fills the header with the available balance, avatar, name and phone. It
 * then wires the confirm button to submitTransfer. submitTransfer checks the amount against that
 * same bean before building a TransferUser and starting the next screen, so the bean must be in
 * the intent before init runs.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityGiftBinding;
import com.wang.taking.entity.TransferUser;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.ui.enterprise.viewmodel.GiftViewModel;
import com.wang.taking.ui.heart.TransferVerifyCodeActivity;

public class GiftActivity extends BaseActivity<GiftViewModel> {
    /**
     * Recipient and balance data received through the intent; init and submitTransfer both read
     * it.
     */
    private VerifyBean verifyBean;
    private ActivityGiftBinding binding;
    private GiftViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift;
    }

    /**
     * Checks run in order and stop at the first failure. An empty amount is rejected first, then
     * a non-numeric amount, then any amount above getXf_money(), compared as doubles.
     */
    private void submitTransfer(View ignored){
        String money = binding.nameEditText.getText().toString().trim();
        String content = binding.codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("转赠金额不能为空");
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("转赠金额格式不正确");
            return;
        }
        // For example, with an available balance of "100.00", an entry of "100.5" is rejected
        // because 100.5 > 100.0, while "100" passes.
        if (
                amount > Double.valueOf(verifyBean.getXf_money())
        ) {
            ToastUtils.showShort("转赠金额不能大于可用金额");
            return;
        }else {
            // Only the avatar, phone, user id and name are copied into the TransferUser. The
            // numeric user id becomes a string by concatenation with "".
            TransferUser user=new TransferUser();
            user.setAvatar(verifyBean.getUser_msg().getAvatar());
            user.setPhone(verifyBean.getUser_msg().getPhone());
            TransferUser.TransferDetailsBean details=new TransferUser.TransferDetailsBean();
            user.setId(verifyBean.getUser_msg().getTransfer_details().getUser_id()+"");
            details.setName(verifyBean.getUser_msg().getTransfer_details().getName());
            user.setDetails(details);
            // The amount is passed as the trimmed text the user typed, not as the parsed double,
            // so "1.50" stays "1.50". The message, title and type 25 go along with it.
            startActivity(new Intent(activity, TransferVerifyCodeActivity.class)
                    .putExtra("toUser",user)
                    .putExtra("title","消费金转赠")
                    .putExtra("fee",money)
                    .putExtra("msg",content)
                    .putExtra("type",25));
        }
    }
    @Override
    public void init() {
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        // Must run before the bindings below are filled, because they read the bean's balance and
        // user fields.
        verifyBean=(VerifyBean)getIntent().getSerializableExtra("verify_bean");
        binding=(ActivityGiftBinding)getBinding();
        // Called for its side effect of assigning the viewModel field; the returned instance is
        // not used here.
        getViewModel();
        ((TextView)findViewById(R.id.title_text)).setText("转赠");
        binding.titleText.setText("转赠金额(可用金额:"+verifyBean.getXf_money()+")");
        ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+verifyBean.getUser_msg().getAvatar()).centerCrop())
                .placeholder(R.drawable.header_icon))
                .into(binding.iconImage);
        binding.descriptionText.setText(verifyBean.getUser_msg().getTransfer_details().getName());
        binding.footerText.setText(verifyBean.getUser_msg().getPhone());
        binding.confirmButton.setOnClickListener(this::submitTransfer);
    }

        /**
         * Each call builds a new GiftViewModel bound to this activity and replaces the field.
         */
        public GiftViewModel getViewModel() {
        return viewModel = new GiftViewModel(activity,this);
    }

    public void onSuccess() {
    }
}
