/*
 * Shows an income report screen with four period tabs and two sort tabs. Each tab writes the
 * period or sortType field, restyles its tab group and calls loadStatements. loadStatements sends
 * both fields, with the user's id and token, through Retrofit. From the response it fills the
 * summary TextViews and gives the order list to one of two OrderAdapter instances, chosen by
 * sortType. It also stores two note URLs, which the two info icons open in a web view.
 */
package com.wang.taking.ui.heart.statements;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.YiYouStatementsData;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;

import app.dialog3.MessageDialog;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

/**
 *  收益报表
 * */

public class YiYouStatementsActivity extends BaseActivity {

    /**
     * Both are null until a successful response stores them, so an icon tapped before that starts
     * the web view with a null url extra.
     */
    private String onwayNote,incomeNote;
    private AlertDialog loadingDialog;
    /**
     * Set in initViews and read inside the Retrofit callbacks, so initViews must run before any
     * response arrives.
     */
    private YiYouStatementsActivity context;
    /**
     * Sent to the API as-is; the four period tab handlers set exactly these four strings.
     */
    private String period = "today";//  默认为today,yesterday,month,last_month
    /**
     * Either "payment_time" or "fx_time"; loadStatements compares against "payment_time" to pick
     * which adapter receives the list.
     */
    private String sortType = "payment_time";//  默认为支付时间

    TextView tvLevel;

    TextView tvIncomeTotal;

    TextView tvYsIncomeTotal;

    TextView tvToday;

    TextView tvYesterday;

    TextView tvMonth;

    TextView tvLastMonth;

    TextView tvPay;

    TextView tvOnway;

    ConstraintLayout layoutPaymentTab;

    TextView tvIncome;

    ConstraintLayout layoutFxTab;

    RecyclerView recyclerView;

    View indicatorToday;

    View indicatorYesterday;

    View indicatorMonth;

    View indicatorLastMonth;

    View indicatorPayment;

    View indicatorFx;

    ImageView ivPaymentIcon;

    ImageView ivFxIcon;

