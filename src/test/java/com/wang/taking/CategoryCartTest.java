/*
 * Opens FlcpActivity, one category's goods list, directly from an Intent, and checks what its add
 * buttons and brand filter do to the server's cart rows and to the goods shown. category waits
 * until a named goods appears, add taps the add button found beside a goods name, and pickBrand
 * drives the brand popup. Each test logs in itself rather than in setUp. The brand test edits the
 * goods in the store before the screen loads, so the brand list is built from those edits.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.FlcpActivity;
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

/** A category's goods list puts a goods in the cart; a goods with specs needs one chosen first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryCartTest {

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

    /** The category's goods screen as a third-level category opens it. */
    private static Activity category(String cateId, String title, String goods) {
        // cateId and title are the extras the screen is started with; setup() takes it through
        // create, start and resume.
        Activity flcp = Robolectric.buildActivity(FlcpActivity.class,
                new Intent().putExtra("cateId", cateId).putExtra("title", title)).setup().get();
        assertTrue(Screens.text(flcp), Screens.settleUntil(10000, () -> Screens.text(flcp).contains(goods)));
        // The extra 300 ms gives the list time to finish laying out after the goods text first
        // appears.
        Screens.settle(300);
        return flcp;
    }

    private static void add(Activity flcp, String goods) {
        // Climbs from the name to the first ancestor holding an iv_goods_add, so the button tapped
        // belongs to the same row as the goods.
        View row = Screens.find(flcp.getWindow().getDecorView(), goods);
        while (row.findViewById(R.id.iv_goods_add) == null) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.iv_goods_add));
    }

    @Test
    public void aGoodsOfTheCategoryGoesToTheCart() throws Exception {
        Screens.loggedIn(server, "13800000001");
        Activity flcp = category("122", "Cups & mugs", "Ceramic Mug");
        TextView count = flcp.findViewById(R.id.mainpage_cart_count_text);
        // The badge first shows the 4 pieces already in the user's cart, and it is loaded after
        // the screen opens.
        assertTrue(Screens.settleUntil(5000, () -> "4".contentEquals(count.getText())));
        add(flcp, "Ceramic Mug");
        // One added piece takes the badge from 4 to 5, and the store gains a row for user 10001
        // and goods 304 with a quantity of 1.
        assertTrue(count.getText().toString(), Screens.settleUntil(5000, () -> "5".contentEquals(count.getText())));
        JsonObject row = server.store.filter("carts", c -> c.get("user_id").getAsString().equals("10001")
                && c.get("goods_id").getAsString().equals("304")).get(0);
        assertEquals(1, row.get("goods_num").getAsInt());
    }

    @Test
    public void aGoodsWithSpecsIsNotAddedWithoutOne() throws Exception {
        Screens.loggedIn(server, "13800000001");
        Activity flcp = category("112", "Honey & jam", "Wildflower Honey");
        // Counting the toasts before the tap lets toastAfter look only at toasts raised by this
        // tap.
        int toasts = Screens.toasts();
        add(flcp, "Wildflower Honey");
        assertTrue(Screens.toastAfter(toasts, "please choose a spec"));
        // Afterwards no cart row of any user exists for goods 302.
        assertNull(server.store.filter("carts", c -> c.get("goods_id").getAsString().equals("302")).stream().findFirst().orElse(null));
    }

    /** Opens the brand popup, taps the brand and confirms. */
    private static void pickBrand(Activity flcp, String brand) {
        Screens.tap(flcp.findViewById(R.id.home_gz_brand_layout));
        Screens.settle(300);
        // The popup is not part of the activity's view tree, so it is reached through the
        // application's latest PopupWindow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(Screens.find(popup, brand));
        Screens.tap(popup.findViewById(R.id.brand_select_sure));
    }

    @Test
    public void clearingTheBrandFilterShowsAllTheGoodsAgain() throws Exception {
        Screens.loggedIn(server, "13800000001");
        // Goods 303 and 304 are given different brands, so picking one brand must hide the other.
        server.store.find("goods", "goods_id", "303").addProperty("brand_id", "7");
        server.store.find("goods", "goods_id", "303").addProperty("brand_name", "Linen Co");
        server.store.find("goods", "goods_id", "304").addProperty("brand_id", "8");
        server.store.find("goods", "goods_id", "304").addProperty("brand_name", "Clay Co");
        Activity flcp = category("12", "Home", "Cotton Bed Sheet Set");
        pickBrand(flcp, "Clay Co");
        // Clay Co is the mug's brand, so the sheet set, branded Linen Co, leaves the list.
        assertTrue(Screens.text(flcp), Screens.settleUntil(5000, () -> !Screens.text(flcp).contains("Cotton Bed Sheet Set")));
        // taken back in a new popup: no brand is chosen
        pickBrand(flcp, "Clay Co");
        assertTrue(Screens.text(flcp), Screens.settleUntil(5000, () -> Screens.text(flcp).contains("Cotton Bed Sheet Set")));
        // After the second pick both goods are listed again.
        assertTrue(Screens.text(flcp).contains("Ceramic Mug"));
    }
}
