/*
 * Drives the cart tab of the main screen against a StubServer and checks both the totals on screen
 * and the cart rows held in the server's store afterwards. Each test gets a logged-in user who has
 * accepted the agreement from setUp, opens the cart from the bottom bar, waits for a row and ticks
 * it so the total counts it. It then acts on one of that row's views. Rows are reached through
 * inRow, which climbs from the goods name to the list item, so every lookup depends on the row
 * views being tagged check_child, plus, num and spec.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A cart row's "+" and its number dialog change the quantity the server holds, and the total; its spec dialog its spec and the total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started first because loggedIn takes it as its argument.
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so each setUp starts its own server.
        server.stop();
        SharePref.destroy();
    }

    /** The view of the given tag in the cart row showing the given goods. */
    private static View inRow(Activity main, String goods, String tag) {
        // onScreen must find the goods text; a null here would fail on the first getParent call.
        View v = Screens.onScreen(main, goods);
        // Climbs until the parent is the RecyclerView, so v ends as the whole row item and the tag
        // search stays inside that row rather than reaching other rows with the same tags.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v.findViewWithTag(tag);
    }

    private int riceInCart() {
        // Reads the quantity from the server's store rather than from the screen, so the
        // assertions prove the change reached the server.
        return server.store.find("carts", "cart_id", "101").get("goods_num").getAsInt();
    }

    @Test
    public void thePlusAndTheNumberDialogChangeTheQuantity() throws Exception {
        Activity main = Screens.main();
        Screens.tap(((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart);
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Organic Rice 5kg") != null));
        Screens.tap(inRow(main, "Organic Rice 5kg", "check_child"));
        // Ticking the row adds it to the total: 119.80 is two at 59.90, since one plus tap later
        // gives a quantity of 3 and a total of 179.70.
        assertTrue(Screens.text(main), Screens.text(main).contains("合计：¥119.80"));

        Screens.tap(inRow(main, "Organic Rice 5kg", "plus"));
        // The total is waited for because it only changes once the server has answered; 3 × 59.90
        // = 179.70.
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.text(main).contains("合计：¥179.70")));
        assertEquals(3, riceInCart());

        // The number opens the dialog; nought is refused, five is taken.
        Screens.tap(inRow(main, "Organic Rice 5kg", "num"));
        Screens.settle(100);
        EditText number = Screens.dialog().findViewById(R.id.numberEdit);
        // The dialog opens on the current quantity, 3 after the plus tap.
        assertEquals("3", number.getText().toString());
        number.setText("0");
        Screens.tap(main, "确定");
        // Zero is refused with a toast and the dialog stays open, which the following taps rely
        // on.
        assertEquals("商品数量必须大于1", ShadowToast.getTextOfLatestToast());
        Screens.tap(main, "＋");
        // The dialog's own plus button steps up from the typed 0 to 1.
        assertEquals("1", number.getText().toString());
        number.setText("5");
        Screens.tap(main, "确定");
        // 5 × 59.90 = 299.50, and the server then holds 5.
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.text(main).contains("合计：¥299.50")));
        assertEquals(5, riceInCart());
    }

    @Test
    public void theSpecDialogGivesTheRowAnotherSpec() throws Exception {
        Activity main = Screens.main();
        Screens.tap(((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart);
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Cotton Bed Sheet Set") != null));
        Screens.tap(inRow(main, "Cotton Bed Sheet Set", "check_child"));
        // The single sheet set counts 209.00 before its spec changes.
        assertTrue(Screens.text(main), Screens.text(main).contains("合计：¥209.00"));
        Screens.tap(inRow(main, "Cotton Bed Sheet Set", "spec"));
        // Both conditions are waited for, because the tap below needs the White option on screen
        // and not just the dialog.
        assertTrue(Screens.settleUntil(5000, () -> Screens.dialog() != null && Screens.text(main).contains("White")));
        Screens.settle(100);
        Screens.tap(main, "White");
        // Choosing White shows its price, 199.00, before anything is confirmed.
        assertTrue(Screens.text(main), Screens.settleUntil(5000, () -> Screens.text(main).contains("¥199.00")));
        Screens.tap(main, "确定");
        // The row's spec_key changes on the server while its quantity stays at 1.
        assertTrue(Screens.settleUntil(5000, () -> "31".equals(server.store.find("carts", "cart_id", "102").get("spec_key").getAsString())));
        assertEquals(1, server.store.find("carts", "cart_id", "102").get("goods_num").getAsInt());
        assertTrue(Screens.settleUntil(5000, () -> Screens.dialog() == null));
        // Once the dialog closes, the total follows the new spec's price, going from 209.00 to
        // 199.00.
        assertTrue(Screens.text(main), Screens.text(main).contains("合计：¥199.00"));
    }

    @Test
    public void goodsMovedFromTheInvalidListToTheCollectionLeaveIt() throws Exception {
        Activity main = Screens.main();
        Screens.tap(((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart);
        // The lip balm is off sale, so the cart lists it among the goods that can't be bought.
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Winter Lip Balm") != null));
        // Tapping "移入收藏" removes cart row 103 from the server, and then the goods from the screen.
        Screens.tap(main, "移入收藏");
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("carts", "cart_id", "103") == null));
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.onScreen(main, "Winter Lip Balm") == null));
    }
}
