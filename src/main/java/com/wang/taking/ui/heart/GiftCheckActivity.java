/*
 * Lets the user enter a recipient id, asks the GiftCheckViewModel to verify it, and shows the
 * transfer rules and the past transfer records. The presenter is built with this activity. The
 * public methods openGiftPage, showExplanation and updateRecords take a verified user, the rule
 * text and the record list and put them on screen. The rules are loaded once in init, and the
 * records are reloaded every time the screen resumes.
 */
package com.wang.taking.ui.heart;

import app.income.GiftCheckViewModel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.adapter.GiftRecordAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityGiftCheckBinding;
import com.wang.taking.entity.TransferExplainBean;
import com.wang.taking.entity.VerifyBean;

import java.util.List;

import com.wang.taking.utils.RecyclerViewUtils;

public class GiftCheckActivity extends BaseActivity<GiftCheckViewModel> {

    private ActivityGiftCheckBinding binding;
    private GiftCheckViewModel presenter;
    private GiftRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_check;
    }

    public void openGiftPage(VerifyBean bean) {

        Intent intent = new Intent(activity, GiftActivity.class);
        // GiftActivity.init reads the bean back under this same key.
        intent.putExtra("verify_bean", bean);
        startActivity(intent);
    }

    public GiftCheckViewModel createPresenter() {
        presenter = new GiftCheckViewModel(activity, this);

        return presenter;
    }

    @Override
    public void init() {
        findViewById(R.id.back_layout).setOnClickListener(this::onBackClick);
        binding = (ActivityGiftCheckBinding) getBinding();
        createPresenter();
        ((TextView) findViewById(R.id.title_text)).setText("转赠验证");

        RecyclerViewUtils.initLayoutManager(binding.recyclerView);
        RecyclerViewUtils.initItemDecoration(binding.recyclerView);
        adapter = new GiftRecordAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        binding.confirmButton.setOnClickListener(this::onSubmitClick);

        // Loaded once per creation, while the records are refreshed in onResume, so returning from
        // GiftActivity shows the updated list.
        presenter.loadTransferExplain();

    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadTurnList();

    }

    private void onSubmitClick(View v) {
        String uid = binding.searchEditText.getText().toString().trim();
        if (TextUtils.isEmpty(uid)) {
            ToastUtils.showShort("转赠对象不能为空");
            return;
        }

        // The trimmed input is sent as is; only an empty value is blocked here.
        presenter.verifyUser(uid);
    }

    public void showExplanation(TransferExplainBean transferExplainBean) {
        // The content strings are joined with newlines, so ["a","b"] becomes "a\nb". An empty list
        // gives an empty Optional, and the text is left unchanged.
        transferExplainBean.getList().stream().map(TransferExplainBean.ListBean::getContent).reduce((a, b) -> a + "\n" + b).ifPresent(this::setContentText);
    }

    public void updateRecords(List list) {
        adapter.setList(list);

    }

    private void setContentText(String s) {
        binding.emptyText.setText(s);
    }
}
