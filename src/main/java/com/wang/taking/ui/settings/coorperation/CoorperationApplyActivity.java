/*
 * Shows the receiving bank account (holder name, number, bank address), a block of explanatory
 * text and a list of entries, all fetched on each onResume. When the "from" extra is "home", data
 * comes from the agent endpoint, the title comes from the intent, and the bottom button forwards
 * to SubscribeTransferActivity with the intent extras and a freshly generated randomStr/userToken
 * pair. Otherwise the button opens VerificationActivity for result and closes this screen when it
 * returns the expected codes. Copy buttons put each account field on the clipboard. The title
 * bar's right area dials the fetched contact phone, and list taps open
 * CoorperationApplyDetailActivity.
 */
package com.wang.taking.ui.settings.coorperation;

import app.toast.ToastUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.CoorperListAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CoorpBean;
import com.wang.taking.entity.CoorperationFirmInfo;
import com.wang.taking.entity.ResponseEntity;

import io.reactivex.disposables.Disposable;

import com.wang.taking.api.ResponseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.CopyTextHelper;
import app.util.DateUtils;
import app.util.PriceUtil;

/**
 * 收款账户信息 / 联系客服
 */
public class CoorperationApplyActivity extends BaseActivity {
    /**
     * Set in onCreate before setupViews, because the adapter constructor and all network callbacks
     * use it as their context.
     */
    private CoorperationApplyActivity activity;
    TextView accountNameView;
    TextView copyNameButton;
    TextView bankNumberView;
    TextView copyNumberButton;
    TextView bankAddressView;
    TextView explainView;
    RecyclerView recyclerView;
    TextView copyAddressButton;

    private CoorperListAdapter adapter;
    /**
     * Empty until a load succeeds, and callService does nothing while it is empty.
     */
    private String contactPhone;
    private List<CoorpBean> items;
    /**
     * Passed to the adapter each time showFirmInfo runs. setDisplayMode changes only the value
     * used on the next load and does not redraw the list.
     */
    private String displayMode = "fold";
    private String type;
    private String title;
    /**
     * Compared against "home" in three places: the title, the choice of endpoint, and the action
     * of the bottom button.
     */
    private String from;
    private String tag;
    private String discountStr;
    /**
     * randomStr and userToken are regenerated together on every onResume. userToken is derived
     * from randomStr and the user id, so the two always travel as a matching pair.
     */
    private String randomStr;
    private String userToken;
    private String serviceId;

    private void copyToClipboard(TextView view) {
        CopyTextHelper copyTextHelper = new CopyTextHelper(getApplicationContext(), view);
        copyTextHelper.copyText();
    }

