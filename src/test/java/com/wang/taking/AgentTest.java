/*
 * Robolectric tests of the city agency screens, reached through ServiceCenterTest.openTile. They
 * run against a StubServer whose logged-in user is marked as an agent and given a pay password in
 * setUp. The tests move agent earnings into the balance through the pay-password dialog. They then
 * check the agent balance and the user balance in the store, and the records screen. Other tests
 * move a large amount to the cent and check the earnings-by-month and by-day screens.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.heart.view.AgentActivity;
import com.wang.taking.ui.heart.view.AgentCashActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A city agency from the mine tab, moving its earnings out to the balance, and the records of it. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    private StubServer server;
    private JsonObject owner;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        owner = Screens.loggedIn(server, "13800000001");
        // Both properties are set on the server's user record before any screen opens; the dialogs
        // below type this same password.
        owner.addProperty("is_agent", "2");
        owner.addProperty("pay_password", "246810");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void agencyEarningsMovedOutShowInTheBalanceAndTheRecords() throws Exception {
        Activity agency = ServiceCenterTest.openTile("市代理");
        assertEquals(AgentActivity.class, agency.getClass());
        // The agency screen loads its transferable earnings from the server, so the test waits for
        // the labelled amount.
        assertTrue(Screens.text(agency), Screens.settleUntil(10000, () -> Screens.text(agency).contains("可转出收益(元)\n800.00")));
        Screens.tap(agency, "转出");
        Activity cash = Screens.follow(agency);
        assertEquals(AgentCashActivity.class, cash.getClass());
        assertTrue(Screens.text(cash), Screens.text(cash).contains("可转出金额￥：800.00"));

        ((EditText) cash.findViewById(R.id.etMoney)).setText("300");
        Screens.tap(cash.findViewById(R.id.tvConfirm));
        // Confirming opens the pay-password dialog with the amount in two decimals, so 300 is
        // shown as 300.00.
        assertTrue(Screens.text(cash), Screens.text(cash).contains("[dialog]\n请输入支付密码\n¥ 300.00\n转出到余额"));
        ((TextView) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(cash).contains("转出成功")));
        // 800.00 − 300 leaves 500.00 of agent earnings, and the user's balance rises by 300 to
        // 428.50.
        assertEquals("500.00", server.store.find("centres", "user_id", "10001").get("agent_balance").getAsString());
        assertEquals("428.50", owner.get("balance").getAsString());

        Screens.tap(cash, "转出记录");
        Activity records = Screens.follow(cash);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("代理收益转出到余额")));
        assertTrue(Screens.text(records).contains("-300.00"));
    }

    /** An amount of a million and more is moved out to the cent. */
    @Test
    public void aMillionWithCentsIsMovedOutToTheCent() throws Exception {
        // Sets a two-million balance in the store before the agency screen asks for it.
        server.store.find("centres", "user_id", "10001").addProperty("agent_balance", "2000000.00");
        Activity agency = ServiceCenterTest.openTile("市代理");
        assertTrue(Screens.text(agency), Screens.settleUntil(10000, () -> Screens.text(agency).contains("2000000.00")));
        Screens.tap(agency, "转出");
        Activity cash = Screens.follow(agency);

        ((EditText) cash.findViewById(R.id.etMoney)).setText("1234567.89");
        Screens.tap(cash.findViewById(R.id.tvConfirm));
        ((TextView) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(cash).contains("转出成功")));
        // 2000000.00 − 1234567.89 = 765432.11 exactly, so any loss of cents in the amount would
        // fail this check.
        assertEquals("765432.11", server.store.find("centres", "user_id", "10001").get("agent_balance").getAsString());
    }

    /** The earnings data: a row per month with its earnings (the latest shown first), and a month's days. */
    @Test
    public void earningsShowAMonthsTotalAndItsDays() throws Exception {
        // An extra agent profit of 200.00 is added in the month the test checks. Together with the
        // 300.0 already there, that month totals 500.0.
        JsonObject earned = new JsonObject();
        earned.addProperty("user_id", "10001");
        earned.addProperty("kind", "agent");
        earned.addProperty("money", "200.00");
        earned.addProperty("order_money", "2000.00");
        earned.addProperty("id", "A1003");
        earned.addProperty("add_time", "1781611200");
        server.store.list("centre_profits").add(earned);
        Activity agency = ServiceCenterTest.openTile("市代理");
        Screens.tap(agency, "收益数据");
        Activity year = Screens.follow(agency);
        assertTrue(Screens.text(year), Screens.settleUntil(10000, () -> Screens.text(year).contains("月份：2026-06\n产出：¥500.0")));
        // Waits until the list has laid out a row, so the tap lands on a real view.
        assertTrue(Screens.settleUntil(2000, () -> Screens.laidOut(year.findViewById(R.id.recyclerView), 1)));
        Screens.tap(year, "月份：2026-06");
        Activity month = Screens.follow(year);
        // The month screen lists the day, and each profit of that day is shown separately.
        assertTrue(Screens.text(month), Screens.settleUntil(10000, () -> Screens.text(month).contains("06-16")));
        assertTrue(Screens.text(month), Screens.text(month).contains("¥200.0") && Screens.text(month).contains("¥300.0"));
    }
}
