/*
 * Lists the subscription rows a user may apply for and opens AgentSubscribeNoteActivity for the
 * chosen one. Each onResume reloads the auth status and apply type from UserSession, re-enables
 * every row and calls init. In 'agent' mode the rows to show and their labels come from the server
 * by key; in 'head' mode three fixed rows are shown. A tap is allowed only when the auth status is
 * 3, and it maps the row and mode to a numeric type code, which is passed on with a fixed title.
 */
package com.wang.taking.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AgentTypeInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import com.wang.taking.utils.ToastUtil;

/**
 * 申请认购
 */

public class SubscribeOperationActivity extends BaseActivity {

    /**
     * Refreshed from UserSession on each onResume; onClick treats only the value 3 as allowing a
     * subscription.
     */
    private int authStatus;
    RelativeLayout cdBuyLayout;
    TextView cdBuyText;
    RelativeLayout zdBuyLayout;
    TextView zdBuyText;
    RelativeLayout ydBuyLayout;
    TextView ydBuyText;
    RelativeLayout jxdlBuyLayout;
    TextView jxdlBuyText;

    /**
     * Titles sent with agent-mode taps, indexed as the cd, zd, yd and jxdl rows; these stay fixed
     * even when the row text came from the server.
     */
    private String[] agentTypeNames = new String[]{"成为初级代理", "成为中级代理", "成为高级代理", "成为见习代理"};
    /**
     * Row labels and titles for head mode, in cd, zd, yd order.
     */
    private String[] headTypeNames = new String[]{"初总认购", "中总认购", "蚁总认购"};
    /**
     * 'agent' or 'head' selects the mode; with any other value init does nothing.
     */
    private String applyType;

    String[] labels;

    private void init() {
        if ("agent".equals(applyType)) {
            loadAgentTypes();
        } else if ("head".equals(applyType)) {
            // Head mode shows the three fixed rows. The trainee row ends up GONE, because the
            // later GONE call overrides INVISIBLE, so the row takes no space.
            cdBuyLayout.setVisibility(View.VISIBLE);
            zdBuyLayout.setVisibility(View.VISIBLE);
            ydBuyLayout.setVisibility(View.VISIBLE);
            jxdlBuyLayout.setVisibility(View.INVISIBLE);
            cdBuyText.setText(headTypeNames[0]);
            zdBuyText.setText(headTypeNames[1]);
            ydBuyText.setText(headTypeNames[2]);
            jxdlBuyLayout.setVisibility(View.GONE);
        }
    }

