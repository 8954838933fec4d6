/*
 * Service-center dashboard: on each resume it asks ServiceCenterPresenter to load the summary, and
 * onSuccess2 stores the result in info and fills the data-bound views, showing or hiding sections
 * according to flag fields. jump(type) maps numeric codes to the detail screens and passes values
 * read from info along with currentMonth. Codes 10 to 18 open the yearly and monthly earnings
 * views, using the type strings that ProfitYearActivity switches on. Codes 19 and 20 need no
 * loaded data, and codes 21 and 22 open the cash and agreement screens.
 */
package com.wang.taking.ui.heart.servicecenter;

import app.contract.BasePresenter;
import app.income.ServiceCenterPresenter;

import util.date.TimeUtil;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityServiceCenterBinding;
import com.wang.taking.ui.heart.model.ServiceCenterInfo;
import com.wang.taking.ui.web.MyWebViewActivity;

import java.util.Calendar;

public class ServiceCenterActivity extends BaseActivity<ServiceCenterPresenter> implements BasePresenter.ResultCallback {

    private ActivityServiceCenterBinding binding;

    private ServiceCenterPresenter presenter;

    /**
     * Null until the first successful load; jump refuses most codes while it is null.
     */
    private ServiceCenterInfo info;

    /**
     * Set once in init, so it keeps the month in which the screen was opened.
     */
    private String currentMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    public void init() {
        binding=(ActivityServiceCenterBinding) getBinding();
        // The presenter is kept in a field because onResume uses it to reload.
        presenter = createPresenter();
        binding.setPresenter(presenter);
        setupStatusBar(false);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Month in "yyyy-MM" form
        if (month < 10) {
            currentMonth = year + "-0" + month;
        } else {
            currentMonth = year + "-" + month;
        }
    }

    public void jump(int type) {
        // Codes 19 and 20 open screens that need no data and work before loading. Every other code
        // returns silently until info arrives.
        if (info == null && type != 19 && type != 20) {
            return;
        }
        switch (type) {
            case 10:
                // Code 10 maps to type "all", 11 to "3", 12 to "1", 14 to "2", 16 to "4" and 18 to
                // "5" in ProfitYearActivity, each carrying the matching total as "value".
                startActivity(new Intent(activity, ProfitYearActivity.class).putExtra("type", "all").putExtra("value", info.getHistory_money_sum()));
                break;
            case 11:
                startActivity(new Intent(activity, ProfitYearActivity.class).putExtra("type", "3").putExtra("value", info.getHistory_money_already_sum()));
                break;
            case 12:
                startActivity(new Intent(activity, ProfitYearActivity.class).putExtra("value", info.getHistory_money()).putExtra("type", "1"));
                break;
            case 13:
                // Codes 13 and 15 open the current month's detail directly, passing currentMonth
                // as the date.
                startActivity(new Intent(activity, ProfitDetailActivity.class).putExtra("money", info.getMonth_money()).putExtra("date", currentMonth).putExtra("type", "1"));
                break;
            case 14:
                startActivity(new Intent(activity, ProfitYearActivity.class).putExtra("value", info.getHistory_subsidy_money()).putExtra("type", "2"));
                break;
            case 15:
                startActivity(new Intent(activity, ProfitDetailActivity.class).putExtra("money", info.getMonth_subsidy_money()).putExtra("date", currentMonth).putExtra("type", "2"));
                break;
            case 16:
                startActivity(new Intent(activity, ProfitYearActivity.class).putExtra("value", info.getShares_bt()).putExtra("type", "4"));
                break;
            case 17:
                startActivity(new Intent(activity, YiFenDetailActivity.class).putExtra("time", currentMonth).putExtra("score", info.getMonth_yifen()));
                break;
            case 18:
                startActivity(new Intent(activity, ProfitYearActivity.class).putExtra("value", info.getHistory_yifen()).putExtra("type", "5"));
                break;
            case 19:
                startActivity(new Intent(activity, RankingOfYiFenActivity.class));
                break;
            case 20:
                startActivity(new Intent(activity, ServiceCenterListActivity.class));
                break;
            case 21:
                // The cash screen receives the usable balance as its maximum and the amount
                // already withdrawn.
                startActivity(new Intent(activity, ServiceCenterCashActivity.class).putExtra("maxMoney", info.getUsable_money()).putExtra("cashed", info.getHistory_money_already_sum()));
                break;
            case 22:
                // The agreement path from the server is appended to a fixed base address.
                startActivity(new Intent(activity, MyWebViewActivity.class).putExtra("title", "运营中心协议").putExtra("url", "https://api.shop.example/" + info.getAgreement_url()));
                break;
        }
    }

