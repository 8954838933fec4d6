/*
 * Shows the result of a finished transfer: the receiver's avatar, name and amount, taken from the
 * user and fee intent extras. initViews adds a centred text view to the title bar's right layout.
 * setBackClickListener then makes a tap on that layout close the screen, and the options menu's
 * done item closes it as well.
 */
package com.wang.taking.ui.heart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.TransferUser;

public class TransferDoneActivity extends BaseActivity {

    ImageView avatarView;
    TextView nameView;
    TextView feeView;



    private void onDoneClick(View view) {
        finish();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Any click on contentLayout finishes the activity, so the text view added in initViews
        // acts as the done button.
        contentLayout.setOnClickListener(this::onDoneClick);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("转账到蚁商账户");
        showTitleRightLayout();

        TextView textView = new TextView(this);
        // The text fills the whole right layout, so the full area of that layout can be tapped.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setText("完成");
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setGravity(Gravity.CENTER);
        contentLayout.addView(textView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so anything that step looks up in the
        // content view is already inflated.
        setContentView(R.layout.activity_transfer_done);

        super.onCreate(savedInstanceState);
        avatarView = findViewById(R.id.transfer_done_avatar);
        nameView = findViewById(R.id.transfer_done_name);
        feeView = findViewById(R.id.transfer_done_fee);
        initViews();
        setBackClickListener();

        // fee stays a string and is shown after a yuan sign, so a fee of 12.50 appears as ¥12.50.
        TransferUser user = (TransferUser) getIntent().getSerializableExtra("user");
        String fee = getIntent().getStringExtra("fee");
        Glide.with(this)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+user.getAvatar())
                .placeholder(getDrawable(R.mipmap.ic_default_circle))
                .into(avatarView);
        feeView.setText("¥"+fee);
        nameView.setText(user.getDetails().getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_transfer_success, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_done) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