    private void loadAgentTypes() {
        // Runs the request on the io scheduler and delivers the reply on the main thread, so the
        // rows can be changed in handleResponse.
        BaseActivity.apiService.getAgentTypeData(UserSession.getId(), UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        // A null response, an empty list, or an unknown key changes nothing, so
                        // rows keep their current visibility. Network errors show a short notice.
                        if (response != null) {
                            String code = response.getStatus();
                            if ("200".equals(code)) {
                                // When the status is 200, the data is cast to a list of
                                // AgentTypeInfo. Only rows whose key appears are made visible, and
                                // none are hidden here; for example, a single item with key
                                // 'zd_buy' shows the zd row with that item's title as its text.
                                List<AgentTypeInfo> agentTypeInfos = (List<AgentTypeInfo>) response.getData();
                                if (agentTypeInfos != null && agentTypeInfos.size() >= 1) {
                                    for (AgentTypeInfo typeInfo : agentTypeInfos) {
                                        String key = typeInfo.getKey();
                                        String content = typeInfo.getTitle();
                                        if ("cd_buy".equals(key)) {
                                            cdBuyLayout.setVisibility(View.VISIBLE);
                                            cdBuyText.setText(content);
                                        } else if ("zd_buy".equals(key)) {
                                            zdBuyLayout.setVisibility(View.VISIBLE);
                                            zdBuyText.setText(content);
                                        } else if ("yd_buy".equals(key)) {
                                            ydBuyLayout.setVisibility(View.VISIBLE);
                                            ydBuyText.setText(content);
                                        } else if ("jxdl_buy".equals(key)) {
                                            jxdlBuyLayout.setVisibility(View.VISIBLE);
                                            jxdlBuyText.setText(content);
                                        }
                                    }
                                }
                            } else {
                                // Any non-200 status shows the server's info message.
                                ToastUtil.show(SubscribeOperationActivity.this, response.getInfo());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(SubscribeOperationActivity.this, "网络异常，请稍后重试");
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

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("代理类别");
    }

    public void onClick(final View view) {
        // Any status other than 3 shows the real-name notice and ignores which row was tapped.
        if (authStatus != 3) {
            ToastUtil.realNameNote(this);
        } else {
            switch (view.getId()) {
                // Each row is disabled on tap so that repeat taps cannot open the note twice, and
                // onResume enables all rows again. Agent mode sends types 9, 11, 13 and 8, and
                // head mode sends 14, 15 and 16; the note screen assigns a tag and title only for
                // types 7 to 13.
                case R.id.layout_cd_buy:
                    cdBuyLayout.setEnabled(false);
                    if ("agent".equals(applyType)) {
                        openAgentNote("9", agentTypeNames[0]);
                    } else if ("head".equals(applyType)) {
                        openAgentNote("14", headTypeNames[0]);
                    }
                    break;
                case R.id.layout_zd_buy:
                    zdBuyLayout.setEnabled(false);
                    if ("agent".equals(applyType)) {
                        openAgentNote("11", agentTypeNames[1]);
                    } else if ("head".equals(applyType)) {
                        openAgentNote("15", headTypeNames[1]);
                    }
                    break;
                case R.id.layout_yd_buy:
                    ydBuyLayout.setEnabled(false);
                    if ("agent".equals(applyType)) {
                        openAgentNote("13", agentTypeNames[2]);
                    } else if ("head".equals(applyType)) {
                        openAgentNote("16", headTypeNames[2]);
                    }
                    break;
                case R.id.layout_jxdl_by:
                    jxdlBuyLayout.setEnabled(false);
                    // In head mode the trainee row opens nothing, though it is still disabled
                    // until the next resume.
                    if ("agent".equals(applyType)) {
                        openAgentNote("8", agentTypeNames[3]);
                    }
                    break;
                default:
                    // Reached only for a view id other than the four rows.
                    Toast.makeText(this, "暂未开通！", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_ss_service);
        super.onCreate(savedInstanceState);
        cdBuyLayout = (RelativeLayout) findViewById(R.id.layout_cd_buy);
        cdBuyText = (TextView) findViewById(R.id.text_cd_buy);
        zdBuyLayout = (RelativeLayout) findViewById(R.id.layout_zd_buy);
        zdBuyText = (TextView) findViewById(R.id.text_zd_buy);
        ydBuyLayout = (RelativeLayout) findViewById(R.id.layout_yd_buy);
        ydBuyText = (TextView) findViewById(R.id.text_yd_buy);
        jxdlBuyLayout = (RelativeLayout) findViewById(R.id.layout_jxdl_by);
        jxdlBuyText = (TextView) findViewById(R.id.text_jxdl_buy);
        labels = getResources().getStringArray(R.array.select_ss_service);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so changes made in UserSession while another screen was in front
        // take effect.
        authStatus = UserSession.getAuthStatus();
        applyType = UserSession.getApplyType();
        cdBuyLayout.setEnabled(true);
        zdBuyLayout.setEnabled(true);
        ydBuyLayout.setEnabled(true);
        jxdlBuyLayout.setEnabled(true);
        // init runs after applyType is refreshed, since it picks the mode from that value.
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The note screen calls equals on 'type', so type must not be null; the title becomes that
     * screen's page title.
     */
    private void openAgentNote(String type, String title) {
        Intent intent = new Intent(SubscribeOperationActivity.this, AgentSubscribeNoteActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }


}
