/*
 * Shows the details of one boss, whose id arrives as the "bossId" extra. onCreate binds the views
 * and creates the loading dialog, then calls init to read the id and wire the click listeners.
 * onResume fetches the detail on every return to the screen, and bindBossInfo fills the views from
 * the result. The counter views open the factory or staff lists for this boss. The layoff button
 * sends a request whose result goes to BossDetailResponseHandler, which shares loadingDialog and
 * finishes this screen on status "200".
 */
package com.wang.taking.ui.settings.sales;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BossInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.view.RoundImageView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import util.date.TimeUtil;

public class BossDetailActivity extends BaseActivity {

    RoundImageView avatar;
    TextView bossName, bossUserId, status, addTime, phone;

    TextView layoffText, layoffButton;
    TextView factoryAllCount, factoryAuthCount;
    TextView staffAllCount, staffAuthCount, staffUpgradeCount;

    /**
     * Set to this activity in onCreate and used as the Intent context by the open* methods.
     */
    private BossDetailActivity self;

    /**
     * init fills this with six values from TimeUtil.daysFromNow, for offsets 0 down to -5.
     */
    private List dateList = new ArrayList();
    /**
     * Read from the intent in init and sent with the detail and layoff requests. It is also passed
     * to the list screens under the "staffId" key.
     */
    private String bossId;
    /**
     * Package-private so BossDetailResponseHandler can cancel it. It is created once in onCreate,
     * which must happen before onResume or a layoff click calls show().
     */
    AlertDialog loadingDialog = null;

    /**
     * Shows the dialog and runs the request on the io scheduler, delivering results on the main
     * thread so views can be touched. Every callback cancels the dialog, so on success it is
     * cancelled twice, once by handleResponse and again by onComplete. On status "200" the data is
     * bound; any other status goes to DateUtils.dispatchAction with the server's info text.
     */
    private void loadBossDetail() {
        loadingDialog.show();
        apiInterface.getBossDetailInfo(user.getId(), user.getToken(), bossId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity response) {
                        loadingDialog.cancel();
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                BossInfo data = (BossInfo) response.getData();
                                // Binding is skipped while the activity is finishing, for example
                                // after a successful layoff has already closed it.
                                if (data != null && !isFinishing()) {
                                    bindBossInfo(data);
                                }
                            } else {
                                DateUtils.dispatchAction(BossDetailActivity.this, status, response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.cancel();
                        AppDialogs.showToast(BossDetailActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers the subscription in the disposables collection inherited from
                        // the base class.
                        disposables.add(disposable);
                    }
                });
    }

    private void filterByDate(String startDate, String endDate, String type) {
    }

    /**
     * Sends the layoff request with the fixed argument "1". The response handler cancels the
     * dialog, toasts the server message and finishes this screen on "200".
     */
    private void applyLayoff(View view) {
        loadingDialog.show();
        apiInterface.layoff(user.getId(), user.getToken(), bossId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BossDetailResponseHandler(this));
    }

    /**
     * Each open* method passes the boss id as "staffId" and "staff" as "tag", and uses "flag" to
     * choose the filter. In RecruitListActivity, "all" selects the all tab and any other value,
     * such as "valid", selects the activated tab.
     */
    private void openAllFactories(View view) {
        startActivity(new Intent(self, RecruitListActivity.class)
                .putExtra("staffId", bossId)
                .putExtra("flag", "all")
                .putExtra("tag", "staff"));
    }

    private void openAuthFactories(View view) {
        startActivity(new Intent(self, RecruitListActivity.class)
                .putExtra("staffId", bossId)
                .putExtra("flag", "valid")
                .putExtra("tag", "staff"));
    }

    private void openAllStaff(View view) {
        startActivity(new Intent(self, RecruitUserListActivity.class)
                .putExtra("staffId", bossId)
                .putExtra("flag", "all")
                .putExtra("tag", "staff"));
    }

    private void openAuthStaff(View view) {
        startActivity(new Intent(self, RecruitUserListActivity.class)
                .putExtra("staffId", bossId)
                .putExtra("flag", "valid")
                .putExtra("tag", "staff"));
    }

    private void openUpgradedStaff(View view) {
        startActivity(new Intent(self, RecruitUserListActivity.class)
                .putExtra("staffId", bossId)
                .putExtra("flag", "update").putExtra("tag", "staff"));
    }

