/*
 * Opens each themed goods channel, either from the home screen or directly from an Intent with the
 * extras its caller would pass. It compares the names shown with the goods, prices and stores the
 * StubServer holds. names waits for a list to fill and returns the whole screen's text, inOrder
 * checks the order of two names in that text, and slide advances the main looper frame by frame so
 * a paging animation can finish. Taps on a goods or a store are checked through the Intent the
 * screen starts next, read from its shadow, without building the target screen. Only two tests log
 * in; the others run without a user.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.LatestGoodsActivity;
import com.wang.taking.activity.RecomendGoodsActivity;
import com.wang.taking.activity.SalesActivity;
import com.wang.taking.activity.TopStoreActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.home.view.AreaRedActivity;
import com.wang.taking.ui.home.view.BoutiqueActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The themed goods channels list what the server holds for them; a goods opens its product screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelsTest {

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

    private static String names(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The wait's result is ignored, so the text is returned either way; if the list stayed
        // empty, the caller's assertions print that text.
        Screens.settleUntil(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A further 300 ms lets rows bound after the first one reach the text.
        Screens.settle(300);
        return Screens.text(activity);
    }

    /** Whether the screen comes to show first before then. */
    private static boolean inOrder(Activity activity, String first, String then) {
        return Screens.settleUntil(5000, () -> {
            String shown = Screens.text(activity);
            // indexOf gives -1 for an absent name, so a missing then makes the check false; with
            // "A B", first A and then B give 0 < 2, which is true.
            return shown.contains(first) && shown.indexOf(first) < shown.indexOf(then);
        });
    }

    /** Lets a page slide in: the frames a display would draw over a second. */
    private static void slide(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's size, so the window must already be laid out, because
        // createBitmap throws on a zero width or height.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms advance the clock by 960 ms, and the decor is drawn after each one
        // so running animations get their frames.
        for (int i = 0; i < 60; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    @Test
    public void theHomeBoutiqueAreaListsTheBoutiqueGoodsAndOneOpensItsProductScreen() throws Exception {
        Activity main = Screens.main();
        // The wait is not asserted; the tap below needs the area shown, and the following settle
        // lets its layout finish.
        Screens.settleUntil(10000, () -> main.findViewById(R.id.boutiqueLayout) != null
                && main.findViewById(R.id.boutiqueLayout).isShown());
        Screens.settle(300);
        Screens.tap(main.findViewById(R.id.boutiqueLayout));
        // follow returns the activity the home screen started.
        Activity boutique = Screens.follow(main);
        assertTrue(String.valueOf(boutique), boutique instanceof BoutiqueActivity);
        String shown = names(boutique, R.id.recyclerView);
        assertTrue(shown, shown.contains("Organic Rice 5kg") && shown.contains("Cotton Bed Sheet Set"));
        // The mug is not a boutique goods, so its absence shows the list is filtered rather than
        // the whole catalogue.
        assertFalse(shown, shown.contains("Ceramic Mug"));

        Screens.tap(boutique, "\u00A0 Cotton Bed Sheet Set"); // the name behind the boutique icon
        Intent product = shadowOf(boutique).getNextStartedActivity();
        assertEquals(GoodActivity.class.getName(), product.getComponent().getClassName());
        // Only the started Intent is checked, and it must carry goods 303.
        assertEquals("303", product.getStringExtra("goodsId"));
    }

    @Test
    public void theRedAreaSortsItsGoodsAsTapped() throws Exception {
        Screens.loggedIn(server, "13800000001");
        Activity main = Screens.main();
        Screens.settleUntil(10000, () -> main.findViewById(R.id.redGoodsLayout) != null
                && main.findViewById(R.id.redGoodsLayout).isShown());
        Screens.settle(300);
        Screens.tap(main.findViewById(R.id.redGoodsLayout));
        Activity red = Screens.follow(main);
        assertTrue(String.valueOf(red), red instanceof AreaRedActivity);
        String shown = names(red, R.id.recyclerView);
        // the red goods only, in the store's order
        assertFalse(shown, shown.contains("Organic Rice 5kg"));
        // The honey comes before the mug in the unsorted list, so the sorts below must reorder
        // them to pass.
        assertTrue(shown, shown.indexOf("Wildflower Honey") >= 0 && shown.indexOf("Wildflower Honey") < shown.indexOf("Ceramic Mug"));

        // sales: the mug sold more
        assertTrue(shown, shown.contains("红包可抵:6.00元"));
        Screens.tap(red, "销量");
        assertTrue(Screens.text(red), inOrder(red, "Ceramic Mug", "Wildflower Honey"));
        // The active sort tab takes theme_color.
        assertEquals(red.getColor(R.color.theme_color), ((TextView) red.findViewById(R.id.salesView)).getCurrentTextColor());

        // price: the first tap asks for the dearest first, the second for the cheapest first
        Screens.tap(red, "价格");
        assertTrue(Screens.text(red), inOrder(red, "Wildflower Honey", "Ceramic Mug"));
        Screens.tap(red, "价格");
        assertTrue(Screens.text(red), inOrder(red, "Ceramic Mug", "Wildflower Honey"));
        // After the price taps, the price tab carries the theme colour.
        assertEquals(red.getColor(R.color.theme_color), ((TextView) red.findViewById(R.id.tv_price)).getCurrentTextColor());
    }

    @Test
    public void theLatestGoodsOpenWithTheGoodsTheNewsNamedFirst() throws Exception {
        // as the news page builds it
        Activity latest = Robolectric.buildActivity(LatestGoodsActivity.class,
                new Intent().putExtra("goods_id", "302")).setup().get();
        String shown = names(latest, R.id.recyclerView);
        // 302 first, then the newest: 306 is off sale, 305 is newer than 304
        assertTrue(shown, shown.indexOf("Wildflower Honey") < shown.indexOf("Aloe Hand Cream"));
        // The three checks together fix the order 302, 305, 304 and leave out the off-sale 306.
        assertTrue(shown, shown.indexOf("Aloe Hand Cream") < shown.indexOf("Ceramic Mug"));
        assertFalse(shown, shown.contains("Winter Lip Balm"));
    }

    @Test
    public void theLastOfTheLatestGoodsOpensItsProductScreen() throws Exception {
        Activity latest = Robolectric.buildActivity(LatestGoodsActivity.class,
                new Intent().putExtra("goods_id", "302")).setup().get();
        names(latest, R.id.recyclerView);
        // 302, 305, 304, 301, then the oldest, 303, last (after the banner row)
        RecyclerView list = latest.findViewById(R.id.recyclerView);
        // Rows off screen are not laid out, so position 5 must be scrolled to and laid out before
        // findViewByPosition can return it.
        list.scrollToPosition(5);
        assertTrue(Screens.settleUntil(2000, () -> Screens.laidOut(list, 5)));
        Screens.tap(list.getLayoutManager().findViewByPosition(5));
        Intent product = shadowOf(latest).getNextStartedActivity();
        assertEquals(GoodActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("303", product.getStringExtra("goodsId"));
    }

    @Test
    public void aRecommendedGoodsGoesToTheCartFromItsTab() throws Exception {
        Screens.loggedIn(server, "13800000001");
        // list mode, the household category's sub-categories as tabs
        Activity recommended = Robolectric.buildActivity(RecomendGoodsActivity.class, new Intent()
                .putExtra("title", "Household").putExtra("searchId", "12").putExtra("rangeType", "1")).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(recommended).contains("Cups & mugs")
                && Screens.text(recommended).contains("Cotton Bed Sheet Set")));
        // the cart holds 4 pieces already
        assertEquals("4", ((TextView) recommended.findViewById(R.id.cartCountView3)).getText().toString());

        Screens.tap(recommended, "Cups & mugs");
        // Lets the pager move to the tapped tab's page before the mug is searched for.
        slide(recommended);
        assertTrue(Screens.settleUntil(5000, () -> Screens.find(recommended.getWindow().getDecorView(), "Ceramic Mug") != null));
        // The cart button sits in the same parent as the mug's name.
        Screens.tap(((android.view.View) Screens.find(recommended.getWindow().getDecorView(), "Ceramic Mug").getParent()).findViewById(R.id.goods_cart));
        // The badge goes from 4 to 5 once the server has taken the added piece.
        assertTrue(Screens.settleUntil(5000, () -> "5".contentEquals(((TextView) recommended.findViewById(R.id.cartCountView3)).getText())));
        JsonObject row = server.store.filter("carts", c -> c.get("user_id").getAsString().equals("10001")
                && c.get("goods_id").getAsString().equals("304")).get(0);
        assertEquals(1, row.get("goods_num").getAsInt());
    }

    @Test
    public void theTopStoresShowTheAskedStoreFirstAndAStoreWithThreeGoodsOpens() throws Exception {
        Activity top = Robolectric.buildActivity(TopStoreActivity.class,
                new Intent().putExtra("storeId", "202")).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(top).contains("Green Farm")));
        String shown = Screens.text(top);
        // With storeId 202 passed, Cosy Home is listed above Green Farm.
        assertTrue(shown, shown.indexOf("Cosy Home") < shown.indexOf("Green Farm"));
        // Cosy Home has two goods on sale: its row has no links; Green Farm's three do
        android.view.View cosy = (android.view.View) Screens.find(top.getWindow().getDecorView(), "Cosy Home").getParent();
        // hasOnClickListeners is false for Cosy Home's store name, so that row cannot be tapped to
        // open a store.
        assertFalse(cosy.findViewById(R.id.txt_store).hasOnClickListeners());
        android.view.View farm = (android.view.View) Screens.find(top.getWindow().getDecorView(), "Green Farm").getParent();
        Screens.tap(farm.findViewById(R.id.txt_store));
        Intent store = shadowOf(top).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // Green Farm's row opens store 201.
        assertEquals("201", store.getStringExtra("storeId"));
    }

    @Test
    public void theSaleListsTheGoodsOfTheChosenPriceTier() throws Exception {
        // The sale screen is started with an empty goods_id extra.
        Activity sale = Robolectric.buildActivity(SalesActivity.class, new Intent().putExtra("goods_id", "")).setup().get();
        assertTrue(Screens.text(sale), Screens.settleUntil(10000, () -> Screens.text(sale).contains("29.9元")));
        // A further 500 ms gives the first tier's goods time to load after the tier labels appear.
        Screens.settle(500);
        // nothing on sale costs 9.9 or less
        assertFalse(Screens.text(sale), Screens.text(sale).contains("Aloe Hand Cream"));
        Screens.tap(sale, "19.9元");
        assertTrue(Screens.text(sale), Screens.settleUntil(5000, () -> Screens.text(sale).contains("Aloe Hand Cream")));
        // The 19.9元 tier shows the hand cream but not the mug.
        assertFalse(Screens.text(sale), Screens.text(sale).contains("Ceramic Mug"));
        Screens.tap(sale, "29.9元");
        assertTrue(Screens.text(sale), Screens.settleUntil(5000, () -> Screens.text(sale).contains("Ceramic Mug")));
        // The 29.9元 tier shows the mug but not the honey.
        assertFalse(Screens.text(sale), Screens.text(sale).contains("Wildflower Honey"));
    }
}