    @Override
    public void onSuccess2(Object object, int id) {
        // A null result leaves info and the views at their previous values.
        if (object == null) {
            return;
        }
        // Each load replaces info, so later jumps use the newest values.
        info = (ServiceCenterInfo) object;
        if (info != null) {
            binding.tvServiceName.setText(info.getServiceName());
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cos.example") + info.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            binding.tvNickname.setText(info.getNickname());
            binding.tvInviteCode.setText(String.format("邀请码:%s", info.getUser_id()));
            binding.tvServiceSn.setText(String.format("运营中心编号:%s", info.getServiceSn()));
            // An is_agreement of "0" hides the agreement section, and any other value shows it.
            binding.layoutAgreement.setVisibility(info.getIs_agreement().equals("0") ? View.GONE : View.VISIBLE);
            binding.tvTargetCompleteMoney.setText(info.getTarget_complete_money());
            binding.tvTargetMoney.setText(String.format("%s万", info.getTarget_money()));
            // The completion rate must be an integer string, because parseInt throws on anything
            // else. The same value is then shown with a percent sign.
            binding.progressTarget.setProgress(Integer.parseInt(info.getTarget_complete_bl()));
            String percent = info.getTarget_complete_bl() + "%";
            binding.tvTargetPercent.setText(percent);
            // Start and end times arrive as numeric timestamp strings, are parsed to long and are
            // formatted with date and time.
            binding.tvStartTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(info.getStart_time())));
            binding.tvEndTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(info.getEnd_time())));
            binding.tvUsableMoney.setText(getString(R.string.price, info.getUsable_money()));
            binding.tvHistoryMoney.setText(getString(R.string.price, info.getHistory_money()));
            binding.tvMonthMoney.setText(getString(R.string.price, info.getMonth_money()));
            // Section flags use "1" for shown; any other value hides the section and leaves its
            // amounts unset.
            if (info.getIs_shop_subsidy().equals("1")) {
                binding.layoutSubsidy.setVisibility(View.VISIBLE);
                binding.tvHistorySubsidyMoney.setText(getString(R.string.price, info.getHistory_subsidy_money()));
                binding.tvMonthSubsidyMoney.setText(getString(R.string.price, info.getMonth_subsidy_money()));
            } else {
                binding.layoutSubsidy.setVisibility(View.GONE);
            }
            if (info.getIs_shop_yifen().equals("1")) {
                binding.layoutYifen.setVisibility(View.VISIBLE);
                binding.tvHistoryYifen.setText(info.getHistory_yifen());
                binding.tvMonthYifen.setText(info.getMonth_yifen());
            } else {
                binding.layoutYifen.setVisibility(View.GONE);
            }
            binding.layoutShopShares.setVisibility(info.getIs_shop_shares().equals("1") ? View.VISIBLE : View.GONE);
            if (info.getIs_shop_shares().equals("1")) {
                binding.tvSharesNumber.setText(String.format("%s股", info.getShares_number()));
                binding.tvSharesBt.setText(String.format("%s股", info.getShares_bt()));
            }
            // Share count "0" hides that section, and any other value shows it with the share
            // suffix.
            if (info.getShares().equals("0")) {
                binding.layoutShares.setVisibility(View.GONE);
            } else {
                binding.layoutShares.setVisibility(View.VISIBLE);
                binding.tvShares.setText(String.format("%s股", info.getShares()));
            }
            binding.layoutReference.setVisibility(info.getIs_shop_reference().equals("1") ? View.VISIBLE : View.GONE);
            binding.layoutRanking.setVisibility(info.getIs_shop_ranking().equals("1") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the figures when the user comes back from any of the
        // screens opened by jump.
        presenter.loadServiceCenter();
    }

    public ServiceCenterPresenter createPresenter() {
        // The presenter receives the activity as its context and this screen as the result
        // callback.
        return new ServiceCenterPresenter(activity, this);
    }
}
