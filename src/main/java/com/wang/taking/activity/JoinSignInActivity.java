/*
 * Shows an activity sign-in screen whose look depends on the "rs" extra. "uncheck" shows the QR
 * code decoded from the "qr_code" extra. "expired" and "checked" show a fixed image with a state
 * overlay, "end" shows the ended texts, and any other value shows a final image with a subtitle
 * chosen by the "late" extra. The gift picture is loaded with Glide in the first three states, and
 * no network request is made here.
 */
package com.wang.taking.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

public class JoinSignInActivity extends BaseActivity {
    TextView statusText;
    ImageView qrImage;
    ImageView overlayImage;
    TextView timeText;
    TextView titleText;
    TextView subtitleText;
    TextView hintText;
    ImageView giftImage;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("签到");
        // Read into `end` but used only in the last branch: "1" and "2" pick a subtitle, and other
        // values keep the default set below.
        String end = getIntent().getStringExtra("late");
        // Default title and subtitle are set first; the "end" and final branches override them.
        titleText.setText(getResources().getString(R.string.khb));
        subtitleText.setText(getResources().getString(R.string.gxzxn));
        timeText.setText(getIntent().getStringExtra("time"));
        String giftHttp = getIntent().getStringExtra("gifts_pic");
        // The "rs" extra is compared by exact text, and each value selects one branch.
        if (getIntent().getStringExtra("rs").equals("uncheck")) { //待签到
            // Both the QR code and the gift picture must be present. Otherwise the image views
            // keep their layout content.
            if (getIntent().getStringExtra("qr_code") != null && getIntent().getStringExtra("gifts_pic") != null) {
                // Only the second comma-separated field is Base64-decoded; for "prefix,AAAA" that
                // is "AAAA".
                String qrCode = getIntent().getStringExtra("qr_code").toString().split(",")[1];
                byte[] decodedString = Base64.decode(qrCode, Base64.DEFAULT);
                Bitmap decodeByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                qrImage.setImageBitmap(decodeByte);
                // In this state the overlay is hidden, while the "expired" and "checked" states
                // set an overlay image over the fixed picture.
                overlayImage.setVisibility(View.GONE);
                // The gift URL is the host returned by `InterfaceManager.imageHost` followed by
                // the "gifts_pic" path.
                Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + giftHttp).into(giftImage);
            }
        } else if (getIntent().getStringExtra("rs").equals("expired")) { // 已过期
            qrImage.setImageResource(R.drawable.sign_in);
            overlayImage.setImageResource(R.drawable.qcgq);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + giftHttp).into(giftImage);
        } else if (getIntent().getStringExtra("rs").equals("checked")) { // 已签到
            qrImage.setImageResource(R.drawable.sign_in);
            overlayImage.setImageResource(R.drawable.yj);
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + giftHttp).into(giftImage);
        } else if (getIntent().getStringExtra("rs").equals("end")) { // 活动结束
            // The ended state replaces all the texts and hides the hint, and no gift picture is
            // loaded.
            statusText.setText(getResources().getString(R.string.hfl));
            qrImage.setImageResource(R.drawable.sign_in_cry);
            overlayImage.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.xxjbsb));
            subtitleText.setText(getResources().getString(R.string.ssw));
            hintText.setVisibility(View.GONE);
        } else {
            // Any "rs" value not matched above lands here.
            qrImage.setImageResource(R.drawable.sign_in_gift_ok);
            overlayImage.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.chg));
            if (end.equals("1")) {
                subtitleText.setText(getResources().getString(R.string.nhxyyy));
            } else if (end.equals("2")) {
                subtitleText.setText(getResources().getString(R.string.ssw));
            }
            hintText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_layout);
        statusText = findViewById(R.id.statusText);
        qrImage = findViewById(R.id.qrImage);
        overlayImage = findViewById(R.id.overlayImage);
        timeText = findViewById(R.id.timeText);
        titleText = findViewById(R.id.tvSignInTitle);
        subtitleText = findViewById(R.id.subtitleText);
        hintText = findViewById(R.id.hintText);
        giftImage = findViewById(R.id.giftImage);
        // Views must be bound before `initViews` fills them from the intent extras.
        initViews();
        setBackClickListener();
    }
}