    /**
     * The nested boss_msg, boss_phone, boss_name and count objects and leave are dereferenced
     * without checks, so each must be present. The avatar path is appended to the image host, and
     * when it is null the default head image is shown.
     */
    private void bindBossInfo(BossInfo data) {
        BossInfo.BossMsg boss = data.getBoss_msg();
        if (boss.getBoss_phone().getAvatar() != null) {
            Glide.with(this).load("https://image-YOUR_APP_ID.cos.ap-guangzhou.myqcloud.com" + boss.getBoss_phone().getAvatar())
                    .into(avatar);
        } else {
            Glide.with(this).load(R.mipmap.default_head).into(avatar);
        }

        // A leave value of "0" hides the layoff label and button. Any other value shows them.
        if (data.getLeave().equals("0")) {
            layoffText.setVisibility(View.GONE);
            layoffButton.setVisibility(View.GONE);
        } else {
            layoffText.setVisibility(View.VISIBLE);
            layoffButton.setVisibility(View.VISIBLE);
        }

        // init disabled the button until the first detail arrives. It had to do so after
        // setOnClickListener, because setting a listener makes a view clickable again.
        layoffButton.setClickable(true);
        bossName.setText(boss.getBoss_name().getName());
        bossUserId.setText(boss.getBoss_user_id());
        status.setText(boss.getStatus());
        // add_time is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException. The result is shown as yyyy.MM.dd.
        addTime.setText(TimeUtil.formatTimestamp("yyyy.MM.dd", Long.valueOf(boss.getAdd_time())));
        phone.setText(boss.getBoss_phone().getPhone());
        // Totals get a unit suffix: 家 for factories and 人 for people. For example, an all_total of
        // 12 becomes "12家".
        factoryAllCount.setText(String.format("%s家", String.valueOf(data.getFactorycount().getAll_total())));
        factoryAuthCount.setText(String.format("%s家", String.valueOf(data.getFactorycount().getAuth_total())));
        staffAllCount.setText(String.format("%s人", String.valueOf(data.getUsercount().getAll_total())));
        staffAuthCount.setText(String.format("%s人", String.valueOf(data.getUsercount().getAuth_total())));
        staffUpgradeCount.setText(String.format("%s人", String.valueOf(data.getUsercount().getUpgrade_total())));
    }

    /**
     * Needs the views bound in onCreate first, since it uses layoffText and layoffButton.
     */
    private void init() {
        layoffText.setText("申请离职");

        bossId = getIntent().getStringExtra("bossId");

        // Runs for i = 0, -1, -2, -3, -4, -5, which is six iterations.
        for (int i = 0; i > -6; i--) {
            dateList.add(TimeUtil.daysFromNow(i));
        }

        findViewById(R.id.layoff_btn).setOnClickListener(v -> applyLayoff(v));
        layoffButton.setClickable(false);
        findViewById(R.id.factory_all_total).setOnClickListener(v -> openAllFactories(v));
        findViewById(R.id.factory_auth_total).setOnClickListener(v -> openAuthFactories(v));
        findViewById(R.id.user_all_total).setOnClickListener(v -> openAllStaff(v));
        findViewById(R.id.user_auth_total).setOnClickListener(v -> openAuthStaff(v));
        findViewById(R.id.user_upgrade_total).setOnClickListener(v -> openUpgradedStaff(v));
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 101 with result 102 forwards the chosen start and end dates to filterByDate
        // with type "all".
        if (requestCode == 101 && resultCode == 102) {
            filterByDate(data.getStringExtra("startDate"), data.getStringExtra("endDate"), "all");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_detail_activity_layout);

        avatar = findViewById(R.id.avatar);
        bossName = findViewById(R.id.boss_name);
        bossUserId = findViewById(R.id.user_id);
        status = findViewById(R.id.status);
        addTime = findViewById(R.id.add_time);
        phone = findViewById(R.id.phone);

        layoffText = findViewById(R.id.layoff_text);
        layoffButton = findViewById(R.id.layoff_btn);

        factoryAllCount = findViewById(R.id.factory_all_total);
        factoryAuthCount = findViewById(R.id.factory_auth_total);
        staffAllCount = findViewById(R.id.user_all_total);
        staffAuthCount = findViewById(R.id.user_auth_total);
        staffUpgradeCount = findViewById(R.id.user_upgrade_total);

        // Creates the dialog only if none exists yet, so a single instance serves both the detail
        // and layoff requests.
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.createLoadingDialog(this);
        }
        self = this;

        init();
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the counts are fetched again after returning from a list
        // screen.
        loadBossDetail();
    }
}
