package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.activity.ManagerGoodsActivity;
import com.wang.taking.activity.OnSalesActivity;
import com.wang.taking.activity.WarehouseManegerActivity;
import com.wang.taking.ui.heart.shopManager.ShopDataActivity;
import com.wang.taking.ui.heart.shopManager.ShopManagerActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

/** The union shop manager: goods taken off sale land in the warehouse and go back on sale from there. */
@RunWith(RobolectricTestRunner.class)
public class UnionShopTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JsonObject user = Screens.loggedIn(server, "13800000001");
        user.addProperty("union_old", true);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    private String state(String goodsId) {
        return server.store.filter("union_goods", r -> Store.text(r, "user_id").equals("10001") && Store.text(r, "goods_id").equals(goodsId))
                .stream().map(r -> Store.text(r, "state")).findFirst().orElse("");
    }

    @Test
    public void offSaleToWarehouseAndBackOnSale() throws Exception {
        Activity main = SettingsTest.openMine();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的小店") != null));
        Screens.tap(main, "我的小店");
        Activity manager = Screens.follow(main);
        assertTrue(manager instanceof ShopManagerActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(manager).contains("小店本周新增访客12人")));

        Screens.tap(manager, "在售 ");
        Activity onSales = Screens.follow(manager);
        assertTrue(onSales instanceof OnSalesActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(onSales).contains("Wildflower Honey")));
        assertTrue(Screens.text(onSales).contains("已上架商品数 2"));
        Screens.tap(rowButton(onSales, "Wildflower Honey", R.id.onsale_goods_remove));
        assertTrue(Screens.settleUntil(10000, () -> !Screens.text(onSales).contains("Wildflower Honey")));
        assertEquals("unsale", state("302"));
        assertTrue(Screens.text(onSales).contains("仓库中商品数 3"));

        Screens.tap(manager, "仓库管理 已下架 ");
        Activity warehouse = Screens.follow(manager);
        assertTrue(warehouse instanceof WarehouseManegerActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(warehouse).contains("Cotton Bed Sheet Set")));
        Screens.tap(warehouse, "已下架");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(warehouse).contains("Wildflower Honey")));
        Screens.tap(rowButton(warehouse, "Wildflower Honey", R.id.warehouse_goods_item_left_button));
        assertTrue(Screens.settleUntil(10000, () -> !Screens.text(warehouse).contains("Wildflower Honey")));
        assertEquals("sale", state("302"));
    }

    /**
     * The shop's figures are counted from the paid orders of its goods: today's sale (a refunded one apart)
     * on the manager and the data screen, yesterday's in the detail by goods; the shops ranked.
     */
    @Test
    public void shopDataCountsTheShopsSales() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // 2 x Wildflower Honey at 45.00 paid yesterday; a Ceramic Mug at 29.00 paid today and shipped; a
        // second mug paid today and refunded.
        server.store.find("orders", "order_sn", "202612010001").addProperty("payment_time", String.valueOf(now - 86400));
        server.store.find("orders", "order_sn", "202612030002").addProperty("payment_time", String.valueOf(now));
        JsonObject refunded = server.store.find("orders", "order_sn", "202612030002").deepCopy();
        refunded.addProperty("order_sn", "202612030009");
        refunded.addProperty("order_status_code", "5");
        server.store.list("orders").add(refunded);

        Activity manager = manager();
        assertTrue(Screens.settleUntil(10000, () -> "29.00".equals(shown(manager, R.id.tv_money))));
        assertEquals("29.00", shown(manager, R.id.tv_orders));

        Screens.tap(manager.findViewById(R.id.tv_money));
        Activity data = Screens.follow(manager);
        assertTrue(data instanceof ShopDataActivity);
        assertTrue(Screens.text(data), Screens.settleUntil(10000, () -> "29.00".equals(shown(data, R.id.pay_money))));
        assertEquals("1", shown(data, R.id.orders));
        assertTrue(shown(data, R.id.y_pay_money).contains("90.00"));
        Screens.tap(data, "明细");
        assertTrue(Screens.text(data), Screens.settleUntil(10000, () -> Screens.text(data).contains("Wildflower Honey")));
        assertTrue(Screens.text(data).contains("90.00"));
        Screens.tap(data, "排行");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(data).contains("Team Captain")));
    }

    /**
     * My shop, from the manager, shows the owner and the goods of the shop's page; its skin button opens the
     * backgrounds, and the one tapped and confirmed is the shop's and shows when the shop opens again.
     */
    @Test
    public void myStoreShowsTheOwnersGoods() throws Exception {
        // the owner sorted Wildflower Honey before Organic Rice 5kg (both on sale; the bed sheet is in the warehouse)
        server.store.find("union_goods", "goods_id", "302").addProperty("sort", 0);
        Activity manager = manager();
        Screens.tap(manager.findViewById(R.id.layout_my_store));
        Activity store = Screens.follow(manager);
        assertTrue(store instanceof com.wang.taking.activity.MyStoreActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(store).contains("Wildflower Honey")));
        String goods = Screens.text(store);
        assertTrue(goods, goods.indexOf("Wildflower Honey") < goods.indexOf("Organic Rice 5kg") && !goods.contains("Cotton Bed Sheet Set"));
        assertTrue(Screens.text(store).contains("Test Buyer"));

        Screens.tap(store.findViewById(R.id.tv_skin));
        android.widget.PopupWindow chooser = org.robolectric.Shadows.shadowOf(store.getApplication()).getLatestPopupWindow();
        assertTrue(chooser.isShowing());
        android.view.View panel = chooser.getContentView();
        assertTrue(Screens.settleUntil(10000, () -> Screens.find(panel, "星空") != null));
        Screens.tap(Screens.find(panel, "星空"));
        Screens.tap(panel.findViewById(R.id.tv_confirm));
        assertFalse(chooser.isShowing());
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("union_shops", "user_id", "10001").get("bg_index").getAsInt() == 2));

        Screens.tap(manager.findViewById(R.id.layout_my_store));
        Activity again = Screens.follow(manager);
        android.widget.ImageView bg = again.findViewById(R.id.iv_store_bg);
        assertTrue(Screens.settleUntil(10000, () -> bg.getDrawable() != null && shown(bg).endsWith("/union/bg2.jpg")));
    }

    /** The back arrow in the title bar closes the shop manager and opens no other screen. */
    @Test
    public void backArrowClosesTheManager() throws Exception {
        Activity manager = manager();
        Screens.tap(manager.findViewById(R.id.iv_back));
        assertTrue(manager.isFinishing());
        assertNull(Screens.follow(manager));
    }

    /** The address of the picture Glide has put on the image view; "" while it loads. */
    private static String shown(android.widget.ImageView view) {
        com.bumptech.glide.request.Request request = new com.bumptech.glide.request.target.DrawableImageViewTarget(view).getRequest();
        if (request == null || !request.isComplete()) {
            return "";
        }
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The mine tab's 我的小店, opening the shop manager. */
    private static Activity manager() throws Exception {
        Activity main = SettingsTest.openMine();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的小店") != null));
        Screens.tap(main, "我的小店");
        Activity manager = Screens.follow(main);
        assertTrue(manager instanceof ShopManagerActivity);
        return manager;
    }

    private static String shown(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Goods chosen from the platform's land in the shop's warehouse, and can be taken out again. */
    @Test
    public void chosenGoodsGoIntoWarehouse() {
        Activity choose = Robolectric.buildActivity(ManagerGoodsActivity.class).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(choose).contains("Aloe Hand Cream")));
        Screens.tap(rowButton(choose, "Aloe Hand Cream", R.id.add_goods_add));
        assertTrue(Screens.settleUntil(10000, () -> "never".equals(state("305"))));
        assertTrue(Screens.settleUntil(10000, () -> "一从仓库移出".equals(((android.widget.TextView) rowButton(choose, "Aloe Hand Cream", R.id.add_goods_add)).getText().toString())));
        Activity warehouse = org.robolectric.Robolectric.buildActivity(WarehouseManegerActivity.class).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(warehouse).contains("Aloe Hand Cream")));
    }

    /** A goods whose add the server missed (it was out) goes into the warehouse on the next tap. */
    @Test
    public void anAddTheServerMissedIsSentAgainOnTheNextTap() throws Exception {
        Activity choose = Robolectric.buildActivity(ManagerGoodsActivity.class).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(choose).contains("Aloe Hand Cream")));
        server.stop();
        Screens.tap(rowButton(choose, "Aloe Hand Cream", R.id.add_goods_add));
        Screens.settle(500);
        server.listen();
        Screens.tap(rowButton(choose, "Aloe Hand Cream", R.id.add_goods_add));
        assertTrue(Screens.settleUntil(10000, () -> "never".equals(state("305"))));
    }

    /** A search sent while the first goods have not come (the server was out) finds them once it answers. */
    @Test
    public void aSearchBeforeTheFirstGoodsCameFindsThem() throws Exception {
        server.stop();
        Activity choose = Robolectric.buildActivity(ManagerGoodsActivity.class).setup().get();
        Screens.settle(500);
        server.listen();
        ((EditText) choose.findViewById(R.id.search_edit)).setText("Aloe");
        Screens.tap(choose.findViewById(R.id.sort_button));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(choose).contains("Aloe Hand Cream")));
        assertFalse(Screens.text(choose).contains("Ceramic Mug"));
    }

    /** A full shop takes no more goods on sale: the warehouse row stays and the server keeps it there. */
    @Test
    public void fullShopRefusesGoodsOnSale() {
        server.store.find("union_shops", "user_id", "10001").addProperty("max_number", 2);
        Activity warehouse = org.robolectric.Robolectric.buildActivity(WarehouseManegerActivity.class).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(warehouse).contains("Cotton Bed Sheet Set")));
        int toasts = Screens.toasts();
        Screens.tap(rowButton(warehouse, "Cotton Bed Sheet Set", R.id.warehouse_goods_item_left_button));
        assertTrue(Screens.toastAfter(toasts, "小店上架商品已满"));
        assertTrue(Screens.text(warehouse).contains("Cotton Bed Sheet Set"));
        assertEquals("never", state("303"));
    }

    /** Two goods taken off sale right one after the other, the second before the first answer shows, both leave the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoGoodsTakenOffSaleInARowBothLeave() throws Exception {
        Activity onSales = Robolectric.buildActivity(OnSalesActivity.class).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(onSales).contains("Organic Rice 5kg")
                && Screens.text(onSales).contains("Wildflower Honey")));
        Screens.tap(rowButton(onSales, "Organic Rice 5kg", R.id.onsale_goods_remove));
        for (int i = 0; i < 250 && !"unsale".equals(state("301")); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        Screens.tap(rowButton(onSales, "Wildflower Honey", R.id.onsale_goods_remove));
        assertTrue(Screens.settleUntil(10000, () -> !Screens.text(onSales).contains("Wildflower Honey")));
        assertFalse(Screens.text(onSales).contains("Organic Rice 5kg"));
        assertEquals("unsale", state("301"));
        assertEquals("unsale", state("302"));
    }

    /** The button of the list row that shows the given name. */
    static android.view.View rowButton(Activity activity, String name, int button) {
        android.view.View v = Screens.onScreen(activity, name);
        while (v.findViewById(button) == null) {
            v = (android.view.View) v.getParent();
        }
        return v.findViewById(button);
    }
}
