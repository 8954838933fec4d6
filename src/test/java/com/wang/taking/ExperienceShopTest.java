package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.heart.view.AgentCashActivity;
import com.wang.taking.ui.heart.view.TydActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J33: the experience shop from the mine tab, its head and income, moving what it can withdraw to the balance, its ranking. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceShopTest {

    private StubServer server;
    private JsonObject owner;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        owner = Screens.loggedIn(server, "13800000001");
        owner.addProperty("experience_shop", "1");
        owner.addProperty("pay_password", "246810");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void theShopShowsItsIncomeAndMovesWhatItCanWithdrawToTheBalance() throws Exception {
        Activity shop = ServiceCenterTest.openTile("体验店");
        assertEquals(TydActivity.class, shop.getClass());
        assertTrue(Screens.text(shop), Screens.settleUntil(10000, () -> Screens.text(shop).contains("西湖体验店")));
        String text = Screens.text(shop);
        assertTrue(text, text.contains("体验店编号:TY0001"));
        assertTrue(text, text.contains("可提现 \n3000.00\n提现"));

        Screens.tap(shop, "提现");
        Activity cash = Screens.follow(shop);
        assertEquals(AgentCashActivity.class, cash.getClass());
        assertTrue(Screens.text(cash), Screens.text(cash).contains("可转出金额￥：3000.00"));
        ((EditText) cash.findViewById(R.id.etMoney)).setText("500");
        Screens.tap(cash.findViewById(R.id.tvConfirm));
        ((TextView) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(cash).contains("转出成功")));
        assertEquals("2500.00", server.store.find("centres", "user_id", "10001").get("tshop_balance").getAsString());
        assertEquals("628.50", owner.get("balance").getAsString());

        Screens.tap(cash, "转出记录");
        Activity records = Screens.follow(cash);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("体验店收益转出到余额")));
        assertTrue(Screens.text(records).contains("-500.00"));

        // 排行: the shops under the owner by the year's income, among them one added here.
        JsonObject added = new JsonObject();
        added.addProperty("user_id", "10002");
        added.addProperty("flagship_user_id", "10001");
        added.addProperty("shop_name", "断桥体验店");
        server.store.list("tshops").add(added);
        Screens.tap(shop, "排行");
        Activity ranking = Screens.follow(shop);
        assertTrue(Screens.text(ranking), Screens.settleUntil(10000, () -> Screens.text(ranking).contains("断桥体验店")));
    }
}
