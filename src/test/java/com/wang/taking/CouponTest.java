/*
 * Drives the coupon screens in Robolectric against a StubServer that each test starts fresh and
 * logs the phone 13800000001 into, then stops along with SharePref afterwards. The tests tap
 * through real activities, wait with Screens.settleUntil for the asynchronous answers, and check
 * both what the screens show and what the server's store holds. held() reads user 10001's coupons
 * from the store as sorted coupon_id:status strings, so a claim is asserted by comparing one
 * stable text. The last test writes a coupon into the store itself while the screen is paused, so
 * only a reload on resume can show it.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.GetCouponCenterActivity;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/**
 * A coupon claimed on a store page is the user's on the server and shows under the mine tab's coupons; the
 * coupon centre claims one too and then leads to its store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponTest {

    /**
     * A new server for every test: setUp starts it and tearDown stops it, so no store change
     * carries over from one test to the next.
     */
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

    @Test
    public void aClaimedCouponIsTheUsersAndShowsInMyCoupons() throws Exception {
        Activity start = Screens.launch();
        // The launch screen hands over to the main screen later, so the test waits until a start
        // is queued; follow() can only build the next screen once it is there.
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Wildflower Honey") != null));
        View row = Screens.onScreen(main, "Wildflower Honey");
        // Climbs from the matched text view to the RecyclerView's direct child, the whole row, so
        // the tap lands on the item view that opens the product rather than on an inner label.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        // A short settle lets the tap's start of the product screen be queued before follow()
        // reads it.
        Screens.settle(300);
        Activity good = Screens.follow(main);
        // The first argument is the failure message: the screen's whole text, so a failed wait
        // shows what was on screen instead.
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.onScreen(good, "Green Farm") != null));
        Screens.tap(good, "Green Farm");
        Activity store = Screens.follow(good);
        assertTrue(store instanceof StoreActivity);
        // the store's coupon, not the other store's
        assertTrue(Screens.text(store), Screens.settleUntil(10000, () -> Screens.onScreen(store, "Orders from 99") != null));
        // Orders from 199 is another store's coupon; its absence shows the store page lists only
        // its own.
        assertTrue(Screens.onScreen(store, "Orders from 199") == null);
        View coupon = (View) Screens.onScreen(store, "Orders from 99").getParent();
        // The tap goes to iv_click_target inside the coupon card, the view that claims it, not the
        // card itself.
        Screens.tap(coupon.findViewById(R.id.iv_click_target));
        // After the claim 501 is held as unuse beside 503, already used; sorting in held() keeps
        // this text stable whatever order the store keeps its rows in.
        assertTrue(held(), Screens.settleUntil(10000, () -> held().equals("[501:unuse, 503:used]")));
        // The lock icon appears only once the page has refreshed after the claim; this wait is not
        // asserted, the next line checks the icon.
        Screens.settleUntil(10000, () -> Screens.onScreen(store, "Orders from 99") != null
                && ((View) Screens.onScreen(store, "Orders from 99").getParent()).findViewById(R.id.iv_locked).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) Screens.onScreen(store, "Orders from 99").getParent()).findViewById(R.id.iv_locked).getVisibility());
        // Finishing the store and product screens leaves main on top, so its mine tab can be
        // tapped next.
        store.finish();
        good.finish();

        // The mine tab icon has no text to find it by, so it is reached through the main
        // activity's data binding.
        Screens.tap(((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine);
        assertTrue(Screens.settleUntil(10000, () -> Screens.find(main.getWindow().getDecorView(), "优惠券") != null));
        Screens.tap(main, "优惠券");
        Activity coupons = Screens.follow(main);
        assertTrue(coupons instanceof CouponActivity);
        assertTrue(Screens.text(coupons), Screens.settleUntil(10000, () -> Screens.text(coupons).contains("Green Farm 10 off 99")));
        // 未使用(1) counts only coupon 501, since 503 is used.
        assertTrue(Screens.text(coupons), Screens.text(coupons).contains("未使用(1)"));
    }

    @Test
    public void theCouponCentreClaimsAStoresCouponAndThenLeadsToTheStore() {
        // Nothing in the app opens the coupon centre; its intent names the store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCouponCenterActivity.class).putExtra("storeID", "201");
        Activity centre = Robolectric.buildActivity(GetCouponCenterActivity.class, intent).setup().get();
        assertTrue(Screens.text(centre), Screens.settleUntil(10000, () -> Screens.onScreen(centre, "Green Farm 10 off 99") != null));
        // Both of store 201's coupons are listed and the other store is not, so the centre keeps
        // to the store named by the storeID extra.
        assertTrue(Screens.text(centre).contains("Green Farm 5 off 50") && !Screens.text(centre).contains("Cosy Home"));

        View row = Screens.onScreen(centre, "Green Farm 10 off 99");
        // Same climb as above: to the row, so that text_action can be found inside it.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View action = row.findViewById(R.id.text_action);
        // Before the claim the row's action reads 立即领取, claim now.
        assertEquals("立即领取", ((TextView) action).getText().toString());
        Screens.tap(action);
        assertTrue(held(), Screens.settleUntil(10000, () -> held().equals("[501:unuse, 503:used]")));
        // After the claim the same action turns into 去使用, go use it.
        assertTrue(Screens.settleUntil(5000, () -> Screens.onScreen(centre, "去使用") != null));

        Screens.tap(centre, "去使用");
        // Reads the intent the tap started, without building the store screen.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        // The store screen receives the id under storeId, while the centre was given it under
        // storeID.
        assertEquals("201", next.getStringExtra("storeId"));
    }

    /** My coupons rebuilt by the system (a rotation) and then left and resumed still list the coupons. */
    @Test
    public void myCouponsRebuiltThenLeftAndResumedStillList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class).putExtra("type", 0);
        org.robolectric.android.controller.ActivityController<CouponActivity> controller = Robolectric.buildActivity(CouponActivity.class, intent).setup();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(controller.get()).contains("未使用")));
        // recreate runs the destroy-and-rebuild of a configuration change; the controller then
        // holds the new instance, so later reads go through controller.get().
        controller.recreate();
        Screens.settle(500);
        controller.pause();
        // a coupon claimed meanwhile
        JsonObject claimed = new JsonObject();
        claimed.addProperty("user_id", "10001");
        claimed.addProperty("coupon_id", "501");
        claimed.addProperty("status", "unuse");
        // Written straight into the store, not through the app, so the coupon can appear only if
        // the screen fetches again on resume.
        server.store.list("user_coupons").add(claimed);
        controller.resume();
        // Taken after resume, since recreate replaced the instance read before.
        Activity coupons = controller.get();
        assertTrue(Screens.text(coupons), Screens.settleUntil(10000, () -> Screens.text(coupons).contains("Green Farm 10 off 99")));
    }

    /** The user's coupons on the server, as coupon_id:status, sorted. */
    private String held() {
        // Built fresh on each call, so the waits above see the store as it is at that moment.
        List<String> out = new java.util.ArrayList<>();
        for (JsonObject c : server.store.filter("user_coupons", c -> Store.text(c, "user_id").equals("10001"))) {
            out.add(Store.text(c, "coupon_id") + ":" + Store.text(c, "status"));
        }
        java.util.Collections.sort(out);
        return out.toString();
    }
}
