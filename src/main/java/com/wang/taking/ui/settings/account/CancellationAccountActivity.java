/*
 * Runs account cancellation: it loads a list of selectable reasons and an agreement link, then
 * lets the user tap reason chips, type a free-text reason and a password, and submit after a
 * confirmation dialog. cancelAccount serves both requests and tells them apart by its argument: ""
 * fetches the reasons from initViews, "1" submits. A successful submit blanks the user's token and
 * id, opens login and finishes, while status "520" passes the returned info to the failure screen
 * as an order number. The ideas list is the shared state: chip taps toggle each entry's choice
 * flag, and onSubmitClick reads those flags.
 */
package com.wang.taking.ui.settings.account;

import app.login.LoginUtils;
import app.util.AppDialogs;
import com.wang.taking.utils.DensityUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.IdeaInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.FlowLayout;
import com.wang.taking.view.PasswordInputView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注销账号
 */

public class CancellationAccountActivity extends BaseActivity {


    ImageView backButton14;

    TextView agreementText;

    FlowLayout ideaLayout;

    EditText reasonInput;

    PasswordInputView passwordInput;

    TextView confirmButton;

    private boolean agreementChecked = false;

    /**
     * Empty until the reason fetch succeeds; openAgreement does nothing while it is null or empty.
     */
    private String agreementUrl = "";

    /**
     * Filled from the reason fetch; each entry's choice flag is flipped by its chip and read on
     * submit.
     */
    private List<IdeaInfo.Idea> ideas = new ArrayList<>();

    /**
     * Comma-joined text of the chosen reasons, rebuilt on each submit tap and sent with the final
     * request.
     */
    private StringBuffer selectedIdeas;

