/*
 * Shows the shipping trace for one order from the ShippingTrace passed as the "data" extra.
 * Recipient name and phone, address, carrier and tracking code fill the top views, a list header
 * row repeats the address, and ShippingTraceAdapter lists the trace entries. onCreate finds the
 * views before initViews, which reads the extra and fills them.
 */
package com.wang.taking.ui.heart;

import adapter.ShippingTraceAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.order.model.ShippingTrace;

public class TraceActivity extends BaseActivity {

    TextView nameText;
    TextView addressText;
    TextView companyText;
    TextView codeText;
    ListView traceList;

    private ShippingTrace shippingTrace = null;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("\u67e5\u770b\u7269\u6d41");


        // The extra is cast without a check, so the caller has to put a ShippingTrace under
        // "data".
        shippingTrace = (ShippingTrace) getIntent().getSerializableExtra("data");

        nameText.setText(String.format("%s", shippingTrace.getName() + "   " + shippingTrace.getPhone()));
        addressText.setText(shippingTrace.getAddress());
        companyText.setText("\u7269\u6d41\u516c\u53f8:  " + shippingTrace.getCompany_name());
        codeText.setText("\u5feb\u9012\u5355\u53f7:  " + shippingTrace.getShipping_code());
        // header row showing the delivery address
        View traceView = getLayoutInflater().inflate(R.layout.item_shipping_trace, null, false);
        // The header row reuses the trace item layout and is inflated without a parent, since
        // ListView attaches it as a header.
        TextView traceText = (TextView) traceView.findViewById(R.id.trace_text);
        // The address row is drawn in near-black when has_receive is true and in grey otherwise.
        if(shippingTrace.isHas_receive()) {
            traceText.setTextColor(Color.parseColor("#FF111111"));
        }else {
            traceText.setTextColor(Color.parseColor("#FF999999"));
        }
        traceText.setText(shippingTrace.getAddress());
        // The header is added before setAdapter, which ListView required before API 19.
        traceList.addHeaderView(traceView);
        traceList.setAdapter(new ShippingTraceAdapter(this, shippingTrace.getList()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace);
        nameText = (TextView) findViewById(R.id.name_text);
        addressText = (TextView) findViewById(R.id.address_text);
        companyText = (TextView) findViewById(R.id.company_text);
        codeText = (TextView) findViewById(R.id.shipping_code_text);
        traceList = (ListView) findViewById(R.id.list);
        initViews();
        setBackClickListener();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
