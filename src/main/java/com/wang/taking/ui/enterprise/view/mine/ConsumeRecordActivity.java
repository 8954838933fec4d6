/*
 * Shows the consume-money balance, its usage rules and its record list, with gift-check and
 * recharge buttons. onResume asks the view model for the record each time the screen comes back to
 * the front. showRecord stores the record, writes the balance and the rule text, and fills the
 * list. The recharge button reads that stored record: it does nothing until showRecord has run,
 * and after that it passes the joined rules and the balance to RechargeActivity. onResume's load
 * relies on init having already set the binding, view model and adapter.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityConsumeRecordBinding;
import com.wang.taking.entity.enterprise.ConsumeRecordEntity;
import com.wang.taking.ui.enterprise.adapter.ConsumeRecordAdapter;
import com.wang.taking.ui.enterprise.viewmodel.ConsumeRecordViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

public class ConsumeRecordActivity extends BaseActivity<ConsumeRecordViewModel> {
    private ActivityConsumeRecordBinding binding;
    private ConsumeRecordViewModel consumeViewModel;
    private ConsumeRecordAdapter consumeAdapter;
    /**
     * The latest record given to showRecord; null until the first one arrives.
     */
    private ConsumeRecordEntity record;

    /**
     * Without a record there is no rule text or balance to pass on, so the tap is ignored.
     */
    private void onRechargeClick(View view) {
        if (record == null) {
            return;
        }
        // Joins each rule's content with newlines, so rules "A" and "B" become "A\nB". An empty
        // rule list gives an empty Optional, and RechargeActivity is not opened.
        record.getUseRule().stream().map(ConsumeRecordEntity.UseRuleDTO::getContent).reduce((s, s1) -> s + "\n" + s1).ifPresent(this::openRecharge);
    }

    public void showRecord(ConsumeRecordEntity record) {
        this.record = record;
        binding.tvMoney.setText(record.getXfMoney());
        // Uses the same joining; when the rule list is empty, tvRule keeps its earlier text.
        record.getUseRule().stream().map(ConsumeRecordEntity.UseRuleDTO::getContent).reduce((s, s1) -> s + "\n" + s1).ifPresent(binding.tvRule::setText);
        consumeAdapter.setList(record.getXfList());
    }

    @Override
    public void init() {
        binding = (ActivityConsumeRecordBinding) getBinding();
        getViewModel();
        findViewById(R.id.back).setOnClickListener((v) -> this.onBackPressed());
        ((TextView) findViewById(R.id.titleText)).setText("消费金");
        binding.btnGift.setOnClickListener(v -> this.onGiftClick(v));
        binding.btnRecharge.setOnClickListener(v -> this.onRechargeClick(v));
        // The layout is ui.heart.ConsumeRecordActivity's: this screen's buttons are the pair it keeps hidden in
        // layoutLong, and the heart screen's own row has no action here.
        binding.layoutLong.setVisibility(View.VISIBLE);
        binding.btnGift.setVisibility(View.VISIBLE);
        binding.btnRecharge.setVisibility(View.VISIBLE);
        ((View) binding.tvGiftCheck.getParent()).setVisibility(View.GONE);
        final RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);
        consumeAdapter = new ConsumeRecordAdapter(activity);
        recyclerView.setAdapter(consumeAdapter);
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the balance when the user comes back from the
        // recharge or gift-check screen.
        super.onResume();
        consumeViewModel.loadRecord();
    }

    private void onGiftClick(View view) {
        startActivity(new Intent(activity, GiftCheckActivity.class));
    }

    private void openRecharge(String rule) {
        // Only reached from onRechargeClick after its null check, so record is set here.
        RechargeActivity.start(this, rule, record.getXfMoney());
    }

        public ConsumeRecordViewModel getViewModel() {
        // Each call creates a new view model and overwrites consumeViewModel.
        return consumeViewModel = new ConsumeRecordViewModel(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_record;
    }
}
