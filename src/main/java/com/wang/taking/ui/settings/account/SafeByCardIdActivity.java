/*
 * Final identity check when changing the bound phone. The user enters an ID number, which is sent
 * to changePhone together with the new phone and code received as the "phone" and "code" extras.
 * initViews reads those extras, creates the loading dialog and wires the watcher and button, so it
 * relies on onCreate having bound idCardInput and nextButton first. On status "603" the new phone
 * is set on the in-memory user and on the SaveUserPhoneAndPwd cache, and MainActivity opens with
 * flag "center". Any other status is passed to DateUtils.dispatchAction.
 */
package com.wang.taking.ui.settings.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.main.view.MainActivity;

import com.wang.taking.baseInterface.MyClickListener;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class SafeByCardIdActivity extends BaseActivity {

    EditText idCardInput;
    Button nextButton;

    /**
     * Self reference used inside the anonymous callbacks instead of SafeByCardIdActivity.this.
     */
    private SafeByCardIdActivity activity;
    private String code;
    private String phone;
    private AlertDialog loadingDialog;

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("安全校验");

        activity = this;
        loadingDialog = getLoadingDialog();
        // Both extras are read once here and are null if the caller did not supply them. They are
        // sent to changePhone exactly as received.
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");

        idCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String id = s.toString().trim();
                // The button needs exactly 18 characters after trimming. The length check uses the
                // trimmed text, and submitChangePhone sends the trimmed text as well.
                if(id.length()==18){
                    setViewEnabled(nextButton, true);
                }else{
                    setViewEnabled(nextButton, false);
                }
            }
        });

        nextButton.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                submitChangePhone();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_safe_by_cardid);

        idCardInput = (EditText) findViewById(R.id.et_card_id);
        nextButton = (Button) findViewById(R.id.next_button);

        initViews();

        setBackClickListener();
    }

    private void submitChangePhone(){
        // The null guard covers a call made before initViews has created the dialog.
        if(loadingDialog!=null) loadingDialog.show();
        apiInterface.changePhone(user.getId(), user.getToken(), phone, code, "", idCardInput.getText().toString().trim())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Callbacks return early once the activity is finishing, so no dismissal
                        // or toast touches a screen that is being torn down. The request itself is
                        // not cancelled.
                        if(activity.isFinishing()) return;
                        if(loadingDialog!=null&&loadingDialog.isShowing()) loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if(activity.isFinishing()) return;
                        if(loadingDialog!=null&&loadingDialog.isShowing()) loadingDialog.dismiss();
                        // A response without a body shows no message; only the loading dialog is
                        // dismissed.
                        if(response!=null&&response.body()!=null) {
                            String status = ((ResponseEntity)response.body()).getStatus();
                            // "603" is the only status handled as success here; every other value,
                            // including "200", goes to dispatchAction.
                            if ("603".equals(status)) {
                                AppDialogs.showToast(activity, ((ResponseEntity) response.body()).getInfo());
                                user.setPhone(phone);
                                SaveUserPhoneAndPwd userCache = UserCache.get(activity, SaveUserPhoneAndPwd.class);
                                // setPhone is called on both the live user object and the cached
                                // copy, so the two carry the same number after the change.
                                userCache.setPhone(phone);
                                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "center"));
                                activity.finish();
                            } else {
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                });
    }
}