    /**
     * Each sort tab has its own adapter, and only one is attached to recyclerView at a time.
     */
    private OrderAdapter paymentAdapter, fxAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yiyou_statements_layout);
        tvLevel = (TextView) findViewById(R.id.tv_level);
        tvIncomeTotal = (TextView) findViewById(R.id.tv_income_total);
        tvYsIncomeTotal = (TextView) findViewById(R.id.tv_ys_income_total);
        tvToday = (TextView) findViewById(R.id.tv_today);
        tvYesterday = (TextView) findViewById(R.id.tv_yesterday);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvLastMonth = (TextView) findViewById(R.id.tv_last_month);
        tvPay = (TextView) findViewById(R.id.tv_pay);
        tvOnway = (TextView) findViewById(R.id.tv_onway);
        layoutPaymentTab = (ConstraintLayout) findViewById(R.id.layout_payment_tab);
        tvIncome = (TextView) findViewById(R.id.tv_income);
        layoutFxTab = (ConstraintLayout) findViewById(R.id.layout_fx_tab);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        indicatorToday = findViewById(R.id.indicator_today);
        indicatorYesterday = findViewById(R.id.indicator_yesterday);
        indicatorMonth = findViewById(R.id.indicator_month);
        indicatorLastMonth = findViewById(R.id.indicator_last_month);
        indicatorPayment = findViewById(R.id.indicator_payment);
        indicatorFx = findViewById(R.id.indicator_fx);
        ivPaymentIcon = (ImageView) findViewById(R.id.iv_payment_icon);
        ivFxIcon = (ImageView) findViewById(R.id.iv_fx_icon);
        initViews();
        // Runs after initViews, so every view the listeners touch is already bound.
        setBackClickListener();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Both lambdas show the same service-provider-only message dialog.
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> showServiceDialog(v));
        findViewById(R.id.tv_about_share).setOnClickListener(v -> showServiceDialogAlt(v));
        // Each period tab and sort tab routes to a handler that updates a field and then reloads.
        findViewById(R.id.tv_today).setOnClickListener(this::selectToday);
        findViewById(R.id.tv_yesterday).setOnClickListener(this::selectYesterday);
        findViewById(R.id.tv_month).setOnClickListener(this::selectMonth);
        findViewById(R.id.tv_last_month).setOnClickListener(this::selectLastMonth);
        findViewById(R.id.iv_payment_icon).setOnClickListener(this::openOnwayNote);
        findViewById(R.id.iv_fx_icon).setOnClickListener(this::openIncomeNote);
        findViewById(R.id.layout_payment_tab).setOnClickListener(this::switchToPayment);
        findViewById(R.id.layout_fx_tab).setOnClickListener(this::switchToFx);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("收益报表");
        context = this;
        // May be null; every show and dismiss below checks it first.
        loadingDialog = getLoadingDialog();
        
        // 初始化购买RecyclerView
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, DensityUtils.dp2px(this, 12)));
        // Both adapters start without data, so they show no sections until the first response
        // calls setData.
        paymentAdapter = new OrderAdapter(this);
        fxAdapter = new OrderAdapter(this);
        // The layout manager comes from the adapter, so recyclerView gets the manager that matches
        // the sectioned adapter.
        recyclerView.setLayoutManager(paymentAdapter.createLayoutManager(this));
        recyclerView.setAdapter(paymentAdapter);
        // First load uses the default period "today" and sort "payment_time".
        loadStatements();
    }

    private void loadStatements() {
        // Each tab click calls this, so each click shows the dialog and sends a new request.
        if (loadingDialog != null) loadingDialog.show();
        
        apiInterface.getYiYouStatementsData(user.getId(), user.getToken(), period, sortType)
            .enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Skips touching the dialog and views once the activity is finishing, because the
                // callback can arrive after the user leaves.
                if (context.isFinishing()) return;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(context, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (context.isFinishing()) return;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A missing body is reported with the same network-error toast as a failed call.
                if (response == null || response.body() == null) {
                    AppDialogs.showToast(context, "网络错误");
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                // Only status "200" updates the screen; any other status goes with its info text
                // to DateUtils.dispatchAction.
                if (status.equals("200")) {
                    YiYouStatementsData data = (YiYouStatementsData) ((ResponseEntity<?>) response.body()).getData();

                    // 更新统计数据
                    tvLevel.setText(data.getLevel());
                    tvIncomeTotal.setText(data.getIncom_total());
                    tvYsIncomeTotal.setText(data.getYs_incom_total());
                    tvPay.setText(data.getPay());
                    // Only the on-the-way amount gets a "¥" prefix here; the other values are
                    // shown as the server sends them.
                    tvOnway.setText("¥" + data.getOnway());
                    tvIncome.setText(data.getIncom());

                    // 根据当前排序类型更新对应的列表
                    if (sortType.equals("payment_time")) {
                        // 按支付时间排序，使用购买适配器
                        paymentAdapter.setData(data.getList());
                        // sortType is read when the response arrives. The layout manager and
                        // adapter are set again because the other sort's adapter may be the one
                        // attached now.
                        recyclerView.setLayoutManager(paymentAdapter.createLayoutManager(context));
                        recyclerView.setAdapter(paymentAdapter);
                        // Needed because setData does not notify the adapter itself.
                        paymentAdapter.notifyDataSetChanged();
                    } else {
                        // 按粉享时间排序，使用粉享适配器
                        fxAdapter.setData(data.getList());
                        recyclerView.setLayoutManager(fxAdapter.createLayoutManager(context));
                        recyclerView.setAdapter(fxAdapter);
                        fxAdapter.notifyDataSetChanged();
                    }

                    // 保存URL
                    incomeNote = data.getIncom_note();
                    // Kept for openOnwayNote and openIncomeNote, which pass them as the web view's
                    // url.
                    onwayNote = data.getOnway_note();
                } else {
                    // Hands non-200 statuses and their server message to shared handling instead
                    // of showing them here.
                    DateUtils.dispatchAction(context, status,
                        ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     *  待结算点击事件
     * */
    private void openOnwayNote(View v) {
        // Both note screens use the same title; only the url differs.
        startActivity(new Intent(context, MyWebViewActivity.class)
            .putExtra("url", onwayNote)
            .putExtra("title", "收益说明"));
    }

    /**
     *  累计收益点击事件
     * */
    private void openIncomeNote(View v) {
        startActivity(new Intent(context, MyWebViewActivity.class)
            .putExtra("url", incomeNote)
            .putExtra("title", "收益说明"));
    }

    /**
     * 切换到支付时间排序
     */
    private void switchToPayment(View v) {
        // sortType is set before loadStatements, which reads it both for the request and for
        // choosing the adapter.
        sortType = "payment_time";
        
        // 切换指示条显示
        indicatorPayment.setVisibility(View.VISIBLE);
        // Glide loads the local mipmaps: the selected icon for the active tab and the normal icon
        // for the other.
        indicatorFx.setVisibility(View.GONE);
        
        // 切换图标
        Glide.with(context)
            .load(R.mipmap.lable_tab_chose)
            .into(ivPaymentIcon);
        Glide.with(context)
            .load(R.mipmap.anniu_nor)
            .into(ivFxIcon);
        
        // 切换文本颜色
        tvPay.setTextColor(Color.parseColor("#EB6100"));
        // In payment mode, pay and on-the-way are orange and income is grey; switchToFx reverses
        // this.
        tvOnway.setTextColor(Color.parseColor("#EB6100"));
        tvIncome.setTextColor(Color.parseColor("#999999"));
        
        loadStatements();
    }
    
    /**
     * 切换到粉享时间排序
     */
    private void switchToFx(View v) {
        // Same steps as switchToPayment with the roles of the two tabs swapped.
        sortType = "fx_time";
        
        // 切换指示条显示
        indicatorPayment.setVisibility(View.GONE);
        indicatorFx.setVisibility(View.VISIBLE);
        
        // 切换图标
        Glide.with(context)
            .load(R.mipmap.lable_tab_chose)
            .into(ivFxIcon);
        Glide.with(context)
            .load(R.mipmap.anniu_nor)
            .into(ivPaymentIcon);
        
        // 切换文本颜色
        tvPay.setTextColor(Color.parseColor("#999999"));
        tvOnway.setTextColor(Color.parseColor("#999999"));
        tvIncome.setTextColor(Color.parseColor("#EB6100"));
        
        loadStatements();
    }

    /**
     * 仅服务商提示
     * */
    private void showServiceDialog(View v) {
        // mutate() gives this drawable its own state, so changing its colors and corners does not
        // change other uses of the same resource.
        GradientDrawable gradientDrawable2 = (GradientDrawable) getDrawable(R.drawable.icon_shape9).mutate();
        gradientDrawable2.setColors(new int[]{Color.parseColor("#FF9702"),Color.parseColor("#F23030")});
        gradientDrawable2.setCornerRadius(0);
        // The eight floats are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the bottom-right corner is rounded, by 10dp.
        gradientDrawable2.setCornerRadii(new float[]{0,0,0,0,
                DensityUtils.dp2px(getBaseActivity(),10),DensityUtils.dp2px(getBaseActivity(),10)
                ,0,0});

        new MessageDialog.Builder(getBaseActivity())
                .setTitle2("提示")
                .setMessage("只有服务商身份才能查看")
                // 确定按钮文本
                .setPositiveButton("好的", (dialog, which) -> {dialog.cancel();})
                .setNegativeButton("了解服务商", (dialog, which) -> {
                    // The negative button opens PersonalBigDataActivity and then closes the
                    // dialog; the positive button only closes it.
                    startActivity(new Intent(this,PersonalBigDataActivity.class));
                    dialog.cancel();
                })
                .setIconBackground(gradientDrawable2)
                .create()
                .show();
    }

    /**
     * 仅服务商提示
     * */
    private void showServiceDialogAlt(View v) {
        // Builds the same gradient icon background and dialog as showServiceDialog.
        GradientDrawable gradientDrawable2 = (GradientDrawable) getDrawable(R.drawable.icon_shape9).mutate();
        gradientDrawable2.setColors(new int[]{Color.parseColor("#FF9702"),Color.parseColor("#F23030")});
        gradientDrawable2.setCornerRadius(0);
        gradientDrawable2.setCornerRadii(new float[]{0,0,0,0,
                DensityUtils.dp2px(getBaseActivity(),10),DensityUtils.dp2px(getBaseActivity(),10)
                ,0,0});

        new MessageDialog.Builder(getBaseActivity())
                .setTitle2("提示")
                .setMessage("只有服务商身份才能查看")
                // 确定按钮文本
                .setPositiveButton("好的", (dialog, which) -> {dialog.cancel();})
                .setNegativeButton("了解服务商", (dialog, which) -> {
                    startActivity(new Intent(this,PersonalBigDataActivity.class));
                    dialog.cancel();
                })
                .setIconBackground(gradientDrawable2)
                .create()
                .show();
    }

    /**
     * 选择今日
     * */
    private void selectToday(View v) {
        // period must be set before loadStatements, because the request reads the field.
        period = "today";
        
        // 更新Tab样式
        highlightTab(tvToday, tvYesterday, tvMonth, tvLastMonth);
        
        // 切换指示条显示
        showIndicator(indicatorToday, indicatorYesterday, indicatorMonth, indicatorLastMonth);
        
        loadStatements();
    }

    /**
     * 选择昨日
     * */
    private void selectYesterday(View v) {
        // highlightTab and showIndicator take the selected view first and the rest in any order.
        period = "yesterday";
        
        // 更新Tab样式
        highlightTab(tvYesterday, tvToday, tvMonth, tvLastMonth);
        
        // 切换指示条显示
        showIndicator(indicatorYesterday, indicatorToday, indicatorMonth, indicatorLastMonth);
        
        loadStatements();
    }

    /**
     * 选择本月
     * */
    private void selectMonth(View v) {
        period = "month";
        
        // 更新Tab样式
        highlightTab(tvMonth, tvYesterday, tvToday, tvLastMonth);
        
        // 切换指示条显示
        showIndicator(indicatorMonth, indicatorYesterday, indicatorToday, indicatorLastMonth);
        
        loadStatements();
    }

    /**
     * 选择上月
     * */
    private void selectLastMonth(View v) {
        period = "last_month";
        
        // 更新Tab样式
        highlightTab(tvLastMonth, tvYesterday, tvMonth, tvToday);
        
        // 切换指示条显示
        showIndicator(indicatorLastMonth, indicatorYesterday, indicatorMonth, indicatorToday);
        
        loadStatements();
    }

    /**
     * 重置Tab样式
     */
    private void resetTabStyle(TextView tv) {
        // Unselected tabs are grey (#999999) in a normal weight.
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 高亮选中的Tab
     */
    private void highlightTab(TextView selected, TextView... others) {
        // The selected tab is dark grey (#4b4b4b) and bold, matching the section headers in
        // OrderAdapter.
        selected.setTextColor(Color.parseColor("#4b4b4b"));
        selected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Works with any number of others; with none, only the selected tab is styled.
        for (TextView other : others) {
            resetTabStyle(other);
        }
    }

    /**
     * 显示指定的指示条，隐藏其他
     */
    private void showIndicator(View show, View... hide) {
        // Shows the selected tab's indicator and sets the rest to GONE, so they take no space.
        show.setVisibility(View.VISIBLE);
        for (View view : hide) {
            view.setVisibility(View.GONE);
        }
    }


}