    /**
     * Agent-side counterpart of loadFirmInfo, with identical handling. Results are observed on the
     * main thread, so the runOnUiThread calls inside run their blocks at once.
     */
    private void loadFirmInfoAgent() {
        apiInterface.getFirmInfoAgent(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null response is ignored and the fields keep their previous
                                // content.
                                if (response != null) {
                                    String status = response.getStatus();
                                    if ("200".equals(status)) {
                                        showFirmInfo((CoorperationFirmInfo) response.getData());
                                    } else {
                                        DateUtils.dispatchAction(activity, status, response.getInfo());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object obj) {
                        handleResponse((ResponseEntity) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showToast(activity, "网络连接失败");
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Used when the screen was not opened from home. A "200" status feeds showFirmInfo; other
     * statuses go to DateUtils.dispatchAction.
     */
    private void loadFirmInfo() {
        apiInterface.getFirmInfo(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response != null) {
                                    String status = response.getStatus();
                                    if ("200".equals(status)) {
                                        showFirmInfo((CoorperationFirmInfo) response.getData());
                                    } else {
                                        DateUtils.dispatchAction(activity, status, response.getInfo());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object obj) {
                        handleResponse((ResponseEntity) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showToast(activity, "网络连接失败");
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onContactClick(View view) {
        callService();
    }

    /**
     * Ignores taps when no list has loaded or the position is past the end of the list. The id,
     * payment method and title are sent as the "flag", "payway" and "title" extras, which the
     * detail screen reads in initData.
     */
    private void onItemClick(View view, int pos) {
        if (items == null || pos >= items.size())
            return;
        int id = items.get(pos).getId();
        String payway = items.get(pos).getPayment_method();
        String title = items.get(pos).getTitleBean();
        startActivity(new Intent(activity, CoorperationApplyDetailActivity.class).putExtra("flag", id).
                putExtra("payway", payway).putExtra("title", title));
    }

    private void onCopyNameClick(View view) {
        copyToClipboard(accountNameView);
    }

    private void onCopyNumberClick(View view) {
        copyToClipboard(bankNumberView);
    }

    private void onCopyAddressClick(View view) {
        copyToClipboard(bankAddressView);
    }

    /**
     * The explain text is the title line followed by one line per rule, each ending in a newline.
     * For example, title T with rules a and b gives "T\na\nb\n". The list is updated only when it
     * has at least one entry, so an empty reply leaves the old rows visible. The footer's flag is
     * true for three or more entries and false otherwise; two entries pass false.
     */
    private void showFirmInfo(CoorperationFirmInfo info) {
        accountNameView.setText(info.getBank_user_name());
        bankNumberView.setText(info.getBank_number());
        bankAddressView.setText(info.getBank_address());
        StringBuffer content = new StringBuffer();
        content.append(info.getBank_explain_title()).append("\n");
        List<CoorperationFirmInfo.RuleBean> contents = info.getBank_explain_content();
        if (contents != null && contents.size() >= 1) {
            for (CoorperationFirmInfo.RuleBean ruleBean : contents) {
                content.append(ruleBean.getContent()).append("\n");
            }
        }
        explainView.setText(content.toString());
        contactPhone = info.getContact_phone();
        items = info.getList();
        if (items != null && items.size() >= 1) {
            adapter.setData(items, displayMode);
            if (items.size() >= 3) {
                adapter.setFooter(getLayoutInflater().inflate(R.layout.footer_applies_list, null, false), true);
            } else {
                adapter.setFooter(getLayoutInflater().inflate(R.layout.footer_applies_list, null, false), false);
            }
        }
    }

    private void callService() {
        if (!TextUtils.isEmpty(contactPhone)) {
            showCallDialog(contactPhone);
        }
    }

    /**
     * Calls the base initViews directly, then reads the launch extras before the title is chosen,
     * because the title depends on "from".
     */
    private void setupViews() {
        super.initViews();
        showMessage("联系客服");
        LinearLayoutManager llayManager = new LinearLayoutManager(this);
        llayManager.setOrientation(RecyclerView.VERTICAL);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        tag = getIntent().getStringExtra("tag");
        discountStr = getIntent().getStringExtra("disCountStr");
        serviceId = getIntent().getStringExtra("service_id");
        if (from != null && from.equals("home")) {
            setTitleText(title);
        } else {
            setTitleText("收款账户信息");
        }
        recyclerView.setLayoutManager(llayManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CoorperListAdapter(activity);
        recyclerView.setAdapter(adapter);
        // contentLayout, the title bar's right area, comes from BaseActivity.
        contentLayout.setOnClickListener(view -> onContactClick(view));
        adapter.setOnItemClickListener((view, pos) -> onItemClick(view, pos));
        copyNameButton.setOnClickListener(view -> onCopyNameClick(view));
        copyNumberButton.setOnClickListener(view -> onCopyNumberClick(view));
        copyAddressButton.setOnClickListener(view -> onCopyAddressClick(view));
    }

    public void setDisplayMode(String mode) {
        this.displayMode = mode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code used in onButtonClicked. A result code of 120 from that screen
        // closes this one as well.
        if (requestCode == 110 && resultCode == 120) {
            finish();
        }
    }

    /**
     * The home path forwards the randomStr/userToken pair created in the most recent onResume,
     * along with the launch extras, and then finishes. The other path waits for a result in
     * onActivityResult.
     */
    public void onButtonClicked(View view) {
        if (from != null && from.equals("home")) {
            Intent intent = new Intent(this, SubscribeTransferActivity.class);
            intent.putExtra("randomStr", randomStr);
            intent.putExtra("service_id", serviceId);
            intent.putExtra("user_token", userToken);
            intent.putExtra("type", type);
            intent.putExtra("tag", tag);
            intent.putExtra("disCountStr", discountStr);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(new Intent(activity, VerificationActivity.class).putExtra("type", "apply")
                    .putExtra("flag", "验证服务单位信息"), 110);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_part_a);
        accountNameView = findViewById(R.id.account_name);
        copyNameButton = findViewById(R.id.copy_name_button);
        bankNumberView = findViewById(R.id.bank_account);
        copyNumberButton = findViewById(R.id.copy_account_button);
        bankAddressView = findViewById(R.id.bank_address);
        explainView = findViewById(R.id.payment_instructions);
        recyclerView = findViewById(R.id.applies_list53);
        copyAddressButton = findViewById(R.id.copy_address_button);
        // Must come before setupViews, which passes this reference to the adapter.
        activity = CoorperationApplyActivity.this;
        setupViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (from != null && from.equals("home")) {
            loadFirmInfoAgent();
        } else {
            loadFirmInfo();
        }
        // Runs after the request is started but before any click can reach onButtonClicked, so the
        // forwarded pair is always the latest one.
        randomStr = PriceUtil.createRandomStr();
        userToken = PriceUtil.createUserToken(randomStr, user.getId());
    }
}
