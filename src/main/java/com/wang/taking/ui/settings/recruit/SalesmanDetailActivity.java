/*
 * Shows details for one salesman whose user id arrives as the extra "subId". onCreate binds views,
 * and init creates the loading dialog, reads subId, fills monthList and starts loadStaffDetail
 * through Retrofit's enqueue. bindStaffInfo fills the views, stores staffId and makes the layoff
 * button clickable. The layoff button asks for confirmation and then calls the layoff endpoint,
 * finishing on "200". The count views open recruit or recruited-user lists, passing staffId with a
 * flag of "all", "valid" or "update".
 */
package com.wang.taking.ui.settings.recruit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StaffInfo;
import com.wang.taking.ui.settings.sales.RecruitListActivity;
import com.wang.taking.ui.settings.sales.RecruitUserListActivity;
import com.wang.taking.view.RoundImageView;

import app.dialog3.MessageDialog;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import util.date.TimeUtil;

/**
 * 业务员详情
 */
public class SalesmanDetailActivity extends BaseActivity {

    RoundImageView avatarView;
    TextView nameView;
    TextView userIdView;
    TextView statusView;
    TextView refuseView;
    TextView addTimeView;
    TextView phoneView;

    TextView applyLayoffButton;
    TextView layoffButton;
    TextView factoryTotalView;
    TextView factoryAuthView;
    TextView userTotalView;
    TextView userAuthView;
    TextView userUpgradeView;

    /**
     * Alias of this, used as the Intent context inside the open* handlers.
     */
    private SalesmanDetailActivity self;
    /**
     * Assigned only in bindStaffInfo; until the detail loads, the list screens receive a null
     * staffId.
     */
    private String staffId;
    /**
     * Read from the "subId" extra in init; both the detail request and the layoff request use it.
     */
    private String salesmanUserId;
    /**
     * init fills it with TimeUtil.daysFromNow for 0, -1, -2, -3, -4 and -5, six entries in that
     * order.
     */
    private List monthList = new ArrayList();
    /**
     * Created in init, which onCreate calls before any request starts.
     */
    private AlertDialog loadingDialog = null;

