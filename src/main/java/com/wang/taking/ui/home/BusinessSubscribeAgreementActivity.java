/*
 * Shows a subscription agreement in a WebView under a loading dialog, which is dismissed when page
 * progress reaches 100. Once the agreement checkbox is ticked, a tap opens
 * SubscribeAddressActivity under request 100. The returned addressee, phone and address are posted
 * through businessSubscribeApply. A "200" status then opens PaymentActivity under request 200, and
 * that result closes this screen. A scroll listener separately records when the scrolled content's
 * bottom edge has come into view.
 */
package com.wang.taking.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Toast;

import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SubscribeApply;

import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessSubscribeAgreementActivity extends BaseActivity {

    WebView webView;
    ScrollView scrollView;
    CheckBox agreeCheckBox;

    /**
     * Created and shown in onCreate before the page load starts, and dismissed only by the
     * WebChromeClient below.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 carries the address screen's result and request 200 the payment screen's
        // result; any other code is ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // Read under the same keys the address screen returns them with; nothing here
                    // checks them for null or emptiness.
                    String addressee = data.getStringExtra("addressee");
                    String phone = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    // user comes from BaseActivity; "yishang" is sent as given.
                    InterfaceManager.getInstance().getApiInterface().businessSubscribeApply(user.getId(),
                            user.getToken(),
                            "yishang",
                            addressee,
                            phone,
                            address).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            ResponseEntity<SubscribeApply> responseEntity = (ResponseEntity<SubscribeApply>) response.body();
                            // Retrofit gives a null body for unsuccessful HTTP responses, so such
                            // replies end here with no message to the user.
                            if (responseEntity == null) return;
                            // The status is compared as the string "200", and calling equals on
                            // the literal avoids a NullPointerException when the status is null.
                            if ("200".equals(responseEntity.getStatus())) {
                                Intent intent = new Intent(getBaseActivity(), PaymentActivity.class);
                                intent.putExtra("order", responseEntity.getData().getOrderSn());
                                intent.putExtra("mode", "merchant");
                                // The order price is formatted by PriceUtil and passed to
                                // PaymentActivity as a string extra.
                                String price = PriceUtil.formatPrice(responseEntity.getData().getOrder_price());
                                intent.putExtra("order_price", price);
                                // Launched from this activity so its result returns to the request
                                // 200 case below.
                                getBaseActivity().startActivityForResult(intent, 200);

                            } else {
                                Toast.makeText(getBaseActivity(), responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // The screen stays open, so the user can tap again, pick an address
                            // and resend.
                            Toast.makeText(getBaseActivity(),"网络错误！",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case 200:
                // Both branches finish this activity, so it closes after payment returns whatever
                // the outcome, with only the toast differing.
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this,"申请提交！",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(this,"支付失败，请重试！",Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    /**
     * Checks the agreement checkbox before anything else; if it is unticked, a toast is shown and
     * no screen opens.
     */
    public void onClick(View view) {
        if (!agreeCheckBox.isChecked()){
            Toast.makeText(this,"请同意协议条款！",Toast.LENGTH_SHORT).show();
            return;
        }

        startActivityForResult(new Intent(this, SubscribeAddressActivity.class),100);
    }

    /**
     * Set to true once by the scroll listener and never reset in this class.
     */
    private boolean scrolledToEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_subscribe_agreement);
        webView = findViewById(R.id.webview);
        scrollView = findViewById(R.id.scroll_view);
        agreeCheckBox = findViewById(R.id.checkBox);
        progressDialog = getLoadingDialog();
        progressDialog.show();
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.i("BusinessSubs","-------------onProgressChanged" + newProgress);
                // Intermediate progress values are only logged; if loading never reaches 100, the
                // dialog stays up.
                if (newProgress == 100){
                    progressDialog.dismiss();
                }
            }
        });
        webView.loadUrl("https://service.example/Agreement/ysSubscription");
        // Remember once the agreement has been scrolled to its end, then stop listening
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Covers a callback that arrives after the flag was set, removing the listener
                // again and returning early.
                if (scrolledToEnd) {
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                    return;
                }
                View view = scrollView.getChildAt(0);
                // End test example: with a child bottom of 2000, a scroll view height of 800 and
                // scrollY 1200, 2000 <= 2000 marks the end. With scrollY 1100 the sum is 1900, so
                // it has not yet been reached.
                if (view.getBottom() <= scrollView.getHeight() + scrollView.getScrollY()) {
                    scrolledToEnd = true;
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });
    }
}
