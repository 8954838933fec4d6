/*
 * Runs a search-then-add flow through the activity's view model. Searching trims the key, clears
 * the previous result and calls searchUser, whose callback fills the user card and keeps that user
 * in found. Adding sends the found user's id with the action "add" to changeEmpower and then
 * closes. The view binding is inflated in the constructor, so the views exist before show().
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.databinding.DialogAddEmpowerBinding;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseEmpowerActivity;

/**
 * Searches a user by id or phone, shows the one found and empowers them on the enterprise's account
 * with 添加; the screen loads its list again when the dialog closes.
 */
public class EmpowerAddDialog extends Dialog {
    private final DialogAddEmpowerBinding binding;
    /**
     * The user from the latest search; reset to null when each new search starts and set in
     * showUser.
     */
    private VerifyBean.UserMsgBean found;

    public EmpowerAddDialog(EnterpriseEmpowerActivity activity) {
        super(activity);
        binding = DialogAddEmpowerBinding.inflateDetached(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> dismiss());
        binding.tvSearch.setOnClickListener(v -> {
            String key = binding.edtSearch.getText().toString().trim();
            // A key that is empty after trimming stops here with a toast, and no request is made.
            if (TextUtils.isEmpty(key)) {
                ToastUtils.showShort("请输入用户ID或手机号");
                return;
            }
            found = null;
            // Hides the card so the previous user is not shown while the new search runs.
            binding.layoutContent.setVisibility(View.GONE);
            // The callback result is cast to VerifyBean, and only its user_msg part is shown.
            activity.getViewModel().searchUser(key, object -> showUser(((VerifyBean) object).getUser_msg()));
        });
        binding.tvAdd.setOnClickListener(v -> {
            // The id is read from whichever user the last search found.
            activity.getViewModel().changeEmpower(String.valueOf(found.getUser_id()), "add");
            dismiss();
        });
    }

    /**
     * Keeps the user for the add button and fills the card. The avatar path is appended to the
     * image host, with header_icon shown until the image loads, and the card is then made visible.
     */
    private void showUser(VerifyBean.UserMsgBean user) {
        found = user;
        Glide.with(getContext()).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getAvatar())
                .centerCrop().placeholder(R.drawable.header_icon).into(binding.image);
        binding.tvName.setText(user.getTransfer_details().getName());
        binding.tvUserId.setText("用户ID：" + user.getUser_id());
        binding.tvPhone.setText("手机号：" + user.getPhone());
        binding.layoutContent.setVisibility(View.VISIBLE);
    }
}
