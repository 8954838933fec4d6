/*
 * Drives the goods and cart screens against a stub server and checks both what the screens show
 * and what the server's store holds afterwards. The first test opens a home goods, picks a spec
 * and adds it to the cart, then takes the goods out of the collection. The second test changes a
 * cart row's quantity and deletes it. The private helpers find the cart's row names and the list
 * row holding a view, so taps land on the right row.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

/** A goods of the home tab, its spec, into the cart, its collect; the cart's own quantity and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsCartTest {

    /**
     * A fresh server is started before each test and stopped after it, so changes to its store
     * never carry into the next test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Logs in as the user whose cart and collection rows the assertions below read from the
        // store.
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        // Paired with the login and agreement in setUp, so the next test sets up its own
        // preferences.
        SharePref.destroy();
    }

    @Test
    public void aHomeGoodsWithItsSpecGoesIntoTheCart() throws Exception {
        Activity main = Screens.main();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Wildflower Honey") != null));
        // Taps the whole list row rather than the title text, since rowOf climbs to the
        // RecyclerView's child.
        Screens.tap(rowOf(Screens.onScreen(main, "Wildflower Honey")));
        Screens.settle(300);
        Activity good = Screens.follow(main);
        assertTrue(good instanceof GoodActivity);
        // The screen's whole text is the failure message, so a miss shows what was on screen;
        // 45.00 is the goods' price before a spec is picked.
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.text(good).contains("45.00")));
        assertTrue(Screens.text(good).contains("Wildflower Honey"));
        Screens.tap(good, "加入购物车");
        // Adding to the cart first opens the spec panel, whose 500g option is waited for before it
        // is tapped.
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.onScreen(good, "500g") != null));
        Screens.tap(good, "500g");
        // Picking 500g changes the shown price from 45.00 to 82.00.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(good).contains("82.00")));
        Screens.tap(good, "确认");
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() == null));
        // The server's cart row for goods 302; get(0) throws if no row was added.
        JsonObject row = server.store.filter("carts", r -> Store.text(r, "goods_id").equals("302")).get(0);
        assertEquals("22", Store.text(row, "spec_key"));
        assertEquals(1, row.get("goods_num").getAsInt());
        // the user has collected it: the heart shows so, and a tap takes it out of the collection
        assertTrue(good.findViewById(R.id.imgCollect).isSelected());
        // Taps the collect layout rather than the heart image, then waits for the heart to lose
        // its selected state and for the store's collect row to go.
        Screens.tap(good.findViewById(R.id.layoutCollect));
        assertTrue(Screens.settleUntil(10000, () -> !good.findViewById(R.id.imgCollect).isSelected()));
        assertTrue(server.store.filter("collects", c -> Store.text(c, "goods_id").equals("302")).isEmpty());
    }

    /** The names of the cart's rows on the screen. */
    private static String rows(Activity main) {
        // Joins the shown goods names with ';', e.g. "Organic Rice 5kg;Cotton Bed Sheet Set;".
        StringBuilder out = new StringBuilder();
        collectRows(main.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectRows(View v, StringBuilder out) {
        // Any view that is not VISIBLE is skipped along with its whole subtree, so hidden rows
        // never count.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only the cart's goods-name views add text; every other view is just walked through.
        if (v.getId() == R.id.tv_item_rv_cart_good_name) {
            out.append(((TextView) v).getText()).append(';');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectRows(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The list row that holds the view. */
    private static View rowOf(View v) {
        // The view must lie inside a RecyclerView, or the walk reaches a parent that is not a View
        // and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of the given tag in the cart row showing the given goods. */
    private static View inRow(Activity main, String goods, String tag) {
        // The tag, such as "check_child" or "minus", picks the control within that goods' row.
        return rowOf(Screens.onScreen(main, goods)).findViewWithTag(tag);
    }

    @Test
    public void theCartsQuantityAndDeleteChangeTheServersCartAndTheTotal() throws Exception {
        Activity main = Screens.main();
        // Taps the cart icon's parent, which is the view the tap goes to.
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart.getParent());
        assertTrue(Screens.settleUntil(10000, () -> rows(main).contains("Organic Rice 5kg")));
        // Checking the row brings it into the total, ¥119.80.
        Screens.tap(inRow(main, "Organic Rice 5kg", "check_child"));
        assertTrue(Screens.text(main), Screens.text(main).contains("合计：¥119.80"));
        // One tap on minus halves the total to ¥59.90 and leaves goods_num at 1, so the row held 2
        // at 59.90 each.
        Screens.tap(inRow(main, "Organic Rice 5kg", "minus"));
        // The store row is added to the failure message to show the server's side of a mismatch.
        assertTrue(server.store.find("carts", "cart_id", "101") + Screens.text(main),
                Screens.settleUntil(10000, () -> Screens.text(main).contains("合计：¥59.90")));
        assertEquals(1, server.store.find("carts", "cart_id", "101").get("goods_num").getAsInt());

        // Edit mode shows the delete button, and delete asks for a confirmation; each step needs a
        // short settle before the next tap.
        Screens.tap(Screens.onScreen(main, "编辑"));
        Screens.settle(100);
        Screens.tap(Screens.onScreen(main, "删除"));
        Screens.settle(100);
        Screens.tap(Screens.onScreen(main, "确定"));
        assertTrue(Screens.settleUntil(10000, () -> !rows(main).contains("Organic Rice 5kg")));
        assertEquals(null, server.store.find("carts", "cart_id", "101"));
        // Only the deleted goods leave the list; the other row stays.
        assertTrue(rows(main), rows(main).contains("Cotton Bed Sheet Set"));
    }
}
