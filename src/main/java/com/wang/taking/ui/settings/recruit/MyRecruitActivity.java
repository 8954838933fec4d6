/*
 * Runs the entry screen for recruiting salesmen. Two handlers open the list of the user's salesmen
 * or a dialog for entering a user id. In that dialog, the confirm button is enabled only while the
 * field has text. Confirming queries the salesman info endpoint with flag "1" on the io scheduler
 * and handles the result on the main thread. On "200" it closes the dialog and passes the returned
 * SalesManInfo to SalesManInfoActivity under the extra "data". The view with id btn_hkb_setting_id
 * is wired to open the layoff screen.
 */
package com.wang.taking.ui.settings.recruit;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SalesManInfo;
import com.wang.taking.ui.settings.sales.LayoffActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

public class MyRecruitActivity extends BaseActivity {

    /**
     * Calls super first and then sets a listener on btn_hkb_setting_id; a View holds one
     * OnClickListener, so if super also attaches one to that view, this one replaces it.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        findViewById(R.id.btn_hkb_setting_id).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("招募业务员");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysalesman);
        // The layout must already be set so that initViews and setBackClickListener can find their
        // views.
        initViews();
        setBackClickListener();
    }

    /**
     * Opens LayoffActivity and leaves this activity on the back stack.
     */
    private void onBackClick(View view) {
        startActivity(new Intent(MyRecruitActivity.this, LayoffActivity.class));
    }

    public void toAddSalesman(View view) {
        showAddSalesmanDialog();
    }

    public void toSalesmanList(View view) {
        startActivity(new Intent(this, MySalesmanActivity.class));
    }

    /**
     * Builds a new dialog on each call; the field and button are looked up on the inflated view,
     * not on the activity.
     */
    private void showAddSalesmanDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_add_salesman_dialog, null, false);
        EditText idEdit = view.findViewById(R.id.id_edit);
        TextView confirmButton = view.findViewById(R.id.confirm_btn);
        builder.setView(view);
        AlertDialog c = builder.create();
        // Starts disabled because the field starts empty.
        confirmButton.setTextColor(getResources().getColor(R.color.textDisable));
        confirmButton.setEnabled(false);
        idEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts whitespace, so "  " enables the button; the click handler trims
                // and then ignores such input.
                if (s.toString().length() >= 1) {
                    confirmButton.setTextColor(getResources().getColor(R.color.btnPrimary));
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setTextColor(getResources().getColor(R.color.textDisable));
                    confirmButton.setEnabled(false);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = idEdit.getText().toString().trim();
                // Input that is empty after trimming does nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(id)) {
                    // The dialog is passed along so it closes only on a "200" response; on other
                    // results it stays open for another try.
                    querySalesmanInfo(id, c);
                }
            }
        });
        c.show();
    }

    private void querySalesmanInfo(String id, AlertDialog dialog) {
        // Sends flag "1"; SalesManInfoActivity calls the same endpoint with "2" from its
        // toAddSalesman handler.
        apiInterface.getSalesManInfo(user.getId(), user.getToken(), id, "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void handleResponse(ResponseEntity responseEntity) {
                if (responseEntity != null) {
                    String status = responseEntity.getStatus();
                    if ("200".equals(status)) {
                        dialog.dismiss();
                        // Assumes the data of a "200" reply to this call is a SalesManInfo.
                        SalesManInfo salesManInfo = (SalesManInfo) responseEntity.getData();
                        Intent intent = new Intent(MyRecruitActivity.this, SalesManInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // The key "data" must match the key SalesManInfoActivity reads in
                        // onCreate.
                        bundle.putSerializable("data", salesManInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // Other statuses go to DateUtils.dispatchAction with the server's message,
                        // and the input dialog remains open.
                        DateUtils.dispatchAction(MyRecruitActivity.this, status, responseEntity.getInfo());
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport error only shows a toast; the dialog stays open so the user can
                // retry.
                Toast.makeText(MyRecruitActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                // Casts each emission to ResponseEntity and routes it to handleResponse.
                handleResponse((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

}
