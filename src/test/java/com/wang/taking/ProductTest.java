/*
 * Opens the product screen, mostly as the home tab does by tapping a listed product, and exercises
 * it in four tests against the stub server's store. goods finds a product by name on the main
 * screen, taps its list item, follows the started activity and returns it once the given price
 * shows. The spec and coupon tests read the rows the server writes into carts and user_coupons;
 * the subsidy test reads the dialog shown over the screen.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.dialog.SubsidyDialog;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The product screen's spec row (quantity into the cart) and its personal big-data row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** The home tab's honey opens its product screen, its price shown. */
    private static Activity honey() throws Exception {
        return goods("Wildflower Honey", "45.00");
    }

    private static Activity goods(String name, String price) throws Exception {
        Activity main = Screens.main();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, name) != null));
        View v = Screens.onScreen(main, name);
        // Climbs from the matched text view to the item view sitting directly in the RecyclerView,
        // so the tap lands on the whole list item; with no RecyclerView above, the loop reaches a
        // parent that is not a View and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
        Screens.settle(300);
        Activity good = Screens.follow(main);
        assertTrue(good instanceof GoodActivity);
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.text(good).contains(price)));
        return good;
    }

    /**
     * Settles 100 ms first so the last tap's change is in the text read from the dialog
     * Screens.dialog returns.
     */
    private static String quantity() {
        Screens.settle(100);
        return ((TextView) Screens.dialog().findViewById(R.id.quantityText)).getText().toString();
    }

    @Test
    public void theSpecRowsQuantityGoesIntoTheCart() throws Exception {
        Activity good = honey();
        Screens.tap(good, "选择规格数量 ›");
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.onScreen(good, "500g") != null));
        Screens.tap(good, "500g");
        // Choosing 500g must bring its price, 82.00, onto the screen.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(good).contains("82.00")));
        assertEquals("1", quantity());
        // one can't go under 1
        Screens.tap(Screens.dialog().findViewById(R.id.ivMinus));
        // The minus tap at 1 is refused with a toast and the count stays 1.
        assertEquals("购买商品不能小于1", ShadowToast.getTextOfLatestToast());
        assertEquals("1", quantity());
        Screens.tap(Screens.dialog().findViewById(R.id.ivPlus));
        Screens.tap(Screens.dialog().findViewById(R.id.ivPlus));
        Screens.tap(Screens.dialog().findViewById(R.id.ivMinus));
        // From 1, plus, plus and minus give 1 + 1 + 1 − 1 = 2.
        assertEquals("2", quantity());
        Screens.tap(good, "加入购物车");
        // The cart row for goods 302 is polled for, since it appears only after the server has
        // handled the request.
        assertTrue(Screens.settleUntil(10000, () -> !server.store.filter("carts", r -> Store.text(r, "goods_id").equals("302")).isEmpty()));
        JsonObject row = server.store.filter("carts", r -> Store.text(r, "goods_id").equals("302")).get(0);
        // The row keeps the chosen spec's key and the quantity 2 set in the dialog.
        assertEquals("22", Store.text(row, "spec_key"));
        assertEquals(2, row.get("goods_num").getAsInt());
    }

    @Test
    public void theBigDataRowOpensTheServicesTerms() throws Exception {
        Activity good = honey();
        Screens.tap(good, "去看看 ›");
        Screens.settle(300);
        Activity bigData = Screens.follow(good);
        assertTrue(bigData instanceof PersonalBigDataActivity);
        assertTrue(Screens.text(bigData), Screens.settleUntil(10000, () -> Screens.text(bigData).contains("￥120")));
        // the membership's discount: total 120 less 100
        assertTrue(Screens.text(bigData), Screens.text(bigData).contains("立减20元"));
    }

    @Test
    public void theCouponRowsCouponLandsInTheUsersCoupons() throws Exception {
        Activity good = honey();
        Screens.tap(good, "领取 ›");
        // The wait's result is not asserted; the next line checks the same text and fails with the
        // screen's text as its message.
        Screens.settleUntil(10000, () -> Screens.text(good).contains("领取优惠券"));
        assertTrue(Screens.text(good), Screens.text(good).contains("领取优惠券"));
        Screens.tap(good, "点击领取");
        assertTrue(Screens.settleUntil(10000, () -> !server.store.filter("user_coupons",
                c -> Store.text(c, "user_id").equals("10001") && Store.text(c, "status").equals("unuse")).isEmpty()));
        JsonObject claim = server.store.filter("user_coupons", c -> Store.text(c, "status").equals("unuse")).get(0);
        // Either of the two coupons, 501 or 502, may be the one drawn.
        assertTrue(Store.text(claim, "coupon_id"), Store.text(claim, "coupon_id").matches("50[12]"));
        // the row drawn no longer offers itself
        Screens.settleUntil(10000, () -> Screens.text(good).split("点击领取", -1).length - 1 == 1);
        assertEquals(1, Screens.text(good).split("点击领取", -1).length - 1);
    }

    @Test
    public void theMemberSubsidyShowsWhatAMemberPaysAndLeadsToTheService() throws Exception {
        // the rice shows on the home tab with a tag icon before its name; its screen opens as the home tab opens it
        Activity good = org.robolectric.Robolectric.buildActivity(GoodActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), GoodActivity.class).putExtra("goodsId", "301")).setup().get();
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.text(good).contains("59.90")));
        Screens.tap(good, "会员补贴：5元");
        // its loading dialog was shown last, under it: the subsidy dialog is the one showing on top
        View sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SubsidyDialog && d.isShowing())
                .findFirst().get().getWindow().getDecorView();
        assertTrue(Screens.settleUntil(10000, () -> Screens.find(sheet, "会员购物每件商品可享会员补贴") != null));
        // The member price is the shown 59.90 less the 5 yuan subsidy: 59.90 − 5 = 54.90.
        assertTrue(Screens.find(sheet, "¥54.90") != null);
        assertTrue(Screens.find(sheet, "专属客服优先响应\n每月数据报告") != null);
        Screens.tap(Screens.find(sheet, "认购个人大数据服务，成为会员"));
        assertTrue(Screens.follow(good) instanceof PersonalBigDataActivity);
    }
}
