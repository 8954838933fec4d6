/*
 * These Robolectric tests drive the app against a stub HTTP server whose in-memory store they seed
 * and then inspect. Each test gets a fresh server and a logged-in buyer in setUp. riceOrder walks
 * from the launch screen through the cart to the order screen, and each test then goes on into
 * address management, coupon choice or the payment screen. Robolectric does not hand a finished
 * screen's result back to the screen that started it, so the tests keep the started intent and
 * deliver the result with receiveResult. Assertions check both the screen text and the store's
 * records, such as the new order's pay_total and the buyer's balance.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityAddAddressBinding;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.databinding.ActivityQrddBinding;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import cache.UserCache;

import stubserver.StubServer;

/**
 * From the cart tab, confirm an order, add a delivery address on the way, submit and pay from the
 * balance; delete an address and choose another for the order; a chosen store coupon lowers what the server charges.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * A new server is started for each test and stopped in tearDown. Its store holds the goods,
     * cart, address, order, coupon and user records as JSON.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // A buyer whose real name is verified, who has an inviter (as the cart's 结算 requires) and a pay password.
        JsonObject buyer = Screens.loggedIn(server, "13800000001");
        buyer.addProperty("is_auth", "3");
        buyer.addProperty("payment_password", 1);
        buyer.addProperty("pay_password", "246810");
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        cached.setAuthStatus(3);
        cached.setFatherUserID("10002");
        cached.setPayPwdStatus("1");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** From the start to the cart tab, the rice ticked and settled: the order screen showing its total. */
    private Activity riceOrder() throws Exception {
        Activity start = Screens.launch();
        // Waits up to 10000 ms until the launch screen has started another activity, which follow
        // then builds.
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        Screens.tap(((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("Organic Rice 5kg")));
        // find returns the label's TextView, not the row. The loop climbs parents until one holds
        // a tick box, so the box tapped is the one in the rice's own row and not the first in the
        // list. The label must be on screen and inside such a row.
        View row = find(main.getWindow().getDecorView(), "Organic Rice 5kg");
        while (row.findViewById(R.id.iv_item_rv_cart_good_checked) == null) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.iv_item_rv_cart_good_checked));
        Screens.settle(100);
        // Settling the ticked goods starts the order screen that follow builds.
        Screens.tap(main.findViewById(R.id.tvSubmit));
        Activity order = Screens.follow(main);
        assertNotNull(order);
        // When the wait times out, the failure message is the screen's whole text, which shows
        // what the screen held instead.
        assertTrue(Screens.text(order), Screens.settleUntil(10000, () -> Screens.text(order).contains("¥119.80")));
        // getNextStartedActivityForResult removes one recorded intent per call, so this empty loop
        // drains them all. Later peeks then see only the screens started after this point.
        while (shadowOf(order).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        return order;
    }

    @Test
    public void theCartSettlesWithNoGoodsToRecommend() throws Exception {
        // No goods is tagged for recommending, so the grid below the cart rows stays empty.
        for (JsonElement goods : server.store.list("goods")) {
            ((JsonObject) goods).add("tags", new JsonArray());
        }
        // The test passes when riceOrder still reaches the ¥119.80 total while the recommend grid
        // is empty.
        riceOrder();
    }

    @Test
    public void theOrderShowsItsMemberSubsidy() throws Exception {
        // Two bags of rice at a subsidy of 5 each.
        Activity order = riceOrder();
        // Two bags at 5 each give 2 × 5 = ¥10.00.
        assertTrue(Screens.text(order), Screens.text(order).contains("会员补贴\n¥10.00"));
    }

    @Test
    public void cartGoodsBecomeAnOrderToANewAddressPaidFromTheBalance() throws Exception {
        Activity order = riceOrder();
        // The buyer has no address yet, so the order screen shows the no-address notice.
        assertTrue(Screens.text(order), Screens.settleUntil(5000, () -> Screens.text(order).contains("尚未添加收货地址")));
        assertTrue(Screens.text(order).contains("Organic Rice 5kg"));

        // The address list, and there a new address.
        ActivityQrddBinding orderViews = (ActivityQrddBinding) ((BaseActivity<?>) order).binding;
        Screens.tap(orderViews.option0Layout);
        // The intent is kept because receiveResult needs the intent that the result answers.
        Intent toManager = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity manager = Screens.follow(order);
        Screens.settle(300);
        Screens.tap(manager, "新增收货地址");
        Activity add = Screens.follow(manager);
        ActivityAddAddressBinding form = (ActivityAddAddressBinding) ((BaseActivity<?>) add).binding;
        form.nameText.setText("Li Lei");
        form.phoneText.setText("13900000002");
        form.addressText.setText("1 Wensan Road");
        // Tapping the area field opens a picker dialog. Each level waits for its name to appear
        // before it is tapped: province, then city, then district.
        Screens.tap(form.areaText);
        for (String area : new String[]{"浙江省", "杭州市", "西湖区"}) {
            assertTrue(area, Screens.settleUntil(5000, () -> Screens.dialog() != null && Screens.text(add).contains(area)));
            Screens.tap(Screens.onScreen(add, area));
        }
        // The three chosen names are joined with no separator.
        assertEquals("浙江省杭州市西湖区", form.areaText.getText().toString());
        Screens.tap(add, "保存");
        assertTrue(Screens.settleUntil(5000, add::isFinishing));
        JsonObject saved = server.store.find("addresses", "consignee", "Li Lei");
        assertEquals("10001", saved.get("user_id").getAsString());
        // The area is stored as the district code, not the names shown in the field.
        assertEquals("110101", saved.get("district").getAsString());

        // Back on the order screen without picking, the default address (the user's first) shows.
        shadowOf(order).receiveResult(toManager, Activity.RESULT_CANCELED, null);
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(order).contains("Li Lei")));
        assertTrue(Screens.text(order).contains("收货地址:浙江省杭州市西湖区1 Wensan Road"));

        // The queue is drained again so that the peek after submitting sees only the payment
        // screen.
        while (shadowOf(order).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        Screens.tap(order, "提交订单");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(order).peekNextStartedActivityForResult() != null));
        Intent toPay = shadowOf(order).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        JsonObject made = server.store.find("orders", "payment_sn", toPay.getStringExtra("order"));
        assertEquals("10001", made.get("user_id").getAsString());
        // The stored order carries the same 119.80 that the screen shows, with status code 1
        // before payment.
        assertEquals("119.80", made.get("pay_total").getAsString());
        assertEquals("1", made.get("order_status_code").getAsString());
        // Submitting removes only the settled cart entry 101 and leaves entry 102 in the cart.
        assertTrue(server.store.find("carts", "cart_id", "101") == null && server.store.find("carts", "cart_id", "102") != null);

        // Pay from the balance with the pay password.
        Activity pay = Screens.follow(order);
        Screens.settle(500);
        Screens.tap(pay.findViewById(R.id.id_payment_balance));
        // This is the sheet that the balance option opened. Typing six digits into its input is
        // enough to submit; no button is tapped.
        Dialog sheet = Screens.dialog();
        assertTrue(Screens.text(pay), Screens.text(pay).contains("¥ 119.80\n蚁商-余额支付"));
        ((TextView) sheet.findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        // Once paid, the status goes from 1 to 2 and the balance falls by the total: 128.50 −
        // 119.80 = 8.70.
        assertEquals("2", made.get("order_status_code").getAsString());
        assertEquals("8.70", buyer().get("balance").getAsString());
    }

    /** An address of the buyer's in Hangzhou, West Lake. */
    private void address(String id, String consignee, String isDefault) {
        JsonObject address = new JsonObject();
        address.addProperty("id", id);
        address.addProperty("user_id", "10001");
        address.addProperty("is_default", isDefault);
        address.addProperty("consignee", consignee);
        address.addProperty("phone", "1390000000" + id.charAt(id.length() - 1));
        address.addProperty("province", "11");
        address.addProperty("city", "1101");
        address.addProperty("district", "110101");
        address.addProperty("address", id + " Wensan Road");
        server.store.list("addresses").add(address);
    }

    @Test
    public void anAddressIsDeletedAndAnotherChosenForTheOrder() throws Exception {
        // Only this address is flagged "1", and it is the one the order screen shows first.
        address("71", "Han Mei", "1");
        address("72", "Wei Hua", "2");
        address("73", "Lin Tao", "2");
        Activity order = riceOrder();
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(order).contains("Han Mei")));
        Screens.tap(((ActivityQrddBinding) ((BaseActivity<?>) order).binding).option0Layout);
        // The intent is kept so the manager's result can be handed back below.
        Intent toManager = shadowOf(order).getNextStartedActivityForResult().intent;
        Activity manager = Screens.follow(order);
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(manager).contains("Lin Tao")));

        // Delete Lin Tao's, after the question the list asks.
        View row = find(manager.getWindow().getDecorView(), "Lin Tao");
        while (row.findViewById(R.id.tv_lyt_delete_address) == null) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.tv_lyt_delete_address));
        Screens.settle(200);
        // The confirmation dialog must show first. Confirming with 删除 is what sends the deletion
        // to the server.
        assertTrue(Screens.text(manager), Screens.text(manager).contains("[dialog]\n提示"));
        Screens.tap(Screens.find(Screens.dialog().getWindow().getDecorView(), "删除"));
        assertTrue(Screens.settleUntil(5000, () -> !Screens.text(manager).contains("Lin Tao")));
        // Only address 73 is gone from the store; 72 remains to be chosen.
        assertTrue(server.store.find("addresses", "id", "73") == null);
        assertTrue(server.store.find("addresses", "id", "72") != null);

        // Choose Wei Hua's for the order.
        Screens.tap(manager, "Wei Hua");
        // Tapping a row picks it and finishes the manager at once, with no settling needed.
        assertTrue(manager.isFinishing());
        // The manager's result code and intent are passed to the order screen by hand, since
        // Robolectric does not deliver them.
        shadowOf(order).receiveResult(toManager, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(order).contains("Wei Hua")));
        Screens.tap(order, "提交订单");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(order).peekNextStartedActivityForResult() != null));
        JsonObject made = server.store.find("orders", "payment_sn",
                shadowOf(order).peekNextStartedActivityForResult().intent.getStringExtra("order"));
        // The order is bound to the chosen address 72 and its consignee, not to the default 71.
        assertEquals("72", made.get("address_id").getAsString());
        assertEquals("Wei Hua", made.get("consignee").getAsString());
    }

    @Test
    public void aChosenCouponLowersWhatTheServerCharges() throws Exception {
        address("71", "Han Mei", "1");
        // This is the buyer's unused claim on coupon 501, which the order screen then counts as
        // the one coupon it can offer.
        JsonObject claim = new JsonObject();
        claim.addProperty("user_id", "10001");
        claim.addProperty("coupon_id", "501");
        claim.addProperty("status", "unuse");
        server.store.list("user_coupons").add(claim);
        Activity order = riceOrder();
        assertTrue(Screens.text(order), Screens.text(order).contains("1张优惠券可选"));

        Screens.tap(order, "1张优惠券可选");
        Screens.settle(200);
        Screens.tap(order, "满99减10");
        Screens.tap(order, "确定");
        // The dialog hands the choice on a tenth of a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // 119.80 − 10.00 = 109.80, and the discount line reads -¥10.00.
        assertTrue(Screens.text(order), Screens.settleUntil(5000, () -> Screens.text(order).contains("¥109.80")));
        assertTrue(Screens.text(order), Screens.text(order).contains("-¥10.00"));

        Screens.tap(order, "提交订单");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(order).peekNextStartedActivityForResult() != null));
        Intent toPay = shadowOf(order).peekNextStartedActivityForResult().intent;
        JsonObject made = server.store.find("orders", "payment_sn", toPay.getStringExtra("order"));
        // The server charges the lowered total and records the 10.00 as coupon_decr. The payment
        // screen is given the same 109.80.
        assertEquals("109.80", made.get("pay_total").getAsString());
        assertEquals("10.00", made.get("coupon_decr").getAsString());
        // claim is the same object that was added to the store, so the server's update to it shows
        // here.
        assertEquals("used", claim.get("status").getAsString());
        assertEquals("109.80", toPay.getStringExtra("order_price"));
    }

    @Test
    public void theAreaScreenGivesProvinceCityAndDistrict() {
        // Nothing in the app opens AddressCheckActivity; its areas come from the bundled area.json.
        Activity check = org.robolectric.Robolectric.buildActivity(com.wang.taking.address.AddressCheckActivity.class).setup().get();
        for (String area : new String[]{"浙江省", "杭州市", "滨江区"}) {
            assertTrue(area + Screens.text(check), Screens.settleUntil(5000, () -> Screens.onScreen(check, area) != null));
            // The list's page slides in, frame by frame as the screen is drawn.
            View decor = check.getWindow().getDecorView();
            // The canvas is the size of the window. Sixty draws 16 ms apart advance the slide by
            // about 960 ms before the tap.
            android.graphics.Canvas frame = new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                decor.draw(frame);
            }
            Screens.tap(Screens.onScreen(check, area));
        }
        assertTrue(Screens.text(check), Screens.text(check).contains("选择地区"));
        // Tapping the district finishes the screen with its result already set.
        assertTrue(check.isFinishing());
        List<com.wang.taking.address.City> chosen = shadowOf(check).getResultIntent()
                .getParcelableArrayListExtra("KEY_OUTPUT_PROVINCE_CITY_DISTRICT");
        // The result lists province, city and district in that order. Only the district's code,
        // 110102, is checked.
        assertEquals("浙江省 杭州市 滨江区 110102", chosen.get(0).getName() + " " + chosen.get(1).getName() + " "
                + chosen.get(2).getName() + " " + chosen.get(2).getCode());
    }

    private JsonObject buyer() {
        // Returns the buyer's record as the store holds it now, looked up by user_id 10001.
        return server.store.find("users", "user_id", "10001");
    }

    /**
     * Searches depth-first for the first shown TextView whose whole text equals text. Partial
     * matches and hidden views are skipped, and null is returned when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
