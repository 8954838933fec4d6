/*
 * Shows the review state of a subscription agreement from intent extras and, on rejection, lets
 * the user sign again. initViews picks the agreement name from the type extra and the title, icon
 * and button from the isSign extra. The action button forwards the same four extras to
 * AgentSubscribeAgreementActivity and closes this screen.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.home.AgentSubscribeAgreementActivity;

public class ContractSignStatusActivity extends BaseActivity {

    ImageView statusImage;

    TextView statusText,actionButton;

    /**
     * The "" defaults are replaced by the intent extras in initViews.
     */
    private String isPay = "",isSign="",type="";

    private String template = "";

    private String agreementName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contract_sign_status);

        statusImage=findViewById(R.id.image_status);

        statusText=findViewById(R.id.text_status);

        actionButton=findViewById(R.id.button_action);

        initViews();
        setBackClickListener();

    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are forwarded unchanged, and finish removes this screen so back does
                // not return to the rejected state.
                startActivity(new Intent(ContractSignStatusActivity.this, AgentSubscribeAgreementActivity.class)
                        .putExtra("type", type).putExtra("template", template)
                        .putExtra("isPay", isPay).putExtra("isSign", isSign));
                finish();
            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        type = getIntent().getStringExtra("type");
        template = getIntent().getStringExtra("template");
        isPay = getIntent().getStringExtra("isPay");
        isSign = getIntent().getStringExtra("isSign");

        // Type values not listed here leave agreementName as "", so the title shows only the
        // status text.
        if(type.equals("7")){
            agreementName="蚁商认购协议";
        }else if(type.equals("8")||type.equals("10")||type.equals("12")){
            agreementName="见习代理认购协议";
        }else if(type.equals("9")){
            agreementName="初代认购协议";
        }else if(type.equals("11")){
            agreementName="中代认购协议";
        }else if(type.equals("13")){
            agreementName="蚁代认购协议";
        }

        // For isSign values other than "0" or "2", the title, icon, text and button keep their
        // layout defaults.
        if(isSign.equals("0")){//签约审核中
            setTitleText(agreementName+"审核中");
            statusImage.setImageResource(R.mipmap.icon_sign_review);
            statusText.setText("审核中");
            actionButton.setVisibility(View.GONE);
        }else if(isSign.equals("2")){//签约审核失败
            setTitleText(agreementName+"审核失败");
            statusImage.setImageResource(R.mipmap.icon_sign_fail);
            statusText.setText("审核失败");
            // Only the rejected state shows the button, and it opens a new signing attempt.
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("重新签约");
        }
    }
}
