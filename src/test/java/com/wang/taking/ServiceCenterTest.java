/*
 * Tests the service centre reached from the mine tab, using a seed user made into a centre owner
 * with a known pay password. It covers moving profit to the balance and reading the transfer
 * records. It also covers failing or empty reloads of the centre's figures, and the monthly output
 * pages. tapTile and openTile drive the real start-up path. Some tests rebuild the centre with an
 * ActivityController so they can pause, stop and resume it around the transfer screen. Results are
 * checked on screen and in the server's store. The owner JsonObject is the stored user itself, so
 * its balance shows what the server changed.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.heart.servicecenter.ServiceCenterActivity;
import com.wang.taking.ui.heart.servicecenter.ServiceCenterCashActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import stubserver.StubServer;

/** The service centre from the mine tab, moving its profit out to the balance, and the records of it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterTest {

    private StubServer server;
    /**
     * The server's own user object: properties set here change what the server answers, and later
     * reads see the server's updates, such as the balance.
     */
    private JsonObject owner;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The seed's centre belongs to 13800000001; the mine tab shows its tile to a service centre.
        owner = Screens.loggedIn(server, "13800000001");
        owner.addProperty("is_service", "1");
        owner.addProperty("service_center", 1);
        // The six-digit pay password that the transfer dialog must match.
        owner.addProperty("pay_password", "246810");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does, and opens the tile with the label on the mine tab. */
    static Activity openTile(String label) throws Exception {
        // Returns the activity that the tile's tap started.
        return Screens.follow(tapTile(label));
    }

    /** Starts as the program does and taps the tile with the label on the mine tab; gives the main screen. */
    static Activity tapTile(String label) throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        // The tab's clickable container is the icon's parent, so the tap goes to the parent, not
        // to the icon.
        Screens.tap(((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains(label)));
        // Climbs from the label to the row that is a direct child of the RecyclerView, because the
        // row holds the click. The label must sit inside a RecyclerView, or the climb reaches the
        // window root and the cast fails.
        View tile = shown(main, label);
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        Screens.tap(tile);
        return main;
    }

    /**
     * findViewsWithText also returns matches on hidden tabs, so the first one that isShown is
     * returned. If none is shown, the error carries the screen text.
     */
    static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError(text + " in " + Screens.text(activity));
    }

    private Activity openCash(Activity centre, String usable) {
        // The centre's name or amount appearing means its figures have loaded, so 转出 has data to
        // pass on.
        assertTrue(Screens.text(centre), Screens.settleUntil(10000, () -> Screens.text(centre).contains(usable)));
        Screens.tap(centre, "转出");
        Activity cash = Screens.follow(centre);
        // Requires the exact class, not a subclass.
        assertEquals(ServiceCenterCashActivity.class, cash.getClass());
        return cash;
    }

    @Test
    public void profitMovedOutLowersTheCentreRaisesTheBalanceAndShowsInTheRecords() throws Exception {
        Activity main = tapTile("运营中心");
        ActivityController<?> controller = Robolectric.buildActivity(ServiceCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Activity centre = controller.get();
        Activity cash = openCash(centre, "西湖运营中心");
        // Pauses and stops the centre, as it would be while covered by the transfer screen.
        controller.pause().stop();
        assertTrue(Screens.text(cash), Screens.text(cash).contains("可转出金额￥：5000.00"));
        ((EditText) cash.findViewById(R.id.et_amont)).setText("1200");
        Screens.tap(cash.findViewById(R.id.btn_confirm));
        // The dialog shows the typed 1200 formatted to two decimals as ¥ 1200.00.
        assertTrue(Screens.text(cash), Screens.text(cash).contains("[dialog]\n请输入支付密码\n转出到余额\n¥ 1200.00"));
        ((TextView) Screens.dialog().findViewById(R.id.piv_password_input)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(cash).contains("转出成功")));
        JsonObject row = server.store.find("centres", "user_id", "10001");
        // 5000.00 usable minus 1200 leaves 3800.00 on the centre, and the owner's balance goes
        // from 128.50 to 1328.50.
        assertEquals("3800.00", row.get("usable_money").getAsString());
        assertEquals("1328.50", owner.get("balance").getAsString());
        Screens.tap(cash, "确定");
        assertTrue(cash.isFinishing());

        // Back on the centre, which loads again: the new amount, and the records from the next transfer screen.
        controller.restart().start().resume();
        Activity again = openCash(centre, "3800.00");
        Screens.tap(again, "转出记录");
        Activity records = Screens.follow(again);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("-1200.00")));
        assertTrue(Screens.text(records).contains("运营中心收益转出到余额"));
    }

    /** The centre's figures refused by the server: its 转出 then opens nothing. */
    @Test
    public void transferOutWithoutTheFiguresOpensNothing() throws Exception {
        // The centre's figures request now fails with code "500" and the message "later", which
        // the app shows as a toast.
        server.on("serviceCenter/index", request -> {
            throw new StubServer.ApiError("500", "later");
        });
        // Counting the toasts first lets toastAfter look only at toasts that come later.
        int toasts = Screens.toasts();
        Activity centre = openTile("运营中心");
        assertTrue(Screens.toastAfter(toasts, "later"));
        Screens.tap(centre, "转出");
        Screens.settle(300);
        // With no figures loaded, 转出 starts no screen.
        assertNull(shadowOf(centre).peekNextStartedActivity());
    }

    /** A reload on coming back that brings no figures keeps those shown, and 转出 still opens with them. */
    @Test
    public void aReloadWithoutFiguresKeepsTheCentresTransferOut() throws Exception {
        Activity main = tapTile("运营中心");
        ActivityController<?> controller = Robolectric.buildActivity(ServiceCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Activity centre = controller.get();
        assertTrue(Screens.text(centre), Screens.settleUntil(10000, () -> Screens.text(centre).contains("西湖运营中心")));
        // Records that the reload reached the server, so the check below can't pass before the
        // reload has happened.
        java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        server.on("serviceCenter/index", request -> {
            asked.set(true);
            // A null answer gives the centre a response with no figures.
            return null;
        });
        // Resuming triggers the reload.
        controller.pause().resume();
        // Waits for the request and for any dialog to be gone before tapping 转出.
        assertTrue(Screens.settleUntil(10000, () -> asked.get() && Screens.dialog() == null));
        Activity cash = openCash(centre, "西湖运营中心");
        // The figures from the first load, 5000.00 usable, are still passed to the transfer
        // screen.
        assertTrue(Screens.text(cash), Screens.text(cash).contains("可转出金额￥：5000.00"));
    }

    /** The output from the mine tab: a row per month, and a month's items (the first shown) with who paid them. */
    @Test
    public void outputShowsAMonthAndEachOfItsItems() throws Exception {
        JsonObject output = new JsonObject();
        output.addProperty("user_id", "10001");
        output.addProperty("kind", "output");
        output.addProperty("money", "34.00");
        output.addProperty("balance", "694.00");
        output.addProperty("level", "1");
        output.addProperty("add_time", "1779336000");
        output.addProperty("name", "间属会员");
        output.addProperty("payment_user_id", "10005");
        // Adds a 34.00 output row for the owner, paid by user 10005, before the tile is opened.
        server.store.list("centre_profits").add(output);
        Activity year = openTile("Data output");
        assertTrue(Screens.text(year), Screens.settleUntil(10000, () -> Screens.text(year).contains("月份：2026-05")));
        assertTrue(Screens.text(year), Screens.text(year).contains("产出：¥100.0"));
        Screens.tap(year, "月份：2026-05");
        Activity month = Screens.follow(year);
        // Each item reads as the payer's relation/user id/level.
        assertTrue(Screens.text(month), Screens.settleUntil(10000, () -> Screens.text(month).contains("直属会员/10003/2级")));
        assertTrue(Screens.text(month), Screens.text(month).contains("余额：660.00") && Screens.text(month).contains("产出金额：¥66.0"));
    }

    @Test
    public void tooMuchOrAWrongPayPasswordMovesNothing() throws Exception {
        Activity cash = openCash(openTile("运营中心"), "西湖运营中心");
        EditText amount = cash.findViewById(R.id.et_amont);
        // 5000.01 is one cent over the 5000.00 usable, so the amount check rejects it before any
        // password is asked for.
        amount.setText("5000.01");
        Screens.tap(cash.findViewById(R.id.btn_confirm));
        assertTrue(Screens.text(cash), Screens.text(cash).contains("输入的金额大于可转出金额"));
        Screens.dialog().dismiss();

        amount.setText("100");
        int toasts = Screens.toasts();
        Screens.tap(cash.findViewById(R.id.btn_confirm));
        ((TextView) Screens.dialog().findViewById(R.id.piv_password_input)).setText("111111");
        assertTrue(Screens.toastAfter(toasts, "支付密码错误"));
        assertTrue(!cash.isFinishing());
        assertEquals("5000.00", server.store.find("centres", "user_id", "10001").get("usable_money").getAsString());
        assertEquals("128.50", owner.get("balance").getAsString());
        assertEquals(0, server.store.list("centre_transfers").size());
    }
}
