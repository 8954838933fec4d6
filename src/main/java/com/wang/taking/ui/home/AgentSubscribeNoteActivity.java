/*
 * Shows the explanation text for one agent subscription type and forwards the user to the reading
 * screen. onCreate reads the 'type' and 'title' extras and creates the loading dialog; init then
 * sets the title and requests the declaration for that type. A successful reply fills the
 * explanation and stores the agreement URL. Tapping next checks the user's role against the type
 * before starting ReadSubscribeActivity with that URL and closing this screen.
 */
package com.wang.taking.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;

public class AgentSubscribeNoteActivity extends BaseActivity {

    TextView explainText;
    Button nextButton;
    private String type, tag;
    private String unusedText1 = "";
    private String unusedText2 = "";
    private String titleText = "";
    private String title;
    /**
     * Null until a load succeeds; onNext sends whatever value it holds at tap time.
     */
    private String agreementUrl;

    private AlertDialog loadingDialog;

    /**
     * Reference to this activity for use inside the anonymous observer, where this means the
     * observer.
     */
    private AgentSubscribeNoteActivity self;

    private void init() {
        super.initViews();
        setTitleText(title);
        self = this;
        loadBuyAgentInfo("");
    }

    private void loadBuyAgentInfo(String code) {
        loadingDialog.show();
        // An empty code is sent on the first load. Status "200" means success; any other status
        // goes to DateUtils. The loading dialog is dismissed on every outcome.
        InterfaceManager.getInstance().getApiInterface().getBuyAgentInfo(UserSession.getId(), UserSession.getToken(), type, code,"0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        loadingDialog.dismiss();
                        String resCode = response.getStatus();
                        String msg = response.getInfo();
                        if ("200".equals(resCode)) {
                            // The data is cast directly to AntAgentDeclare, so the payload must
                            // have that type whenever the status is 200.
                            AntAgentDeclare authDeclare = (AntAgentDeclare) response.getData();
                            applyDeclare(authDeclare);
                        } else {
                            DateUtils.handleError(self, resCode, msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtil.show(self, "网络连接失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to ResponseEntity and handled on the main
                        // thread, where the views can be updated.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void applyDeclare(AntAgentDeclare authDeclare) {
        explainText.setText(authDeclare.getBuy_yd_explain());
        agreementUrl = authDeclare.getAgreement_url();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ss_author_declare);
        explainText = (TextView) findViewById(R.id.authorization_content);
        nextButton = (Button) findViewById(R.id.btn_next);

        type = getIntent().getStringExtra("type");
        // The 'type' extra must be present, since equals is called on it. Types 9, 11 and 13 set a
        // title for the next screen, and the other types leave titleText empty; for example, type
        // '11' sets tag to '4' and sets a mid-level title.
        if (type.equals("7")) {
            tag = "1";
        } else if (type.equals("8")) {
            tag = "3";
        } else if (type.equals("9")) {
            tag = "2";
            titleText = "初代服务认购";
        } else if (type.equals("10")) {
            tag = "3";
        } else if (type.equals("11")) {
            tag = "4";
            titleText = "中代服务认购";

        } else if (type.equals("12")) {
            tag = "3";

        } else if (type.equals("13")) {
            tag = "5";
            titleText = "蚁代服务认购";

        }
        title = getIntent().getStringExtra("title");

        // The dialog must exist before init runs, because init starts the load that shows it.
        loadingDialog = createLoadingDialog();

        init();

        initViews();

        initData();
    }

    public void onNext(View view) {
        // Disabled at once so that a second tap cannot start the next screen twice; onResume
        // enables it again.
        nextButton.setEnabled(false);
        // Both values are parsed as integers, and a role at or above the type is refused. For
        // example, role 9 with type 8 is refused, while role 7 with type 9 goes on.
        if (Integer.valueOf(UserSession.getRole()) >= Integer.valueOf(type)) {
            ToastUtil.show(this, "当前选项无认购权限");
        } else {
            startActivity(
                    new Intent(this, ReadSubscribeActivity.class)
                            .putExtra("type", type)
                            .putExtra("title", titleText)
                            .putExtra("tag", type)
                            .putExtra("url", agreementUrl));

            // Finishing removes this screen, so going back from the reading screen skips it.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        nextButton.setEnabled(true);
    }
}
