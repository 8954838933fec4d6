/*
 * Shows a screen of three image buttons: one opens BoutiqueActivity, one opens LatestGoodsActivity
 * with the goodsId this activity was started with, and one finishes the screen. onCreate binds the
 * views and sets activity to this before init attaches the listeners, since the handlers use
 * activity as the intent context.
 */
package com.wang.taking.guider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.wang.taking.R;
import com.wang.taking.activity.LatestGoodsActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.home.view.BoutiqueActivity;

public class AntMsgActivity extends BaseActivity {

    ImageView boutiqueButton;
    ImageView latestGoodsButton;
    ImageView backButton12;
    private AntMsgActivity activity;

    private void onBackClick(View view) {
        finish();
    }

    private void init() {
        // Read once when the listeners are attached and forwarded under the different key
        // goods_id. It is null when the starting intent carried no goodsId.
        final String goodsId = getIntent().getStringExtra("goodsId");
        boutiqueButton.setOnClickListener(this::openBoutique);
        latestGoodsButton.setOnClickListener(view -> openLatestGoods(goodsId,view));
        backButton12.setOnClickListener(this::onBackClick);
    }

    private void openBoutique(View view) {
        startActivity(new Intent(activity, BoutiqueActivity.class));
    }

    private void openLatestGoods(String goodsId,View view){
        startActivity(new Intent(activity,LatestGoodsActivity.class).putExtra("goods_id",goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493108);
        boutiqueButton = findViewById(R.id.boutique_button);
        latestGoodsButton = findViewById(R.id.latest_goods_button);
        backButton12 = findViewById(R.id.back_12);
        setupStatusBar();
        activity = this ;
        init();
    }
}
