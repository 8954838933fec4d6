/*
 * Product detail page that mirrors GoodActivity, with the roles swapped. It keeps its live
 * instance in a static field, and opening another product finishes any live GoodActivity and
 * starts a fresh GoodActivity in its place.
 */
package com.wang.taking.ui.good.view;

import android.content.Intent;
import android.os.Bundle;

/**
 * 商品详情页面
 */
public class GoodActivity02 extends GoodsActivity {
    private static GoodActivity02 instance;

    public static GoodActivity02 getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared only if this is still the registered instance, since a newer GoodActivity02 may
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
        if (GoodActivity.getInstance() != null) {
            GoodActivity.getInstance().finish();
        }
        // Passes the goods id and this page's source type on to the replacement page.
        startActivity(new Intent(this.activity, GoodActivity.class).putExtra("goodsId", goodsId).putExtra("type", getFromSource()));
    }
}
