/*
 * Shows the people chosen for an activity sign-up, submits them as a JSON array, and then either
 * closes or sends the user on to payment. `onCreate` binds the views, and `initViews` reads the
 * extras and registers with EventBus. Tapping submit runs `buildPeopleJson` and then `submitJoin`.
 * A successful reply passes the returned order number to `handleOrderCreated`, which either
 * finishes with result 12 or opens `RedPaymentActivity`. That screen's outcome comes back through
 * `payResultEventBus`, which finishes with result 12 or 13; `onDestroy` unregisters from EventBus.
 */
package com.wang.taking.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.R;
import com.wang.taking.RedPaymentActivity;
import com.wang.taking.adapter.ConfirmJoinAntAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.JoinHDPeople;
import com.wang.taking.entity.ResponseEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.AppDialogs;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinAntHDConfirmActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView priceText;
    ConstraintLayout payLayout;
    TextView submitButton;
    private ConfirmJoinAntAdapter adapter;
    private JoinAntHDConfirmActivity activity;
    /**
     * Raw "isPay" extra: "1" shows the price row, "0" skips payment after joining, and any other
     * value hides the price but still takes the payment path in `handleOrderCreated`.
     */
    private String isPay;
    /**
     * Price text from the extras, set to "0.00" when missing or empty. Only the exact text "0.00"
     * counts as free, so "0" or "0.0" would still open payment.
     */
    private String totalPrice;
    /**
     * Replaced in `initViews` by the "list" extra; each entry must be a `JoinHDPeople`, because
     * `buildPeopleJson` casts every element.
     */
    private List list = new ArrayList<>();
    private Dialog loadingDialog;
    /**
     * Activity id from the extras, sent as the last argument of the join request.
     */
    private String id;


    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Attached here because `onCreate` calls this only after `submitButton` has been bound and
        // `initViews` has filled `list`.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gsonString = buildPeopleJson();
                submitJoin(gsonString);
            }
        });
    }

    /**
     * Builds one JSON object per person, in list order. User number, level, team and sex become ""
     * when null or empty, so those keys are always present. Name, phone, attr_id and invite_userId
     * are added as they are. For example, a person with no team gives "team":"".
     */
    private String buildPeopleJson() {
        Gson gson = new Gson();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JoinHDPeople bean = (JoinHDPeople) list.get(i);
            JsonObject jsonObject = new JsonObject();
            if (TextUtils.isEmpty(bean.getAntNumber())) {
                jsonObject.addProperty("userNo", "");
            } else {
                jsonObject.addProperty("userNo", bean.getAntNumber());
            }
            if (TextUtils.isEmpty(bean.getLevel())) {
                jsonObject.addProperty("level", "");
            } else {
                jsonObject.addProperty("level", bean.getLevel());
            }
            if (TextUtils.isEmpty(bean.getTeam())) {
                jsonObject.addProperty("team", "");
            } else {
                jsonObject.addProperty("team", bean.getTeam());
            }
            jsonObject.addProperty("name", bean.getName());
            if (TextUtils.isEmpty(bean.getSex())) {
                jsonObject.addProperty("sex", "");
            } else {
                jsonObject.addProperty("sex", bean.getSex());
            }
            jsonObject.addProperty("phone", bean.getPhone());
            jsonObject.addProperty("attr_id", bean.getAttrId());
            jsonObject.addProperty("invite_userId", bean.getInvite_userId());
            jsonArray.add(jsonObject);
        }
        return gson.toJson(jsonArray);
    }

    /**
     * Shows the loading dialog, then posts the user id, token, people JSON and activity id. Both
     * callbacks dismiss the dialog only while the activity is not finishing.
     */
    private void submitJoin(String peopleJson) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        apiInterface.joinActivity(user.getId(), user.getToken(), peopleJson, id).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // A null body, such as Retrofit returns for a non-2xx reply, only closes the
                // dialog and shows nothing.
                if (response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    // On status "200" the data field holds the order number; any other status is
                    // handed to `DateUtils.dispatchAction` with the server's info text.
                    if (status.equals("200")) {
                        handleOrderCreated(((ResponseEntity) response.body()).getData().toString());
                    } else {
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    /**
     * Chooses how to end the sign-up. For example, isPay "0" gives result 12 and closes; isPay "1"
     * with "0.00" also gives 12; isPay "1" with "15.00" opens payment for orderSn with fee
     * "15.00".
     */
    private void handleOrderCreated(String orderSn) {
        if (isPay.equals("0")) {
            setResult(12);
            finish();
        } else {
            if (totalPrice.equals("0.00")) {
                // 金额为0时，直接返回结果
                setResult(12);
                finish();
            } else {
                // 金额不为0时，进入支付页面
                startPayment(orderSn, totalPrice);
            }
        }
    }

    /**
     * Does not finish this screen; it stays open until `payResultEventBus` receives the payment
     * outcome.
     */
    private void startPayment(String orderSn, String fee) {
        Intent intent = new Intent(activity, RedPaymentActivity.class)
                .putExtra("orderSn", orderSn)
                .putExtra("flag", "activity_join")
                .putExtra("mode", "activity")
                .putExtra("fee", fee);
        startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("报名订单");
        loadingDialog = getLoadingDialog();
        activity = this;
        // Paired with the unregister in `onDestroy`. `initViews` must run only once, because
        // EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        isPay = bundle.getString("isPay");
        totalPrice = bundle.getString("totalPrice");
        if (TextUtils.isEmpty(totalPrice)) {
            totalPrice = "0.00";
        }
        list = (List) bundle.getSerializable("list");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ConfirmJoinAntAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setItems(list);
        // Only the exact value "1" shows the payment row with the price, for example "¥15.00".
        if (isPay.equals("1")) {
            payLayout.setVisibility(View.VISIBLE);
            priceText.setText("¥" + totalPrice);
        } else {
            payLayout.setVisibility(View.GONE);
        }

        backButton.clearFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_layout);
        recyclerView = findViewById(R.id.recyclerView);
        priceText = findViewById(R.id.priceText);
        payLayout = findViewById(R.id.payLayout);
        submitButton = findViewById(R.id.submitButton);
        // Views must be bound before `initViews` uses them, and the submit listener is attached
        // after the list is loaded.
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Code -1 maps to result 12 and any other code to 13; the screen
     * then closes either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEventBus(RedPaymentActivity.PayResultEvent event) {
        if (event.getCode() == -1) {
            setResult(12);
        } else {
            setResult(13);
        }
        finish();
    }
}
