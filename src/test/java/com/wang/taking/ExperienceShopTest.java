/*
 * Robolectric tests drive the experience-shop screens against a StubServer. setUp starts the
 * server, logs in a user, and marks that user as a shop owner with a pay password; tearDown stops
 * the server and clears SharePref, so each test starts from fresh state. The first test goes from
 * the service tile to the shop and moves 500 to the balance with the pay password. It then checks
 * the server store and the owner's record, and visits the records and ranking screens. The second
 * test rolls the month picker's year wheel with synthetic touches and drawn frames, then expects
 * the shop to load last year's month.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.heart.view.AgentCashActivity;
import com.wang.taking.ui.heart.view.TydActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;
import com.wang.taking.view.date.wheelView.WheelView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The experience shop from the mine tab, its head and income, moving what it can withdraw to the balance, its ranking. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceShopTest {

    private StubServer server;
    /**
     * The test reads "balance" back from this object after the transfer, so it is the record the
     * stub server updates, not a copy.
     */
    private JsonObject owner;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        owner = Screens.loggedIn(server, "13800000001");
        // These fields are set before any screen opens, so the first requests already see the
        // owner as a shop owner.
        owner.addProperty("experience_shop", "1");
        // This must match the code typed into the password dialog of the transfer.
        owner.addProperty("pay_password", "246810");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        // The server is stopped and SharePref destroyed so the next test's login does not meet
        // this test's stored state.
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void theShopShowsItsIncomeAndMovesWhatItCanWithdrawToTheBalance() throws Exception {
        Activity shop = ServiceCenterTest.openTile("体验店");
        assertEquals(TydActivity.class, shop.getClass());
        // Each wait passes the screen text as the assertion message, so a timeout shows what was
        // actually displayed.
        assertTrue(Screens.text(shop), Screens.settleUntil(10000, () -> Screens.text(shop).contains("西湖体验店")));
        String text = Screens.text(shop);
        assertTrue(text, text.contains("体验店编号:TY0001"));
        // Screens.text separates views with line breaks, so this checks that the label, the
        // 3000.00 amount and the button appear one after another.
        assertTrue(text, text.contains("可提现 \n3000.00\n提现"));

        Screens.tap(shop, "提现");
        Activity cash = Screens.follow(shop);
        assertEquals(AgentCashActivity.class, cash.getClass());
        assertTrue(Screens.text(cash), Screens.text(cash).contains("可转出金额￥：3000.00"));
        ((EditText) cash.findViewById(R.id.etMoney)).setText("500");
        Screens.tap(cash.findViewById(R.id.tvConfirm));
        ((TextView) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(cash).contains("转出成功")));
        // The shop balance drops by the amount typed, from 3000.00 by 500 to 2500.00.
        assertEquals("2500.00", server.store.find("centres", "user_id", "10001").get("tshop_balance").getAsString());
        // The same 500 is credited to the owner's own balance, which ends at 628.50.
        assertEquals("628.50", owner.get("balance").getAsString());

        Screens.tap(cash, "转出记录");
        Activity records = Screens.follow(cash);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("体验店收益转出到余额")));
        // The record shows the transfer as an outgoing amount with a minus sign.
        assertTrue(Screens.text(records).contains("-500.00"));

        // 排行: the shops under the owner by the year's income, among them one added here.
        JsonObject added = new JsonObject();
        // The new row points its flagship_user_id at the logged-in owner (10001), so it counts as
        // one of that owner's shops.
        added.addProperty("user_id", "10002");
        added.addProperty("flagship_user_id", "10001");
        added.addProperty("shop_name", "断桥体验店");
        // It is added to the live list, so the ranking request made after this already sees it.
        server.store.list("tshops").add(added);
        // The shop activity is still alive under the cash and records screens, so its 排行 entry can
        // be tapped directly.
        Screens.tap(shop, "排行");
        Activity ranking = Screens.follow(shop);
        assertTrue(Screens.text(ranking), Screens.settleUntil(10000, () -> Screens.text(ranking).contains("断桥体验店")));
    }

    @Test
    public void aMonthOfLastYearPickedOnTheWheelsReloadsThatMonth() throws Exception {
        Activity shop = ServiceCenterTest.openTile("体验店");
        assertTrue(Screens.text(shop), Screens.settleUntil(10000, () -> Screens.text(shop).contains("西湖体验店")));
        Screens.tap(shop.findViewById(R.id.month_date));
        // This gives the picker time to lay out before the wheel is looked up.
        Screens.settle(200);
        // The picker is searched for in the shop's own window, and the first WheelView found
        // depth-first is taken as the year wheel.
        WheelView years = wheel((ViewGroup) shop.getWindow().getDecorView());
        // The year wheel pulled down a little under a row, slowly: it comes to rest on last year.
        float x = years.getWidth() / 2f;
        float y = years.getHeight() / 2f;
        // For a wheel 800 px tall, the pull is 100 px, and each of the ten moves below adds 10 px.
        float pull = years.getHeight() / 8f;
        long t = SystemClock.uptimeMillis();
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The ten moves are 100 ms apart, so the pull is spread over a second and the release
        // carries little speed.
        for (int i = 1; i <= 10; i++) {
            years.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, MotionEvent.ACTION_MOVE, x, y + pull * i / 10, 0));
        }
        // The release comes 100 ms after the last move, at the full pull distance.
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y + pull, 0));
        // The frames a display would draw over a second, as the wheel settles.
        View decor = shop.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty steps of 16 ms (about 960 ms) each advance the main looper's clock and then draw
        // the whole window to an off-screen bitmap.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(frame);
        }
        Screens.tap(Screens.find(shop.getWindow().getDecorView(), "确定"));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // The expected month is the current date moved back one year, formatted as year and month.
        String month = new SimpleDateFormat("yyyy-MM").format(lastYear.getTime());
        assertTrue(Screens.text(shop), Screens.settleUntil(5000, () -> Screens.text(shop).contains("本月数据(" + month + ")")));
    }

    /**
     * Depth-first search that returns the first WheelView under the group, descending into nested
     * ViewGroups; it returns null when the subtree has none.
     */
    private static WheelView wheel(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WheelView) {
                return (WheelView) child;
            }
            if (child instanceof ViewGroup && wheel((ViewGroup) child) != null) {
                return wheel((ViewGroup) child);
            }
        }
        return null;
    }
}
