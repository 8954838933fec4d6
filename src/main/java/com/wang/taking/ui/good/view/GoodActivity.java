/*
 * Product detail page that keeps its live instance in a static field. Opening another product from
 * here finishes any live GoodActivity02 and starts a fresh GoodActivity02, so nested detail pages
 * alternate between the two classes.
 */
package com.wang.taking.ui.good.view;

import android.content.Intent;
import android.os.Bundle;

/**
 * 商品详情页面
 */
public class GoodActivity extends GoodsActivity {
    private static GoodActivity instance;

    public static GoodActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared only if this is still the registered instance, since a newer GoodActivity may
        // already have replaced it in onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    // 关闭另一个详情页实例后，在其中打开新的商品
    @Override
    public void openGoodsById(String goodsId) {
        setActive(false);
        if (GoodActivity02.getInstance() != null) {
            GoodActivity02.getInstance().finish();
        }
        // The new page gets the goods id and the same source type as this page.
        startActivity(new Intent(this.activity, GoodActivity02.class).putExtra("goodsId", goodsId).putExtra("type", getFromSource()));
    }
}
