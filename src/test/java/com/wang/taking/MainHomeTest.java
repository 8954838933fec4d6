/*
 * Checks the home tab of the main screen, at a fixed 360x640 dp xhdpi size, against the stub
 * server's goods, categories and home data. Each test works out the expected goods from the
 * server's store instead of hard-coding names, and then polls the screen's text until they appear.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** After the privacy dialog the main screen opens on the home tab with the server's goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainHomeTest {

    /**
     * A fresh stub server per test, whose store the tests both read and change before launch.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        // Stopping the server and destroying SharePref keeps one test's stored agreement and data
        // from carrying into the next test.
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void agreeingOpensTheHomeTabWithTheRecommendedGoods() throws Exception {
        Activity main = Screens.launchAndAgree();
        assertTrue(main instanceof MainActivity);
        List<String> shown = new ArrayList<>();
        List<String> hidden = new ArrayList<>();
        for (JsonObject g : server.store.filter("goods", g -> true)) {
            // A good is recommended when is_sale is "1" and its tags' JSON text holds the quoted
            // word: ["new","recommend"] matches, ["recommended"] does not.
            boolean recommended = "1".equals(Store.text(g, "is_sale")) && g.get("tags").toString().contains("\"recommend\"");
            (recommended ? shown : hidden).add(Store.text(g, "goods_name"));
        }
        // Without at least one recommended good, allMatch over the empty list would pass without
        // checking anything.
        assertFalse(shown.isEmpty());
        assertTrue(Screens.text(main), Screens.settleUntil(10000,
                () -> shown.stream().allMatch(Screens.text(main)::contains)));
        // Checked only after the recommended goods appeared, so the absence of the others is not
        // just a list that has not loaded yet.
        for (String name : hidden) {
            assertFalse(name, Screens.text(main).contains(name));
        }
    }

    @Test
    public void aCategoryShowsItsGoodsAndBackHomeEachCategoryHasOneTab() throws Exception {
        Activity main = Screens.launchAndAgree();
        TabLayout tabs = main.findViewById(R.id.cateTabLayout);
        // One tab more than there are categories: index 0 is the tab tapped to go back home, and
        // index 1 is looked up by its title among the categories.
        int cates = server.store.list("categories").size() + 1;
        assertTrue(Screens.settleUntil(10000, () -> tabs.getTabCount() == cates));
        JsonObject food = server.store.find("categories", "title", tabs.getTabAt(1).getText().toString());
        List<String> inFood = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (JsonObject g : server.store.filter("goods", g -> true)) {
            // A good belongs in the first category when it is on sale and its cate_id equals that
            // category's cate_id.
            boolean sold = "1".equals(Store.text(g, "is_sale")) && Store.text(g, "cate_id").equals(Store.text(food, "cate_id"));
            (sold ? inFood : others).add(Store.text(g, "goods_name"));
        }
        Screens.tap(tabs.getTabAt(1).view);
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> inFood.stream().allMatch(Screens.text(main)::contains)
                && others.stream().noneMatch(Screens.text(main)::contains)));
        // the category's own banners show in the banner view
        assertTrue(main.findViewById(R.id.bannerView).isShown());
        Screens.tap(tabs.getTabAt(0).view);
        // After going back home and waiting 2000 ms, the tab count must still be categories plus
        // one, with no category's tab added twice.
        Screens.settle(2000);
        assertEquals(cates, tabs.getTabCount());
    }

    @Test
    public void aSingleLiveGifShowsOverTheRecommendedGoods() throws Exception {
        JsonObject live = new JsonObject();
        live.addProperty("pic", "/live/now.gif");
        live.addProperty("path", "");
        // Added to the home data before launch, so the first home response carries exactly this
        // one gif.
        server.store.object("home").getAsJsonArray("gifList").add(live);
        Activity main = Screens.launchAndAgree();
        List<String> shown = new ArrayList<>();
        for (JsonObject g : server.store.filter("goods", g -> "1".equals(Store.text(g, "is_sale"))
                && g.get("tags").toString().contains("\"recommend\""))) {
            shown.add(Store.text(g, "goods_name"));
        }
        assertTrue(Screens.text(main), Screens.settleUntil(10000,
                () -> shown.stream().allMatch(Screens.text(main)::contains)));
        // The gif layout shows together with the recommended goods once they have loaded.
        assertTrue(main.findViewById(R.id.gifLayout).isShown());
    }
}
