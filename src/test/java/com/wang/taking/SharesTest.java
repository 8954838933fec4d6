/*
 * Tests drive the incentive-share purchase and an operation-centre order against a StubServer
 * started fresh for each test. Setup logs in user 10001 and sets is_vip to "1" on that user's
 * server record. Tests then change fields such as redpack or is_vip before opening a screen, since
 * screens read them when they load. The helpers openBuying and agree open the purchase screen
 * directly and complete its agreement step by answering the reader screen with RESULT_OK. Results
 * are checked in the screen text, in the user record and in the share_orders and center_orders
 * lists of the server store.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.ui.heart.view.CenterBuyActivity;
import com.wang.taking.ui.heart.view.StockBuyActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.heart.view.StockBuyingActivity;
import com.wang.taking.ui.home.ReadSubscribeActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/** Buying incentive shares through a service unit, paid from the red packet balance, the records show them; buying an operation-centre authorisation goes to the payment screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SharesTest {

    private StubServer server;
    /**
     * The server's own record for the logged-in user: the purchase test sees its redpack change
     * after a buy, so edits here reach the server.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        // Every test starts as a member; onlyMembersWithQuotaLeftGoOnToBuy switches this to "2"
        // and back.
        user.addProperty("is_vip", "1");
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** The purchase screen as the service centre's message screen opens it. */
    private static Activity openBuying() {
        // The centre number and the inviter id are passed the same way the message screen passes
        // them.
        Activity buying = Robolectric.buildActivity(StockBuyingActivity.class, new Intent()
                .putExtra("centerNo", "C001").putExtra("inviteId", "10002")).setup().get();
        // The result of the wait is not asserted; callers check the screen themselves.
        Screens.settleUntil(10000, () -> Screens.text(buying).contains("当前可申购额度："));
        return buying;
    }

    /** Ticks the agreement: the first tap opens it, reading it to the end answers OK. */
    private static void agree(Activity buying) {
        // The first tap on the tick opens ReadSubscribeActivity for a result instead of ticking.
        Screens.tap(buying.findViewById(R.id.agreeIcon));
        Intent read = shadowOf(buying).getNextStartedActivityForResult().intent;
        assertEquals(ReadSubscribeActivity.class.getName(), read.getComponent().getClassName());
        // Type "22" selects the share agreement; the centre test uses "20".
        assertEquals("22", read.getStringExtra("type"));
        // A RESULT_OK with no data stands for reading to the end; the 200 ms settle lets the tick
        // show.
        shadowOf(buying).receiveResult(read, Activity.RESULT_OK, null);
        Screens.settle(200);
    }

    @Test
    public void buysSharesThroughTheServiceUnitAndSeesTheRecord() {
        // 40.00 covers the 30.00 order below and leaves 10.00.
        user.addProperty("redpack", "40.00");
        // The mine tab's 合伙人 entry opens the share screen.
        Activity shares = Robolectric.buildActivity(StockBuyActivity.class, new Intent()).setup().get();
        Screens.settleUntil(10000, () -> Screens.text(shares).contains("100股"));
        assertTrue(Screens.text(shares), Screens.text(shares).contains("100股"));

        Screens.tap(shares, "申购激励股");
        // follow returns the activity that the given screen started last.
        Activity verify = Screens.follow(shares);
        ((EditText) verify.findViewById(R.id.tv_num)).setText("C001");
        Screens.tap(verify, "下一步");
        // The next screen opens only after the server looks up C001, so this waits until something
        // is started.
        Screens.settleUntil(10000, () -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity unit = Screens.follow(verify);
        Screens.settleUntil(10000, () -> Screens.text(unit).contains("西湖服务中心"));
        assertTrue(Screens.text(unit), Screens.text(unit).contains("西湖服务中心"));
        Screens.tap(unit, "确认");
        Activity buying = Screens.follow(unit);
        // The quota comes from the server after the unit is confirmed, hence the wait for the full
        // "100".
        Screens.settleUntil(10000, () -> Screens.text(buying).contains("当前可申购额度：100"));
        assertTrue(Screens.text(buying), Screens.text(buying).contains("当前可申购额度：100"));
        assertTrue(Screens.text(buying).contains("当前红包余额：40.00"));

        // One tap of "＋" gives the 20-share order recorded below.
        Screens.tap(buying, "＋");
        agree(buying);
        Screens.tap(buying, "立即申购");
        Screens.settleUntil(10000, () -> Screens.text(buying).contains("申购激励股成功"));

        assertTrue(Screens.text(buying), Screens.text(buying).contains("申购激励股成功"));
        // 40.00 − 30.00 = 10.00: the order money is taken from the red packet balance.
        assertEquals("10.00", Store.text(user, "redpack"));
        // The first entry of share_orders is the only one this test creates.
        JsonObject order = server.store.list("share_orders").get(0).getAsJsonObject();
        assertEquals("20", Store.text(order, "shares_number"));
        assertEquals("30.00", Store.text(order, "order_money"));
        assertEquals("C001", Store.text(order, "service_sn"));
        // The recommender 10002 and the unit C001 reach the order through the screens in between.
        assertEquals("10002", Store.text(order, "recommend_id"));

        // Back on the share screen: the records list the order.
        Screens.tap(shares, "申购记录");
        // The share screen is still alive under the purchase screens, so its records entry can be
        // tapped directly.
        Activity records = Screens.follow(shares);
        // The contract number shown is the order_sn the server gave the order.
        Screens.settleUntil(10000, () -> Screens.text(records).contains("合同编号:" + Store.text(order, "order_sn")));
        assertTrue(Screens.text(records), Screens.text(records).contains("合同编号:" + Store.text(order, "order_sn")));
        assertTrue(Screens.text(records).contains("申购额度:20"));
    }

    @Test
    public void refusesWithoutAgreementPastTheQuotaOrTheBalance() {
        // 20.00 is below the cost of the 100-share order the loop below builds, so the server
        // refuses it.
        user.addProperty("redpack", "20.00");
        Activity buying = openBuying();
        // Before agreeing, the buy only toasts; no request is made, as the empty order list later
        // confirms.
        Screens.tap(buying, "立即申购");
        assertEquals("请点击阅读《云帆激励式合伙人协议》", ShadowToast.getTextOfLatestToast());

        // Ten taps go past the quota; the last one toasts the quota and leaves the amount at 100.
        for (int i = 0; i < 10; i++) {
            Screens.tap(buying, "＋");
        }
        assertEquals("当前可申购额度为100", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.text(buying).contains("100"));

        agree(buying);
        Screens.tap(buying, "立即申购");
        // The refusal comes from the server, so the test waits for its message.
        Screens.settleUntil(10000, () -> Screens.text(buying).contains("红包余额不足"));
        assertTrue(Screens.text(buying), Screens.text(buying).contains("红包余额不足"));
        assertEquals(0, server.store.list("share_orders").size());
        // No order is written and the balance stays unchanged after the refusal.
        assertEquals("20.00", Store.text(user, "redpack"));
    }

    @Test
    public void onlyMembersWithQuotaLeftGoOnToBuy() {
        // With is_vip "2", tapping buy shows a dialog and starts no screen.
        user.addProperty("is_vip", "2");
        Activity shares = Robolectric.buildActivity(StockBuyActivity.class, new Intent()).setup().get();
        // No text marks the end of loading here, so a fixed 800 ms settle is used.
        Screens.settle(800);
        Screens.tap(shares, "申购激励股");
        assertTrue(Screens.text(shares), Screens.text(shares).contains("只有VIP会员才能申购激励股"));
        assertEquals(null, shadowOf(shares).getNextStartedActivity());
        // Dismissed so the next screen's dialog is not mixed up with this one.
        Screens.dialog().dismiss();

        user.addProperty("is_vip", "1");
        JsonObject held = new JsonObject();
        held.addProperty("user_id", "10001");
        // 95 held shares leave 5 of the 100 quota, below the 10 the message asks for.
        held.addProperty("shares_number", "95");
        server.store.list("share_orders").add(held);
        // A new screen is built so it reads the held order and the restored membership.
        shares = Robolectric.buildActivity(StockBuyActivity.class, new Intent()).setup().get();
        Screens.settle(800);
        Screens.tap(shares, "申购激励股");
        assertTrue(Screens.text(shares), Screens.text(shares).contains("您当前的可申购额度不足10股，暂时无法申购"));
        assertEquals(null, shadowOf(shares).getNextStartedActivity());
    }

    @Test
    public void ordersAnOperationCentreAuthorisationForPayment() {
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        // The cached user's role is set to "0" before the centre screen reads it.
        cached.setRole("0");
        // The mine tab's operation-centre entry.
        Activity centre = Robolectric.buildActivity(CenterBuyActivity.class, new Intent().putExtra("type", "yy")).setup().get();
        Screens.settleUntil(10000, () -> Screens.text(centre).contains("市级运营中心"));
        assertTrue(Screens.text(centre), Screens.text(centre).contains("市级运营中心"));
        // Tapping a level selects it and shows its description.
        Screens.tap(centre, "市级运营中心");
        assertTrue(Screens.text(centre).contains("市级运营中心：负责一个城市的服务单位发展。"));

        // Applying before the agreement is ticked only toasts.
        Screens.tap(centre, "立即申请");
        assertEquals("请认真阅读相关协议，并勾选阅读并同意该协议!", ShadowToast.getTextOfLatestToast());
        // The agreement icon opens the reader for a result with type "20" and the centre agreement
        // path.
        Screens.tap(centre.findViewById(R.id.imageFirstService));
        Intent read = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals("20", read.getStringExtra("type"));
        assertEquals("Agreement/center2", read.getStringExtra("url"));
        shadowOf(centre).receiveResult(read, Activity.RESULT_OK, null);
        Screens.settle(200);
        Screens.tap(centre, "立即申请");
        // peek leaves the started intent in place, so getNextStartedActivityForResult below still
        // returns it.
        Screens.settleUntil(10000, () -> shadowOf(centre).peekNextStartedActivityForResult() != null);

        JsonObject order = server.store.list("center_orders").get(0).getAsJsonObject();
        // The city level is stored as level_tag "2", and the order stays unpaid ("0") until the
        // payment screen finishes.
        assertEquals("2", Store.text(order, "level_tag"));
        assertEquals("0", Store.text(order, "pay_status"));
        Intent pay = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Store.text(order, "order_sn"), pay.getStringExtra("order"));
        // The price and mode "service" are passed to PaymentActivity together with the server's
        // order_sn.
        assertEquals("200000.00", pay.getStringExtra("order_price"));
        assertEquals("service", pay.getStringExtra("mode"));
    }
}
