/*
 * Lets the user pick a recharge amount from a three-column grid and then pay for it. init sets up
 * the title bar, grid and button, shows the balance and rules passed in through start, and asks
 * the view model for the amount options. showRechargeInfo fills the grid and preselects an amount,
 * and taps on the grid update selectedMoney. The button submits that amount through the view
 * model, which answers through onOrderCreated with the order id. That opens PaymentActivity with
 * the amount recorded at submit time.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.adapter.RechargeAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRechargeBinding;
import com.wang.taking.entity.RechargeInfo;
import com.wang.taking.ui.enterprise.viewmodel.RechargeViewModel;

public class RechargeActivity extends BaseActivity<RechargeViewModel> {
    private ActivityRechargeBinding binding;
    private RechargeViewModel viewModel;
    /**
     * Money string of the chosen grid item; it stays empty until the options load or the user taps
     * one.
     */
    private String selectedMoney = "";
    /**
     * Copy of the amount taken at submit time, so the payment screen shows the amount the order
     * was created with.
     */
    private String submittedMoney = "";
    /**
     * Position highlighted in the grid; it starts at 0, so the first option is highlighted when
     * the options load.
     */
    private int selectedPosition = 0;
    private RechargeAdapter moneyAdapter;
    /**
     * Intent extra keys written by start and read back in init.
     */
    private static final String KEY_RULES = "key_rules";
    private static final String KEY_BALANCE = "key_balance";

        public RechargeViewModel getViewModel() {
        viewModel = new RechargeViewModel(this, this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void init() {
        binding = (ActivityRechargeBinding) getBinding();
        getViewModel();
        findViewById(R.id.left_image).setOnClickListener(view -> {
            onBackPressed();
        });
        TextView tv_title = (TextView) findViewById(R.id.title);
        TextView tv_right = (TextView) findViewById(R.id.right_btn);
        tv_right.setVisibility(View.VISIBLE);
        tv_title.setText("消费金");
        tv_right.setText("充值记录");
        tv_right.setOnClickListener(this::openRechargeRecord);

        moneyAdapter = new RechargeAdapter();
        RecyclerView moneyRecyclerView = findViewById(R.id.recycler_view);
        // Lays out three amount options per row.
        moneyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        moneyRecyclerView.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(RechargeActivity.this::onMoneySelected);

        binding.rechargeButton.setOnClickListener(RechargeActivity.this::onRechargeClick);
        // The layout is ui.heart.RechargeActivity's, whose typed amount this screen doesn't read: it picks from the grid.
        binding.amountInput.setVisibility(View.GONE);
        // getStringExtra returns null when the screen was opened without start, and setText then
        // shows an empty field.
        binding.balanceText.setText(getIntent().getStringExtra(KEY_BALANCE));
        binding.rulesText.setText(getIntent().getStringExtra(KEY_RULES));

        viewModel.getRechargeInfo();
    }

    private void openRechargeRecord(View view) {
        RechargeRecordActivity.start(activity);
    }

    public static void start(Context context, String rules, String balance) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra(KEY_RULES, rules);
        intent.putExtra(KEY_BALANCE, balance);
        ActivityUtils.startActivity(intent);
    }

    private void onRechargeClick(View v) {
        // Appending an empty string leaves the value unchanged, so nothing selected submits an
        // empty string.
        createOrder(selectedMoney + "");
    }

    private void createOrder(String price) {
        // Recorded before the request, so tapping another amount after submitting does not change
        // the price sent to payment.
        submittedMoney = price;
        viewModel.submitRecharge(price);
    }

    public void onOrderCreated(String order) {
        goToPayment(order);
    }

    private void onMoneySelected(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        moneyAdapter.setSelectedPosition(position);
        // getData holds the MoneyArrBean list that showRechargeInfo gave to setList, which is why
        // the cast is needed.
        selectedMoney = ((RechargeInfo.MoneyArrBean) moneyAdapter.getData().get(position)).getMoney();
    }

    /**
     * order_price is the amount last submitted with createOrder, not the one selected now.
     */
    public void goToPayment(String order_id) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("order", order_id);
        intent.putExtra("mode", "cyxfj");
        intent.putExtra("type", "recharge");
        intent.putExtra("order_price", "" + submittedMoney);
        // Launches payment for a result under request code 1001.
        startActivityForResult(intent, 1001);
    }

    public void showRechargeInfo(RechargeInfo info) {
        // Runs only when options exist: with options 50, 100 and 200, the grid highlights
        // selectedPosition and selectedMoney becomes "50"; an empty list leaves selectedMoney as
        // it was.
        if (info.getMoney_arr().size() > 0) {
            moneyAdapter.setSelectedPosition(selectedPosition);
            selectedMoney = (info.getMoney_arr().get(0)).getMoney();
        }
        // The highlight is set before the data, so the rows are drawn with the selection already
        // in place.
        moneyAdapter.setList(info.getMoney_arr());
    }
}
