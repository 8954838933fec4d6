/*
 * Checks the home page against a stub server: its goods grid loads more goods when scrolled to its
 * end, a goods opens the product screen with its id, and a start alert opens the news page. The
 * first test pads the store with copies of one goods so the grid needs a second page. The second
 * test puts an alert into the home data, taps its image and follows the news page to the
 * latest-goods screen.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.activity.LatestGoodsActivity;
import com.wang.taking.guider.AntMsgActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The home page's goods grid pages on, a goods opens the product screen, a start alert leads to the news page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePageTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void theGridLoadsTheNextPageAtItsEndAndAGoodsOpensItsProductScreen() throws Exception {
        // 25 more recommended goods than a page of 20 holds
        JsonObject mug = server.store.find("goods", "goods_id", "304");
        for (int i = 1; i <= 25; i++) {
            JsonObject copy = mug.deepCopy();
            // The copies get ids 401 to 425 and names "Mug No. 1" to "Mug No. 25".
            copy.addProperty("goods_id", String.valueOf(400 + i));
            copy.addProperty("goods_name", "Mug No. " + i);
            server.store.list("goods").add(copy);
        }
        Activity main = Screens.main();
        RecyclerView grid = main.findViewById(R.id.goodsRecycler);
        // The grid counts as loaded once the adapter holds at least 20 items.
        assertTrue(Screens.settleUntil(10000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 20));
        Screens.settle(500);
        // Taken after a settle, so later growth can only come from the next page.
        int firstPage = grid.getAdapter().getItemCount();
        grid.scrollToPosition(firstPage - 1);
        // the second page comes when the end of the first is shown
        assertTrue(Screens.settleUntil(10000, () -> grid.getAdapter().getItemCount() > firstPage));
        // Scrolls to the new end so the last copy is bound to a view and its text can be found.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        Screens.settle(500);
        assertTrue(Screens.text(main), Screens.text(main).contains("Mug No. 25"));

        Screens.tap(main, "\u00A0 Mug No. 25"); // the name behind the deposit icon
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodActivity.class.getName(), product.getComponent().getClassName());
        // "Mug No. 25" is the copy with id 400 + 25 = 425.
        assertEquals("425", product.getStringExtra("goodsId"));
    }

    @Test
    public void aStartAlertToTheNewsOpensItsPageWithTheNewestGoods() throws Exception {
        Screens.loggedIn(server, "13800000001");
        JsonObject alert = new JsonObject();
        // A single alert shown at start; tapping its image leads to the news page.
        alert.addProperty("way", "start");
        alert.addProperty("url", "ys://antMsg");
        alert.addProperty("pic", "/alert/news.png");
        alert.addProperty("isgif", "0");
        JsonArray alerts = new JsonArray();
        alerts.add(alert);
        server.store.object("home").add("alert_flash", alerts);
        Activity main = Screens.main();
        // The alert shows as a dialog, which is waited for before its image is tapped.
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() != null));
        Screens.settle(300);
        Screens.tap(Screens.dialog().findViewById(R.id.imageView));
        Activity news = Screens.follow(main);
        assertTrue(String.valueOf(news), news instanceof AntMsgActivity);
        Screens.settle(300);
        // the newest goods on sale is the one its latest-goods entry opens with
        Screens.tap(news.findViewById(R.id.latest_goods_button));
        Intent latest = shadowOf(news).getNextStartedActivity();
        assertEquals(LatestGoodsActivity.class.getName(), latest.getComponent().getClassName());
        // Goods 305 is the newest goods on sale in the store.
        assertEquals("305", latest.getStringExtra("goods_id"));
    }
}
