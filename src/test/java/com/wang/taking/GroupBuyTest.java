/*
 * Opens a group-buy detail screen from a shared code against a stub server and checks what it
 * shows to a buyer and to the captain. It also checks what the screen shows once the group's end
 * time has passed and once a paid order has filled the group. The buyer's join goes through the
 * spec panel and ends in an intent to the order screen carrying the group id and the picked spec.
 * The captain's button opens a share popup instead and starts no activity.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.PinTuanActivity;
import com.wang.taking.activity.PintuanDetailActivity;
import com.wang.taking.ui.order.view.OrderActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;

import stubserver.StubServer;

/** A group buy shows its goods, captain, members and the place left; a buyer joins it through the order screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupBuyTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No login here, since each test logs in as either the buyer (13800000001) or the captain
        // (13800000002).
        server = StubServer.start();
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** The detail as the main screen opens it from a shared group-buy code. */
    private static Activity detail() {
        // The id arrives wrapped as "$501$", and the order intent later carries it bare as "501".
        Activity detail = Robolectric.buildActivity(PintuanDetailActivity.class,
                new Intent().putExtra("ptId", "$501$")).setup().get();
        assertTrue(Screens.text(detail), Screens.settleUntil(10000, () -> Screens.text(detail).contains("Wildflower Honey")));
        // After the goods name shows, a further settle lets the rest of the detail fill in before
        // the tests read it.
        Screens.settle(300);
        return detail;
    }

    @Test
    public void aBuyerSeesTheGroupAndJoinsItThroughTheOrderScreen() throws Exception {
        Screens.loggedIn(server, "13800000001");
        Activity detail = detail();
        String shown = Screens.text(detail);
        // Group price ¥39.00 against the single-buy price ¥45.00 for the same goods.
        assertTrue(shown, shown.contains("Team Captain") && shown.contains("拼团价：¥39.00") && shown.contains("单买价：¥45.00"));
        // The status reads as waiting for the group with one place left.
        assertEquals(Screens.text(detail), "等待成团，仅剩1名额", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());

        // Joining opens the spec panel for the group's goods before any order.
        Screens.tap(detail, "一键参团");
        // the spec of the group's goods, then buy
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "500g") != null));
        Screens.tap(detail, "500g");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("82.00")));
        // The leading space is part of the button's text and is needed to match it.
        Screens.tap(detail, " 立即购买");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent order = shadowOf(detail).peekNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("501", order.getStringExtra("ptId"));
        // The spec is sent as "Size:22", unlike the bare "22" a cart row stores for the same
        // choice.
        assertTrue(order.getStringExtra("data"), order.getStringExtra("data").contains("\"spec_key\":\"Size:22\""));
        Activity confirm = Screens.follow(detail);
        assertTrue(Screens.text(confirm), Screens.settleUntil(10000, () -> Screens.text(confirm).contains("Wildflower Honey")));
    }

    @Test
    public void theCaptainIsAskedToInviteInstead() throws Exception {
        Screens.loggedIn(server, "13800000002");
        Activity detail = detail();
        // For the captain, the same status line asks for one more person.
        assertEquals("还差1人拼团成功，快邀请好友吧~", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());
        Screens.tap(detail, "立即邀请");
        // the share panel, not a second order of the captain
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        // No order screen is started for the captain.
        assertEquals(null, shadowOf(detail).peekNextStartedActivity());
    }

    @Test
    public void aWaitingGroupPastItsEndShowsFailedAndOffersNoJoin() throws Exception {
        // Moves end_time 5 minutes into the past, written as date, space, time with nanos dropped.
        server.store.find("spells", "spell_id", "501").addProperty("end_time",
                LocalDateTime.now().minusMinutes(5).withNano(0).toString().replace('T', ' '));
        Screens.loggedIn(server, "13800000001");
        Activity detail = detail();
        // The "更多拼团" button appears once the group shows as failed.
        assertTrue(Screens.settleUntil(3000, () -> Screens.onScreen(detail, "更多拼团") != null));
        assertEquals("拼团失败，去看看其它团吧", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());
        // The countdown stops at zero rather than going negative.
        assertEquals("还剩:00:00:00", ((TextView) detail.findViewById(R.id.countdown_tv)).getText().toString());
    }

    @Test
    public void aPaidJoinCompletesTheGroupAndItsButtonLeadsToMoreGroupBuys() throws Exception {
        // the buyer's order joining group buy 501, paid
        JsonObject order = new JsonObject();
        // A paid order (status code 2) by user 10001 on group 501 fills the last place.
        order.addProperty("order_sn", "S9001");
        order.addProperty("user_id", "10001");
        order.addProperty("spell_id", "501");
        order.addProperty("order_status_code", "2");
        server.store.list("orders").add(order);
        Screens.loggedIn(server, "13800000002");
        Activity detail = detail();
        assertEquals("拼团成功", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());
        // A finished group hides the countdown.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.countdown_tv).getVisibility());
        Screens.tap(detail, "更多拼团");
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals(PinTuanActivity.class.getName(), more.getComponent().getClassName());
        // The more-groups page is a URL under the stub server's base.
        assertEquals(server.baseUrl() + "page/pintuan", more.getStringExtra("url"));
    }
}