    /**
     * Confirm is enabled only when the password view holds exactly its maximum length; with a
     * maximum of 6, five digits leave it disabled.
     */
    private void updateConfirmState() {
        if (passwordInput.getOriginText().length() == passwordInput.getMaxPasswordLength()) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    private void openAgreement(View view) {
        if (agreementUrl != null && !agreementUrl.equals("")) {
            Intent intent = new Intent(this, MyWebViewActivity.class);
            intent.putExtra("title", "示例平台服务协议");
            intent.putExtra("url", agreementUrl);
            startActivity(intent);
        }
    }

    private void onSubmitClick(View view) {
        // A fresh buffer on each tap keeps reasons that were deselected since an earlier tap out
        // of the text.
        selectedIdeas = new StringBuffer();
        for (IdeaInfo.Idea each : ideas) {
            if (each.isChoice()) {
                // An empty buffer marks the first chosen item, so commas go only between items;
                // choosing A and C gives "A,C".
                if (selectedIdeas.toString().equals("")) {
                    selectedIdeas.append(each.getIdea());
                } else {
                    selectedIdeas.append(",").append(each.getIdea());
                }
            }
        }
        // With no reason chosen, a toast is shown and no dialog opens.
        if (selectedIdeas.toString().equals("")) {
            AppDialogs.showToast(this, "请选择建议");
            return;
        }
        //显示弹窗
        showConfirmDialog();
    }

    private void renderIdeas() {
        // Old chips are removed first so that rendering again does not add duplicates.
        ideaLayout.removeAllViews();
        if (ideas != null && ideas.size() > 0) {
            for (int i = 0; i < ideas.size(); i++) {
                View itemView = View.inflate(this, R.layout.item_chip, null);
                TextView chip = (TextView) itemView.findViewById(R.id.tv_chip);
                chip.setText(ideas.get(i).getIdea());
                chip.setBackground(getDrawable(R.drawable.bg_corner_500));
                // The final copy of i lets the listener flip the flag of the same list entry that
                // the chip shows.
                final int index = i;
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap toggles selection: chosen chips get red text on bg_chip, unchosen
                        // ones green text on bg_corner_500.
                        if (ideas.get(index).isChoice()) {
                            ideas.get(index).setChoice(false);
                            chip.setTextColor(getResources().getColor(R.color.green));
                            chip.setBackground(getDrawable(R.drawable.bg_corner_500));
                        } else {
                            ideas.get(index).setChoice(true);
                            chip.setTextColor(Color.RED);
                            chip.setBackground(getDrawable(R.drawable.bg_chip));
                        }
                    }
                });
                ideaLayout.addView(itemView);
            }
        }
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_cancellation, null, false);
        TextView cancelText = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView confirmText = (TextView) dialogView.findViewById(R.id.tv_confirm);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.show();

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                // Confirming submits with "1", the value that cancelAccount treats as the real
                // cancellation.
                cancelAccount("1");
            }
        });
        alertDialog.show();
    }

    private void cancelAccount(String pwa) {
        // Both uses send the same fields; the initial fetch sends the empty selection text and
        // whatever the reason and password fields hold at that moment.
        apiInterface.CancellationAccount(user.getId(), user.getToken(), pwa, selectedIdeas.toString()
                , reasonInput.getText().toString(), passwordInput.getOriginText()).enqueue(new Callback() {
            // Network failures show a short message.
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!CancellationAccountActivity.this.isFinishing()) {
                    AppDialogs.showToast(CancellationAccountActivity.this, "网络异常，请稍后重试");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!CancellationAccountActivity.this.isFinishing()) {
                    // A null body shows a generic failure toast and stops.
                    if (response.body() == null) {
                        AppDialogs.showToast(CancellationAccountActivity.this, "请求失败，请稍后重试");
                        return;
                    }
                    String code = ((ResponseEntity) response.body()).getStatus();
                    if (code.equals("200")) {
                        // "1" marks the submit made after confirmation; "" marks the reason fetch
                        // started from initViews.
                        if (pwa.equals("1")) {
                            AppDialogs.showToast(CancellationAccountActivity.this, ((ResponseEntity) response.body()).getInfo());
                            // Token and id are blanked on the user object before the login screen
                            // opens and this screen finishes.
                            user.setToken("");
                            user.setId("");
                            LoginUtils.startLoginActivity(CancellationAccountActivity.this, "");
                            finish();
                        } else {
                            // On the fetch path the reasons are added to the list and rendered,
                            // and the agreement link is kept for openAgreement.
                            ideas.addAll(((IdeaInfo) ((ResponseEntity) response.body()).getData()).getIdeaList());
                            renderIdeas();
                            agreementUrl = (((IdeaInfo) ((ResponseEntity) response.body()).getData()).getAgreement_link());
                        }
                    } else if (code.equals("520")) {
                        // For status "520" the response info is passed as "order_sn" so the
                        // failure screen can show it, and this screen closes.
                        startActivity(new Intent(CancellationAccountActivity.this, CancellAccountFailActivity.class).putExtra("order_sn", ((ResponseEntity) response.body()).getInfo()));
                        finish();
                    } else {
                        AppDialogs.showToast(CancellationAccountActivity.this, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // The confirm state is refreshed only when the password view reports that input is
        // finished.
        passwordInput.setOnFinishListener(() -> {
            updateConfirmState();
        });
        findViewById(R.id.tv_agreement).setOnClickListener((view) -> {
            openAgreement(view);
        });
        findViewById(R.id.tv_submit).setOnClickListener((view) -> {
            onSubmitClick(view);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("注销账号");
        //初始化
        ideaLayout.setHorizontalSpacing(DensityUtils.dp2px(this, 25.0F));
        // Starts empty so the initial fetch, which reads it, sends an empty selection.
        selectedIdeas = new StringBuffer();
        //获取建议
        cancelAccount("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cancellation_account);
        backButton14 = (ImageView) findViewById(R.id.iv_back_btn_14);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        ideaLayout = (FlowLayout) findViewById(R.id.tfl);
        reasonInput = (EditText) findViewById(R.id.et_input_content);
        passwordInput = (PasswordInputView) findViewById(R.id.nippet);
        confirmButton = (TextView) findViewById(R.id.tv_submit);

        // Views are bound first because initViews uses ideaLayout and starts the reason fetch.
        initViews();
        setBackClickListener();
    }

}
