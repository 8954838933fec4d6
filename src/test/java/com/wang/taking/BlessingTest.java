package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J49: the blessing cards as the home page opens them: a scanned card, a wildcard swapped for the last card, the set entered. */
@RunWith(RobolectricTestRunner.class)
public class BlessingTest {

    private StubServer server;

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
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does and taps the home page's campaign banner. */
    private Activity openCards() throws Exception {
        Activity main = Screens.main();
        assertTrue(Screens.settleUntil(10000, () -> main.findViewById(R.id.activeBannerImage) != null && main.findViewById(R.id.activeBannerImage).isShown()));
        Screens.tap(main.findViewById(R.id.activeBannerImage));
        Activity cards = Screens.follow(main);
        assertTrue(Screens.text(cards), Screens.settleUntil(10000, () -> Screens.text(cards).contains("已有 2 人参与")));
        return cards;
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
    public void aScannedCodeGivesItsCardOnceAndAStrangeCodeNone() throws Exception {
        Activity cards = openCards();
        Screens.tap(cards.findViewById(R.id.scan_button));
        Intent scan = shadowOf(cards).getNextStartedActivity();
        shadowOf(cards).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://h5.example/blessing/code?id=A1"));
        assertTrue(Screens.settleUntil(5000, () -> cards.findViewById(R.id.red_packet_layout).isShown()));
        assertEquals(2, mine().getAsJsonObject("cards").get("5").getAsInt());
        shadowOf(cards).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://h5.example/blessing/code?id=A1"));
        assertTrue(Screens.settleUntil(5000, () -> "该码已领取过".equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(cards).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://shop.example/goods/1"));
        assertTrue(Screens.settleUntil(5000, () -> "不是集福码".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, mine().getAsJsonObject("cards").get("5").getAsInt());
    }
}
