package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.NewYearCollectionCardActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The blessing cards as the home page opens them: a scanned card, a wildcard swapped for the last card, the set
 * entered, and once the draw has started the share of the money paid to an entered set. Each test ends by leaving
 * the screen by its back arrow, so its countdown thread stops, and waits until that thread and the screen's
 * requests are over.
 */
@RunWith(RobolectricTestRunner.class)
public class BlessingTest {

    private StubServer server;
    private Activity main;
    private ActivityController<NewYearCollectionCardActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
        Screens.loggedIn(server, "13800000001");
        JsonObject banner = new JsonObject();
        banner.addProperty("banner", "/active/2021jf.gif");
        banner.addProperty("activity_id", "");
        banner.addProperty("share_url", "https://promo.example/2021jf");
        server.store.object("home").add("active_banner", banner);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            close();
        }
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does (once) and taps the home page's campaign banner. */
    private Activity openCards() throws Exception {
        if (main == null) {
            main = Screens.main();
        }
        assertTrue(Screens.settleUntil(10000, () -> main.findViewById(R.id.activeBannerImage) != null && main.findViewById(R.id.activeBannerImage).isShown()));
        Screens.tap(main.findViewById(R.id.activeBannerImage));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewYearCollectionCardActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(NewYearCollectionCardActivity.class, next).setup();
        Activity cards = screen.get();
        assertTrue(Screens.text(cards), Screens.settleUntil(10000, () -> Screens.text(cards).contains("已有 2 人参与")));
        return cards;
    }

    /**
     * Once the screen's requests are answered, leaves it by its back arrow and destroys it as the system does after
     * finish(); then its countdown thread ends and nothing of it runs on.
     */
    private void close() {
        settled(false);
        Screens.tap(screen.get().findViewById(R.id.left_icon));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        screen = null;
        settled(true);
    }

    /** Waits until no blessing request is on its way (and, if asked, no countdown thread is alive), twice over. */
    private static void settled(boolean countdownOver) {
        for (int i = 0; i < 2; i++) {
            assertTrue("a blessing request or the countdown thread runs on", Screens.settleUntil(5000, () -> quiet(countdownOver)));
            Screens.settle(300);
        }
    }

    private static boolean quiet(boolean countdownOver) {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp ") && t.getName().contains("/blessing/")) {
                return false;
            }
            for (StackTraceElement frame : t.getStackTrace()) {
                if (countdownOver && t != Thread.currentThread() && frame.getClassName().startsWith(NewYearCollectionCardActivity.class.getName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Sets the draw's start in the store a minute ago, so the screen opens with its countdown over. */
    private void drawStarted() {
        server.store.object("blessing").addProperty("start_gold", String.valueOf(System.currentTimeMillis() / 1000 - 60));
    }

    private JsonObject mine() {
        return server.store.find("blessing_users", "user_id", "10001");
    }

    @Test
    public void aWildcardSwappedForTheLastCardEntersTheSet() throws Exception {
        Activity cards = openCards();
        assertTrue(Screens.text(cards).contains("已有 1 人集齐"));
        Screens.tap(cards.findViewById(R.id.toggle_text));
        RecyclerView list = cards.findViewById(R.id.card_list);
        Screens.settle(200);
        list.scrollToPosition(7);
        Screens.settle(200);
        Screens.tap(list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.tv_delete));
        assertTrue(Screens.settleUntil(5000, () -> mine().get("entered").getAsBoolean()));
        JsonObject held = mine().getAsJsonObject("cards");
        assertEquals(1, held.get("9").getAsInt());
        assertTrue(!held.has("1"));
    }

    @Test
    public void aScannedCodeGivesItsCardOnceAStrangeCodeNoneAndAShortSetNoMoney() throws Exception {
        Activity cards = openCards();
        Screens.tap(cards.findViewById(R.id.scan_button));
        Intent scan = shadowOf(cards).getNextStartedActivity();
        shadowOf(cards).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://h5.example/blessing/code?id=A1"));
        assertTrue(Screens.settleUntil(5000, () -> cards.findViewById(R.id.red_packet_layout).isShown()));
        assertEquals(2, mine().getAsJsonObject("cards").get("5").getAsInt());
        int toasts = Screens.toasts();
        shadowOf(cards).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://h5.example/blessing/code?id=A1"));
        assertTrue(Screens.toastAfter(toasts, "该码已领取过"));
        toasts = Screens.toasts();
        shadowOf(cards).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://shop.example/goods/1"));
        assertTrue(Screens.toastAfter(toasts, "不是集福码"));
        assertEquals(2, mine().getAsJsonObject("cards").get("5").getAsInt());

        // Back after the draw has started, a set still short of card 9 takes no share of the money.
        close();
        drawStarted();
        toasts = Screens.toasts();
        Activity after = openCards();
        assertTrue(Screens.toastAfter(toasts, "您未集齐福卡"));
        settled(true);
        assertTrue(!after.findViewById(R.id.money_layout).isShown());
        assertTrue(!mine().has("paid"));
        assertEquals("128.50", server.store.find("users", "user_id", "10001").get("balance").getAsString());
    }

    @Test
    public void anEnteredSetTakesItsShareOnceTheDrawHasStarted() throws Exception {
        Screens.loggedIn(server, "13800000002");
        drawStarted();
        Activity cards = openCards();
        assertTrue(Screens.settleUntil(5000, () -> cards.findViewById(R.id.money_image).isShown()));
        // The countdown, already at zero, ends on its next tick and asks for the money once more.
        settled(true);
        Screens.tap(cards.findViewById(R.id.money_image));
        Screens.settleUntil(10000, () -> cards.findViewById(R.id.money_amount_text).isShown() && Screens.text(cards).contains("8888.00"));
        assertTrue(cards.findViewById(R.id.money_amount_text).isShown());
        assertTrue(Screens.text(cards), Screens.text(cards).contains("8888.00"));
        JsonObject user = server.store.find("users", "user_id", "10002");
        assertEquals("9448.00", user.get("balance").getAsString());
        assertEquals("8888.00", server.store.find("blessing_users", "user_id", "10002").get("paid").getAsString());
        Screens.tap(cards.findViewById(R.id.close_money_button));
        assertTrue(!cards.findViewById(R.id.money_layout).isShown());
    }
}
