package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.heart.profit.BalanceActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

import stubserver.StubServer;

/** The cart and mine tabs of the main screen show what the server holds for the stored user. */
@RunWith(RobolectricTestRunner.class)
public class CartMineTabsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does, follows the start to the main screen and clicks a tab of its navigation. */
    private Activity openTab(Function<ActivityMainBinding, View> icon) throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        Screens.tap((View) icon.apply((ActivityMainBinding) ((BaseActivity<?>) main).binding).getParent());
        return main;
    }

    @Test
    public void cartTabShowsTheCartsGoodsByStore() throws Exception {
        Activity main = openTab(b -> b.ivCart);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("Cotton Bed Sheet Set")));
        String text = Screens.text(main);
        assertTrue(text, text.contains("Green Farm\nOrganic Rice 5kg") && text.contains("Colour:Grey")
                && text.contains("Winter Lip Balm"));
    }

    @Test
    public void mineTabShowsTheUsersNicknameAndOrderCounts() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", "10001");
        order.addProperty("order_status_code", "1");
        server.store.list("orders").add(order);
        Activity main = openTab(b -> b.ivMine);
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.text(main).contains("待付款\n1")));
        assertTrue(Screens.text(main).contains("Test Buyer\nID: 10001"));
        // The wallet's balance tile: its label is the text its tap is dispatched on.
        SettingsTest.tapRow(main, "余额");
        assertEquals(BalanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
