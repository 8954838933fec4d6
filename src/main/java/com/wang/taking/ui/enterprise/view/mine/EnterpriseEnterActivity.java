/*
 * Enterprise entry screen. It loads explanatory rules and a share link, sends an SMS code to a
 * phone number, submits an application form and shares an invitation web page. init creates the
 * view model, wires the title-bar share button and the two form buttons, asks for the explanation
 * and creates the share callback. showExplain sets the description and shareUrl, and the share
 * button does nothing until a non-empty link has arrived. Sharing opens a board of four targets,
 * and the chosen one goes to shareWeb, which builds the page and shares it with shareHelper as the
 * callback. onActivityResult passes results on to the share API, and onDestroy releases it.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.baseInterface.CustomShareListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityEnterpriseEnterBinding;
import com.wang.taking.entity.ExplainEntity;
import com.wang.taking.entity.enterprise.ConsumeRecordEntity;
import com.wang.taking.ui.enterprise.viewmodel.EnterpriseEnterViewModel;

public class EnterpriseEnterActivity extends BaseActivity<EnterpriseEnterViewModel> {
    private EnterpriseEnterViewModel enterViewModel;
    private ActivityEnterpriseEnterBinding binding;
    /**
     * Created in init and used as the callback for every share.
     */
    private CustomShareListener shareHelper;
    /**
     * Set by showExplain; while it is null or empty, tapping share has no effect.
     */
    private String shareUrl;

    private void onShareClick(View view) {
        if (!TextUtils.isEmpty(shareUrl)) {
            // Storage permissions are only requested below Android 13
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openShareBoard();
            } else {
                // openShareBoard is passed as the action to run for these two storage permissions.
                requestPermissions(this::openShareBoard, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        }
    }

    private void onSendCodeClick(View view) {
        String phone = binding.edtPhone.getText().toString();
        // StringUtils.isEmpty only checks for zero length and the text is not trimmed, so a phone
        // made only of spaces is sent.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入电话");
            return;
        }
        enterViewModel.sendCode(phone);
    }

    public void showSmsSent() {
        ToastUtils.showShort("短信发送成功");
    }

    /**
     * Checks the name, contact, phone and edtMoney fields in that order, and the first empty one
     * shows its toast and stops the submit. edtCode is not checked and is sent as the merId
     * argument, even when empty.
     */
    private void onSubmitApplyClick(View view) {
        String firmName = binding.edtName.getText().toString();
        if (StringUtils.isEmpty(firmName)) {
            ToastUtils.showShort("请输入企业名称");
            return;
        }
        String realName = binding.edtContact.getText().toString();
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        String phone = binding.edtPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入电话");
            return;
        }
        String money = binding.edtMoney.getText().toString();
        if (StringUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        String merId = binding.edtCode.getText().toString();
        // Arguments go in the order money, merId, phone, firmName, realName.
        enterViewModel.submitApply(money, merId, phone, firmName, realName);
    }

    public void showApplySuccess() {
        ToastUtils.showShort("申请成功");
    }

    private void shareWeb(SnsPlatform platform, SHARE_MEDIA media) {
        // Builds a web page from shareUrl with a title, a two-line description and the cook_logo
        // thumbnail, then shares it to the media the user picked.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("好味来商家入驻邀请函");
        web.setDescription("请吃饭，好味来！" + "\n" + "为餐饮赋能，让美好发生！");
        UMImage thumb = new UMImage(activity, R.mipmap.cook_logo);
        web.setThumb(thumb);
        new ShareAction(this).withMedia(web).setPlatform(media).setCallback(shareHelper).share();
    }

    private void openShareBoard() {
        // The board shows four targets, and a tap on one passes the chosen platform and media to
        // shareWeb.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback((snsPlatform, share_media) -> this.shareWeb(snsPlatform, share_media))
                .open();
    }

    public void showExplain(ExplainEntity explain) {
        // Joins the rule contents with newlines; an empty rule list leaves tvDesc as it was.
        explain.getUse_rule().stream().map(ConsumeRecordEntity.UseRuleDTO::getContent).reduce((s, s1) -> s + "\n" + s1).ifPresent(binding.tvDesc::setText);
        shareUrl = explain.getFx_url();
    }

    @Override
    public void init() {
        binding = (ActivityEnterpriseEnterBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener((v) -> this.onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("企业入驻");
        TextView textView = (TextView) findViewById(R.id.btn_right);
        textView.setVisibility(View.VISIBLE);
        textView.setText("分享");
        textView.setOnClickListener((view) -> this.onShareClick(view));
        binding.tvAdd.setOnClickListener(view -> this.onSendCodeClick(view));
        binding.tvSubmit.setOnClickListener(view -> this.onSubmitApplyClick(view));
        enterViewModel.loadExplain();
        // Global share SDK settings, applied again each time this screen is set up.
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);
        shareHelper = new CustomShareListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so that shares through other apps can report back
        // to shareHelper.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

        public EnterpriseEnterViewModel getViewModel() {
        // Each call creates a new view model and overwrites enterViewModel.
        return enterViewModel = new EnterpriseEnterViewModel(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_enter;
    }
}
