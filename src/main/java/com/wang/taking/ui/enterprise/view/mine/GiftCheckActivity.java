/*
 * Looks up a gift recipient by the text typed into the search box and lists past gift records.
 * init sets up the list and asks the view model for the explanation text. onResume reloads the
 * records each time the screen comes back to the front. The public methods showExplain, showGifts
 * and openGiftActivity receive results. openGiftActivity starts GiftActivity with the matched
 * VerifyBean under "verify_bean", the key GiftActivity reads.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityGiftCheckBinding;
import com.wang.taking.entity.GiftBean;
import com.wang.taking.entity.TransferExplainBean;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.ui.enterprise.adapter.GiftRecordAdapter;
import com.wang.taking.ui.enterprise.viewmodel.GiftViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class GiftCheckActivity extends BaseActivity<GiftViewModel> {
    private GiftRecordAdapter adapter;
    private GiftViewModel viewModel;
    private ActivityGiftCheckBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_check;
    }

    /**
     * The text is trimmed first, so an entry made only of spaces is also rejected with a toast
     * before any lookup.
     */
    private void submitCheck(View ignored){
        String content = binding.searchEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("转赠对象不能为空");
            return;
        }
        viewModel.checkUser(content);
    }

    public void openGiftActivity(VerifyBean bean){
        startActivity(new Intent(activity,GiftActivity.class).putExtra("verify_bean",bean));
    }

    public void showExplain(TransferExplainBean explain){
        // Joins the content of every list entry with newlines, so "a" and "b" become "a\nb". With
        // an empty list, reduce yields nothing and the text is left unchanged.
        explain.getList().stream().map(TransferExplainBean.ListBean::getContent)
                .reduce((s, s1) -> s + "\n" + s1)
                .ifPresent(this::setExplainText);

    }

    @Override
    public void init() {
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        binding=(ActivityGiftCheckBinding)getBinding();
        getViewModel();
        ((TextView)findViewById(R.id.title_text)).setText("转赠验证");
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setLinearLayoutManager(recyclerView);
        RecyclerViewUtils.applyStyle(recyclerView);
        // The adapter is kept in a field so showGifts can later replace its list.
        recyclerView.setAdapter(adapter = new GiftRecordAdapter(activity));
        binding.confirmButton.setOnClickListener(this::submitCheck);
        viewModel.loadExplain();
    }

    private void setExplainText(String text) {
        binding.emptyText.setText(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in init refreshes the records every time the screen returns,
        // including after GiftActivity closes.
        viewModel.loadRecords();
    }

        public GiftViewModel getViewModel() {
        return viewModel = new GiftViewModel(activity, this);
    }

    public void showGifts(List<GiftBean> gifts) {
        adapter.setList(gifts);
    }
}
