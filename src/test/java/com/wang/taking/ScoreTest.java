/*
 * Checks, against a stub server, how the user's score turns into red packet money and lottery
 * tickets. Each test logs a user in on the server's store, sets the score on that stored user,
 * drives the page with taps, then reads both the screen and the store to see what moved. openPrize
 * writes the score before the page loads, so page and server agree unless a test changes the
 * record afterwards. exchanges counts the store's exchange records, which must stay at zero when
 * the server refuses.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wang.taking.activity.JoinPrizeActivity;
import com.wang.taking.ui.heart.model.PrizeInfo;
import com.wang.taking.ui.heart.view.AntScoreIncomeActivity;
import com.wang.taking.ui.heart.view.PrizeActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** The user's score, exchanged for red packet money on the prize page of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    /**
     * A fresh server per test, so the store's users and records start over each time.
     */
    private StubServer server;
    /**
     * The stored user record itself: a property set on it changes what the server answers, and
     * reading it shows what the server changed.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    /**
     * Stopping the server and dropping the shared preferences keeps one test's login and agreement
     * out of the next.
     */
    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /**
     * Waiting until the same digits are shown means later taps act on the page after it has loaded
     * the score from the server.
     */
    private Activity openPrize(String score) throws Exception {
        user.addProperty("score", score);
        Activity prize = SettingsTest.open(SettingsTest.openMine(), "蚁分抽奖");
        assertTrue(prize instanceof PrizeActivity);
        assertTrue(Screens.text(prize), Screens.settleUntil(10000, () -> Screens.onScreen(prize, score) != null));
        return prize;
    }

    /**
     * Only exchange records of user 10001 count, so other kinds of score record are left out.
     */
    private int exchanges() {
        return server.store.filter("score_records", r -> Store.text(r, "user_id").equals("10001")
                && Store.text(r, "type").equals("exchange")).size();
    }

    @Test
    public void exchangingScoreGivesRedPacketMoney() throws Exception {
        Activity prize = openPrize("25000");
        Screens.tap(prize, "兑换红包");
        Screens.settle(300);
        Dialog choose = Screens.dialog();
        // The dialog starts at the lowest step, 10000 score for 20 yuan; each plus adds one more
        // such step.
        assertTrue(Screens.text(prize), Screens.text(prize).contains("10000\n＋\n20元"));
        Screens.tap(choose.findViewById(R.id.plusView));
        assertTrue(Screens.text(prize), Screens.text(prize).contains("20000\n＋\n40元"));
        // one step more would pass the score the user has
        Screens.tap(choose.findViewById(R.id.plusView));
        assertTrue(Screens.text(prize), Screens.text(prize).contains("20000\n＋\n40元"));
        Screens.tap(prize, "兑换");

        assertTrue(Screens.text(prize), Screens.settleUntil(10000, () -> Screens.text(prize).contains("兑换成功, 红包已到账\n40 元")));
        // 25000 less the 20000 exchanged leaves 5000, and two steps of 20 yuan make 40.
        assertEquals("5000", Store.text(user, "score"));
        assertEquals("40", Store.text(user, "redpack"));
        assertEquals(1, exchanges());
        // Closing the result has the page show the score the server now holds.
        Screens.tap(prize, "知道了");
        assertTrue(Screens.text(prize), Screens.onScreen(prize, "5000") != null);

        // the score's page (the sign-in's 蚁分明细) lists what was gained and, on its other tab, the exchange
        Activity income = Robolectric.buildActivity(AntScoreIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntScoreIncomeActivity.class).putExtra("score", "5000")).setup().get();
        assertTrue(Screens.text(income), Screens.settleUntil(10000, () -> Screens.text(income).contains("购物评价")));
        // The first tab lists gains such as "+ 20"; the exchange appears only on the other tab, as
        // a loss of the full 20000.
        assertTrue(Screens.text(income), Screens.text(income).contains("我的蚁分\n5000") && Screens.text(income).contains("+ 20"));
        Screens.tap(income, "兑换记录");
        assertTrue(Screens.text(income), Screens.settleUntil(10000, () -> Screens.text(income).contains("兑换红包40元")));
        assertTrue(Screens.text(income), Screens.text(income).contains("- 20000"));
    }

    @Test
    public void theWholeScoreCanBeExchanged() throws Exception {
        // Exactly two steps of score: the plus may reach it, and the exchange leaves nothing.
        Activity prize = openPrize("20000");
        Screens.tap(prize, "兑换红包");
        Screens.settle(300);
        Screens.tap(Screens.dialog().findViewById(R.id.plusView));
        assertTrue(Screens.text(prize), Screens.text(prize).contains("20000\n＋\n40元"));
        Screens.tap(prize, "兑换");
        assertTrue(Screens.text(prize), Screens.settleUntil(10000, () -> Screens.text(prize).contains("兑换成功, 红包已到账\n40 元")));
        assertEquals("0", Store.text(user, "score"));
    }

    @Test
    public void tooLittleScoreIsRefused() throws Exception {
        // below 10000 the page refuses at once
        Activity poor = openPrize("9000");
        Screens.tap(poor, "兑换红包");
        assertTrue(Screens.text(poor), Screens.text(poor).contains("您的蚁分不足10000，无法参与抽奖！"));
        poor.finish();

        // score spent elsewhere after the page showed it: the server refuses and nothing moves
        Activity prize = openPrize("25000");
        // The record changes after the page has shown 25000, so the dialog still offers 20000 and
        // only the server can find the score short.
        user.addProperty("score", "12000");
        Screens.tap(prize, "兑换红包");
        Screens.settle(300);
        Screens.tap(Screens.dialog().findViewById(R.id.plusView));
        // Counted before the tap, so toastAfter looks only at toasts the exchange brings.
        int toasts = Screens.toasts();
        Screens.tap(prize, "兑换");
        assertTrue(Screens.toastAfter(toasts, "蚁分不足"));
        // The refused exchange takes no score and writes no record.
        assertEquals("12000", Store.text(user, "score"));
        assertEquals(0, exchanges());
    }

    @Test
    public void ticketsAreExchangedUntilTheScoreFallsShortOfTheProjects() throws Exception {
        // the page takes the wheel page's PrizeInfo: the user's score and the open project, a ticket at 5000
        user.addProperty("score", "12000");
        JsonObject info = new JsonObject();
        info.addProperty("score", "12000");
        // Project 2 is taken whole from the store, so the page and the server read the same ticket
        // price.
        info.add("projec", server.store.find("lottery_projects", "id", "2"));
        Activity join = Robolectric.buildActivity(JoinPrizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), JoinPrizeActivity.class)
                .putExtra("info", new Gson().fromJson(info, PrizeInfo.class))).setup().get();
        TextView exchange = join.findViewById(R.id.exchangeButton);
        assertTrue(exchange.isEnabled());
        Screens.tap(exchange);
        // 12000 less one ticket of 5000 leaves 7000, still enough for another, so the button stays
        // enabled.
        assertTrue(Screens.text(join), Screens.settleUntil(10000, () -> Screens.onScreen(join, "7000") != null));
        assertTrue(Screens.text(join), exchange.isEnabled());
        Screens.tap(exchange);
        assertTrue(Screens.text(join), Screens.settleUntil(10000, () -> Screens.onScreen(join, "2000") != null));
        // 2000 left is short of the 5000 a ticket needs
        assertFalse(Screens.text(join), exchange.isEnabled());
        assertEquals("2000", Store.text(user, "score"));
        // Two exchanges, so two tickets are recorded for project 2.
        assertEquals(2, server.store.filter("lottery_tickets", t -> Store.text(t, "project_id").equals("2")).size());
    }
}
