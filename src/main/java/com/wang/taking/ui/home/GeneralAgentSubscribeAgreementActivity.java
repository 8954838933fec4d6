/*
 * Shows the general-agent agreement page in a WebView, with no loading dialog. Once the checkbox
 * is ticked, a tap opens SubscribeAddressActivity under request 200. An OK result has its returned
 * Intent retargeted and started as GeneralAgentSubscribeBankActivity, so the address extras travel
 * on to the bank step. The activity itself is not finished there. The same scroll listener as the
 * business agreement records when the content end is reached.
 */
package com.wang.taking.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

public class GeneralAgentSubscribeAgreementActivity extends BaseActivity {

    WebView webView;
    ScrollView scrollView;
    CheckBox agreeCheckBox;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 200 moves on; a cancelled address screen leaves the user
        // on the agreement.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // Retargeting the returned Intent keeps all its extras for
                // GeneralAgentSubscribeBankActivity.
                data.setClass(this,GeneralAgentSubscribeBankActivity.class);
                startActivity(data);
            }
        }
        // The superclass is called after the forwarding, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        if (!agreeCheckBox.isChecked()){
            Toast.makeText(this,"请同意协议条款！",Toast.LENGTH_SHORT).show();
            return;
        }
        // This request code must match the 200 checked in onActivityResult, or the bank step never
        // starts.
        startActivityForResult(new Intent(this, SubscribeAddressActivity.class),200);
    }

    private boolean scrolledToEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_agent_subscribe_agreement);
        webView = findViewById(R.id.webview);
        scrollView = findViewById(R.id.scroll_view);
        agreeCheckBox = findViewById(R.id.checkBox);
        webView.loadUrl("https://service.example/Agreement/yzSubscription");
        // Remember once the agreement has been scrolled to its end, then stop listening
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrolledToEnd) {
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                    return;
                }
                View view = scrollView.getChildAt(0);
                // The end is reached when the child's bottom edge is no lower than the visible
                // height plus the scroll offset.
                if (view.getBottom() <= scrollView.getHeight() + scrollView.getScrollY()) {
                    scrolledToEnd = true;
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });
    }
}