    /**
     * Sends flag "2" with the salesman's user id; only a "200" status closes this screen.
     */
    private void requestLayoff() {
        apiInterface.layoff(user.getId(), user.getToken(), salesmanUserId, "2")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void handleResponse(ResponseEntity responseEntity) {
                if (responseEntity != null) {
                    String status = responseEntity.getStatus();
                    // The toast comes before the status check, so both success and refusal show
                    // the server's message.
                    AppDialogs.showToast(SalesmanDetailActivity.this, responseEntity.getInfo());
                    if ("200".equals(status)) {
                        finish();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                AppDialogs.showToast(SalesmanDetailActivity.this, "请求失败，请稍后重试");
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    private void loadStaffDetail() {
        // Shown before the request is enqueued; both callbacks close it.
        if (loadingDialog != null) loadingDialog.show();
        apiInterface.getStaffDetailInfo(user.getId(), user.getToken(), salesmanUserId).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.cancel();
                AppDialogs.showToast(SalesmanDetailActivity.this, "请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (loadingDialog != null) loadingDialog.cancel();
                // Unsuccessful HTTP codes give a null body, so nothing is shown and the views keep
                // their layout text.
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if ("200".equals(status)) {
                        StaffInfo staffInfo = (StaffInfo) ((ResponseEntity) response.body()).getData();
                        bindStaffInfo(staffInfo);
                    } else {
                        // On other statuses the layoff button stays unclickable, because only
                        // bindStaffInfo enables it.
                        DateUtils.dispatchAction(SalesmanDetailActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        layoffButton.setOnClickListener(this::showLayoffDialog);
        // Stays unclickable until bindStaffInfo runs; set after the listener, which makes it
        // clickable.
        layoffButton.setClickable(false);
        // Each count view opens its own list screen, and all of them pass staffId and the tag
        // "boss".
        factoryTotalView.setOnClickListener(this::openAllRecruits);
        factoryAuthView.setOnClickListener(this::openValidRecruits);
        userTotalView.setOnClickListener(this::openAllRecruitUsers);
        userAuthView.setOnClickListener(this::openValidRecruitUsers);
        userUpgradeView.setOnClickListener(this::openUpdatedRecruitUsers);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 101 with resultCode 102 is handled; it reads the startDate and endDate
        // extras and passes them along with the key "all".
        if (requestCode == 101 && resultCode == 102) {
            String startDate = data.getStringExtra("startDate");
            String endDate = data.getStringExtra("endDate");
            applyDateFilter(startDate, endDate, "all");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_salesman_detail);
        super.onCreate(savedInstanceState);
        avatarView = (RoundImageView) findViewById(2131298424);
        nameView = (TextView) findViewById(2131298436);
        userIdView = (TextView) findViewById(2131298437);
        statusView = (TextView) findViewById(2131298440);
        refuseView = (TextView) findViewById(2131298439);
        addTimeView = (TextView) findViewById(2131298441);
        phoneView = (TextView) findViewById(2131298438);
        applyLayoffButton = (TextView) findViewById(2131299163);
        layoffButton = (TextView) findViewById(2131298423);
        factoryTotalView = (TextView) findViewById(2131298434);
        factoryAuthView = (TextView) findViewById(2131298443);
        userTotalView = (TextView) findViewById(2131298435);
        userAuthView = (TextView) findViewById(2131298444);
        userUpgradeView = (TextView) findViewById(2131298442);
        // Set before init; the open* handlers that use it run only on later clicks.
        self = this;
        // Starts the async detail request. Retrofit on Android delivers the callback on the main
        // thread after onCreate returns, so setClickable(true) in bindStaffInfo always comes after
        // the setClickable(false) call in setBackClickListener.
        init();
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The positive slot carries the "取消" label and only dismisses. The negative slot carries the
     * "确定" label and goes on to the layoff.
     */
    private void showLayoffDialog(View view) {
        new MessageDialog.Builder(activity)
                .disableCancel()
                .setMessage("是否确认提出解约？")
                .setPositiveButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setNegativeButton("确定", (dialog, which) -> {
                    // The layoff needs no permission, so it goes on at once.
                    confirmLayoff(dialog);

                }).show();
    }

    private void confirmLayoff(DialogInterface dialog) {
        // Dismisses the dialog before the request, so a slow or failed request leaves no dialog
        // open.
        dialog.dismiss();
        requestLayoff();
    }

    /**
     * The three list screens are told apart only by the class and the flag: "all" or "valid" here,
     * and "all", "valid" or "update" for recruited users.
     */
    private void openAllRecruits(View view) {
        startActivity(new Intent(self, RecruitListActivity.class)
                .putExtra("staffId", staffId)
                .putExtra("flag", "all")
                .putExtra("tag", "boss"));
    }

    private void openValidRecruits(View view) {
        startActivity(new Intent(self, RecruitListActivity.class)
                .putExtra("staffId", staffId)
                .putExtra("flag", "valid")
                .putExtra("tag", "boss"));
    }

    private void openAllRecruitUsers(View view) {
        startActivity(new Intent(self, RecruitUserListActivity.class)
                .putExtra("staffId", staffId)
                .putExtra("flag", "all")
                .putExtra("tag", "boss"));
    }

    private void openValidRecruitUsers(View view) {
        startActivity(new Intent(self, RecruitUserListActivity.class)
                .putExtra("staffId", staffId)
                .putExtra("flag", "valid")
                .putExtra("tag", "boss"));
    }

    private void openUpdatedRecruitUsers(View view) {
        startActivity(new Intent(self, RecruitUserListActivity.class)
                .putExtra("staffId", staffId)
                .putExtra("flag", "update")
                .putExtra("tag", "boss"));
    }

    private void applyDateFilter(String startDate, String endDate, String searchKey) {

    }

    /**
     * Requires staff_msg, staff_phone, staff_name, factorycount and usercount to be non-null, and
     * add_time must parse as a long. Counts are shown with a unit, so 12 factories becomes "12家"
     * and 3 users become "3人".
     */
    private void bindStaffInfo(StaffInfo info) {
        StaffInfo.StaffMsg staffMsg = info.getStaff_msg();
        staffId = staffMsg.getSalesman_user_id();
        // A non-null avatar path is appended to the image host; a null one falls back to the
        // bundled default avatar.
        if (staffMsg.getStaff_phone().getAvatar() != null) {
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + staffMsg.getStaff_phone().getAvatar())
                    .into(avatarView);
        } else {
            //默认头像
            Glide.with(this).load(R.drawable.icon_default_avatar).into(avatarView);
        }
        // The layoff can be requested only once the detail has loaded.
        layoffButton.setClickable(true);
        nameView.setText(staffMsg.getStaff_name().getName());
        userIdView.setText(staffMsg.getSalesman_user_id());
        statusView.setText(staffMsg.getStatus());
        // The refusal reason is shown only when a refuse log exists; otherwise the view is removed
        // from the layout.
        if (staffMsg.getRefuse_log() != null) {
            refuseView.setText(String.format("拒绝理由：%s", staffMsg.getRefuse_log().getExplain()));
            refuseView.setVisibility(View.VISIBLE);
        } else {
            refuseView.setVisibility(View.GONE);
        }
        // Long.valueOf throws NumberFormatException when add_time is not numeric; the value is
        // formatted as "yyyy.MM.dd".
        addTimeView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd", Long.valueOf(staffMsg.getAdd_time())));
        phoneView.setText(staffMsg.getStaff_phone().getPhone());
        factoryTotalView.setText(String.format("%s家", String.valueOf(info.getFactorycount().getAll_total())));
        factoryAuthView.setText(String.format("%s家", String.valueOf(info.getFactorycount().getAuth_total())));
        userTotalView.setText(String.format("%s人", String.valueOf(info.getUsercount().getAll_total())));
        userAuthView.setText(String.format("%s人", String.valueOf(info.getUsercount().getAuth_total())));
        userUpgradeView.setText(String.format("%s人", String.valueOf(info.getUsercount().getUpgrade_total())));
    }

    private void init() {
        // The null check lets a repeated call reuse the existing dialog.
        if (loadingDialog == null)
            loadingDialog = AppDialogs.createLoadingDialog(this);
        applyLayoffButton.setText("申请解约");
        salesmanUserId = getIntent().getStringExtra("subId");
        // The loop counts i = 0, -1, ..., -5 and stops when i reaches -6, so it adds six entries.
        for (int i = 0; i > -6; i--) {
            monthList.add(TimeUtil.daysFromNow(i));
        }
        // Runs last, after subId has been read into salesmanUserId, which the request needs.
        loadStaffDetail();
    }
}
