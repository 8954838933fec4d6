/*
 * Screen for consumption money. init sets up the binding, the presenter, the listeners and the
 * list. On each onResume the presenter loads the record again, and it hands the result back
 * through showRecord, which fills in the amount, the usage rules and the record list. The
 * gift-check and recharge-award entries open only for users whose auth status is 3.
 */
package com.wang.taking.ui.heart;

import app.income.ConsumeRecordPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import com.wang.taking.utils.RecyclerViewUtils;

import com.wang.taking.R;
import com.wang.taking.adapter.ConsumeRecordAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityConsumeRecordBinding;
import com.wang.taking.entity.ConsumeRecordEntity;

public class ConsumeRecordActivity extends BaseActivity<ConsumeRecordPresenter> {
  /**
   * Set inside createPresenter, which init calls directly, so onResume can use it.
   */
  private ConsumeRecordPresenter presenter;
  private ActivityConsumeRecordBinding binding;
  private ConsumeRecordAdapter adapter;

  private ConsumeRecordEntity consumeRecord;

  private void onBackClick(View view) {
    onBackPressed();
  }


  private void onGiftCheckClick(View v) {
    // Any auth status other than 3 passes code "602" and a message to DateUtils.dispatchAction
    // instead of opening the screen.
    if (user.getAuthStatus() != 3) {
      DateUtils.dispatchAction(activity, "602", "您当前尚未完成实名认证");
    } else {
      startActivity(new Intent(activity, GiftCheckActivity.class));
    }
  }

  private void onRechargeAwardClick(View v) {
    if (user.getAuthStatus() != 3) {
      DateUtils.dispatchAction(activity, "602", "您当前尚未完成实名认证");
    } else {
      // Starts the recharge award screen with the extra is_bt set to "1".
      startActivity(new Intent(activity, RechargeAwardActivity.class).putExtra("is_bt", "1"));
    }
  }


  /**
   * Used as the reducer that joins the rule texts with newlines.
   */
  private static String joinLines(String s1, String s2) {
    return s1 + "\n" + s2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_consume_record;
  }

  public ConsumeRecordPresenter createPresenter() {
    presenter = new ConsumeRecordPresenter(this, this);
    return presenter;
  }

  public void showRecord(ConsumeRecordEntity consumeRecord) {
    this.consumeRecord = consumeRecord;
    binding.tvMoney.setText(consumeRecord.getXfMoney());
    // Rules "A", "B" and "C" become "A\nB\nC", and a single rule is shown as it is. An empty rule
    // list gives an empty Optional, so tvUseRule keeps its previous text.
    consumeRecord.getUseRule().stream().map(ConsumeRecordEntity.UseRuleDTO::getContent).reduce(ConsumeRecordActivity::joinLines).ifPresent(binding.tvUseRule::setText);
    adapter.setList(consumeRecord.getXfList());
  }

  @Override
  public void init() {
    binding = (ActivityConsumeRecordBinding) getBinding();
    createPresenter();
    findViewById(R.id.back).setOnClickListener(this::onBackClick);
    ((TextView) findViewById(R.id.titleText)).setText("消费金");

    binding.tvGiftCheck.setOnClickListener(this::onGiftCheckClick);

    binding.tvRechargeAward.setOnClickListener(this::onRechargeAwardClick);

    RecyclerView recyclerView = binding.recyclerView;
    RecyclerViewUtils.initLayoutManager(recyclerView);
    RecyclerViewUtils.initItemDecoration(recyclerView);
    adapter = new ConsumeRecordAdapter(activity);
    recyclerView.setAdapter(adapter);

    // layoutLong is visible only when is_long is exactly "1".
    binding.layoutLong.setVisibility(user.getIs_long().equals("1") ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The record loads again on every resume, so it is refreshed after the user returns from a
    // child screen.
    presenter.loadConsumeRecord();
  }

}
