/*
 * Robolectric tests that open the tutor's store screen straight from an intent, against a stub
 * server with a logged-in user who has agreed to the terms. Each test starts its own stub server
 * in setUp, and tearDown stops it and destroys SharePref. The tests read the screen's text to
 * check the order of goods names after each sort tab is tapped. They also check the switch to the
 * user's own store, the intent a tapped goods starts, and which grid rows carry a rank badge.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.view.fragment.TutorActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The tutor's store: nothing in the program opens it, so it starts from its intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TutorStoreTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees another test's server or
     * store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before loggedIn, which takes it as its first argument.
        server = StubServer.start();
        Screens.agreed();
        Screens.loggedIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** The goods names in the order the grid shows them. */
    private static String order(Activity store, String... names) {
        // The message passed to assertTrue elsewhere is this same screen text, so a failed wait
        // prints what was shown.
        String text = Screens.text(store);
        StringBuilder seen = new StringBuilder();
        // Keeps only the lines that exactly equal one of the given names, in screen order, each
        // followed by ';'. A name that isn't shown adds nothing, and a name shown twice is added
        // twice. For example, the lines "Aloe Hand Cream", "¥12" and "Winter Lip Balm" with both
        // names asked give "Aloe Hand Cream;Winter Lip Balm;".
        text.lines().filter(java.util.Arrays.asList(names)::contains).forEach(n -> seen.append(n).append(';'));
        return seen.toString();
    }

    @Test
    public void theTutorsStoreSortsItsGoodsAndTheUsersOwnStoreShowsHis() throws Exception {
        Activity store = Robolectric.buildActivity(TutorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TutorActivity.class)).setup().get();
        // Wildflower Honey and Winter Lip Balm are in the list although the tutor's grid is
        // expected to show neither, so order() would reveal either of them if it appeared.
        String[] names = {"Organic Rice 5kg", "Cotton Bed Sheet Set", "Aloe Hand Cream", "Wildflower Honey", "Winter Lip Balm"};
        assertTrue(Screens.text(store), Screens.settleUntil(10000, () -> Screens.text(store).contains("Aloe Hand Cream")));
        // the tutor's goods on sale, in his order
        assertEquals("Organic Rice 5kg;Cotton Bed Sheet Set;Aloe Hand Cream;", order(store, names));
        // The first tap on the price tab gives one price order; the second tap gives its exact
        // reverse.
        Screens.tap(store, "价格");
        assertTrue(Screens.settleUntil(10000, () -> order(store, names).equals("Cotton Bed Sheet Set;Organic Rice 5kg;Aloe Hand Cream;")));
        Screens.tap(store, "价格");
        assertTrue(Screens.settleUntil(10000, () -> order(store, names).equals("Aloe Hand Cream;Organic Rice 5kg;Cotton Bed Sheet Set;")));
        // The sales tab brings back the same order the store opened with.
        Screens.tap(store, "销量");
        assertTrue(Screens.settleUntil(10000, () -> order(store, names).equals("Organic Rice 5kg;Cotton Bed Sheet Set;Aloe Hand Cream;")));

        // The own-store tab swaps the grid to the user's goods: Organic Rice 5kg stays, Wildflower
        // Honey joins, and the bed sheet set is gone.
        Screens.tap(store, "我的店铺");
        assertTrue(Screens.settleUntil(10000, () -> order(store, names).equals("Organic Rice 5kg;Wildflower Honey;")));
        assertFalse(Screens.text(store).contains("Cotton Bed Sheet Set"));
        Screens.tap(store, "Wildflower Honey");
        // getNextStartedActivity takes the intent that tapping the goods started; it is null if
        // the tap started nothing.
        Intent product = shadowOf(store).getNextStartedActivity();
        assertEquals(GoodActivity.class.getName(), product.getComponent().getClassName());
        // The goods id travels as the string extra "goodsId", not as a number.
        assertEquals("302", product.getStringExtra("goodsId"));
    }

    /** How many rows of the grid show a rank badge. */
    private static int badges(Activity store) {
        RecyclerView grid = store.findViewById(R.id.recyclerView);
        int shown = 0;
        // getChildCount counts only the rows laid out on screen, not every item in the adapter, so
        // the count depends on the screen size set in @Config.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A row has a badge when its status ImageView holds a drawable; an empty view counts
            // as no badge.
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.iv_item_search_goods_status)).getDrawable() != null) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void theRankBadgesShowOnTheRecommendedSortAlone() throws Exception {
        Activity store = Robolectric.buildActivity(TutorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TutorActivity.class)).setup().get();
        // The recommended sort is the default on opening, and it badges three rows.
        assertTrue(Screens.text(store), Screens.settleUntil(10000, () -> badges(store) == 3));
        Screens.tap(store, "价格");
        assertTrue(Screens.settleUntil(10000, () -> order(store, "Organic Rice 5kg", "Cotton Bed Sheet Set", "Aloe Hand Cream")
                .equals("Cotton Bed Sheet Set;Organic Rice 5kg;Aloe Hand Cream;")));
        // The wait just before this ends when the new order shows, which can come before the rows
        // are rebound, so the badge count is checked only after half a second more.
        Screens.settle(500);
        assertEquals(0, badges(store));
    }
}
