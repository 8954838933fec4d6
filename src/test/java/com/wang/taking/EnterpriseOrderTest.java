package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.wang.taking.activity.EnterpriseAdminActivity;
import com.wang.taking.activity.RestaurantCommentSuccessActivity;
import com.wang.taking.ui.enterprise.view.RestaurantCommentActivity;
import com.wang.taking.ui.enterprise.view.RestaurantOrderDetailActivity;
import com.wang.taking.ui.enterprise.view.order.InviteActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/** The diner's side after booking: the dining home, the order tabs, an order's detail, commenting, inviting. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseOrderTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        // As utilcodex's provider does when the app starts: ActivityUtils then starts screens from this application.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("location.lat", "22.55");
        System.setProperty("location.lon", "113.95");
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
        System.clearProperty("location.lat");
        System.clearProperty("location.lon");
    }

    private JsonObject order(int id) {
        return server.store.find("dining_orders", "order_id", String.valueOf(id));
    }

    /** The screen the last one asked for, opened as the system would; it must be of the given class. */
    private static Activity next(Class<? extends Activity> type) {
        Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into the input of the dialog on top, as a person does. */
    private static void typeInDialog(String text) {
        Screens.settle(200);
        android.widget.EditText input = firstInput(Screens.dialog().getWindow().getDecorView());
        Screens.tap(input);
        input.setText(text);
    }

    private static android.widget.EditText firstInput(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText found = firstInput(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity admin() {
        return Robolectric.buildActivity(EnterpriseAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseAdminActivity.class)).setup().get();
    }

    /**
     * The admin screen by its intent: the home, at the place the location gives, lists the open restaurants nearest
     * first; the order tab lists the finished order to comment on; its detail shows its dishes; the comment is stored,
     * the order marked commented, and the success screen follows.
     */
    @Test
    public void orderFoundDetailedAndCommented() {
        Activity admin = admin();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("宫保鸡丁")));
        assertEquals(22.55, AppApplication.getLocation().getLat(), 1e-9);
        // A person scrolls past the filters to the restaurants: the one at the place comes first, the other 1.5 km on.
        androidx.recyclerview.widget.RecyclerView list = admin.findViewById(R.id.recycler_view);
        list.scrollToPosition(1);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("湘味小馆\n")));
        assertTrue(Screens.text(admin).contains("\n0.0m\n"));
        list.scrollToPosition(2);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("蚁家食堂\n")));
        assertTrue(Screens.text(admin).contains("\n1514.0m\n"));

        assertTrue(Screens.tap(admin, "订单"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("包厢8人桌 1桌")));
        assertTrue(Screens.tap(admin, "待评价"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(admin, "去评价") != null));

        assertTrue(Screens.tap(admin, "大厅4人桌 1桌"));
        Activity detail = next(RestaurantOrderDetailActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("CY2026121516101")));
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("清蒸鲈鱼") && shown.contains("待评价") && shown.contains("再来一单"));

        assertTrue(Screens.tap(admin, "去评价"));
        Activity comment = next(RestaurantCommentActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(comment).contains("A01 大厅4人桌")));
        ((RatingBar) comment.findViewById(R.id.rating_bar_service)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.rating_bar_dish)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.rating_bar_hygiene)).setRating(3);
        assertTrue(Screens.tap(comment, "提交评价"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("dining_comments").size() == 1));
        JsonObject stored = server.store.list("dining_comments").get(0).getAsJsonObject();
        assertEquals("16101", Store.text(stored, "order_id"));
        assertEquals("5 4 3", Store.text(stored, "service") + " " + Store.text(stored, "dishes") + " " + Store.text(stored, "hygiene"));
        assertEquals("1", Store.text(order(16101), "is_evaluate"));
        next(RestaurantCommentSuccessActivity.class);
        assertTrue(comment.isFinishing());
    }

    /** From the table of a booked order, the invitation shows the meal; the edited greeting is kept when it is sent. */
    @Test
    public void tableInvitationSent() {
        Activity detail = Robolectric.buildActivity(RestaurantOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestaurantOrderDetailActivity.class)
                        .putExtra("key_mer_id", 1601).putExtra("key_order_id", 16103)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "分享点菜") != null));
        assertTrue(Screens.tap(detail, "分享点菜"));
        Activity invite = next(InviteActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(invite).contains("C03 大厅6人桌")));
        assertTrue(Screens.text(invite).contains("科技园一路8号"));

        assertTrue(Screens.tap(invite.findViewById(R.id.img_edit1)));
        typeInDialog("王总");
        assertTrue(Screens.tap(invite, "确定"));
        assertTrue(Screens.tap(invite.findViewById(R.id.img_edit2)));
        typeInDialog("蚁家科技");
        assertTrue(Screens.tap(invite, "确定"));
        assertTrue(Screens.tap(invite, "发送邀请"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("dining_invites").size() == 1));
        JsonObject sent = server.store.list("dining_invites").get(0).getAsJsonObject();
        assertEquals("161031 王总 蚁家科技", Store.text(sent, "id") + " " + Store.text(sent, "name") + " " + Store.text(sent, "phone"));
    }


    /** A booked order that the server sends without coupon money: its detail still shows it. */
    @Test
    public void orderWithoutCouponMoneyShown() {
        server.on("restaurant/orderDetail", request -> {
            JsonObject sent = order(16103).deepCopy();
            sent.remove("coupon_money");
            return sent;
        });
        Activity detail = Robolectric.buildActivity(RestaurantOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestaurantOrderDetailActivity.class)
                        .putExtra("key_mer_id", 1601).putExtra("key_order_id", 16103)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("待就餐")));
        assertTrue(Screens.text(detail).contains("取消预订"));
    }

    /** The dining address: confirming without a city is refused; a city and county chosen are kept and shown on the home. */
    @Test
    public void diningAddressChosen() {
        Activity admin = admin();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("宫保鸡丁")));
        assertTrue(Screens.tap(admin, "就餐地址"));
        assertTrue(Screens.settleUntil(5000, () -> Screens.dialog() != null));
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(admin, "确定"));
        assertTrue(Screens.toastAfter(toasts, "请选择开通城市"));
        assertEquals(0, server.store.list("dining_user_sites").size());

        assertTrue(Screens.tap(admin, "武汉市"));
        assertTrue(Screens.settleUntil(5000, () -> Screens.onScreen(admin, "洪山区") != null));
        assertTrue(Screens.tap(admin, "洪山区"));
        assertTrue(Screens.tap(admin, "确定"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("dining_user_sites").size() == 1));
        JsonObject site = server.store.list("dining_user_sites").get(0).getAsJsonObject();
        assertEquals("4201 420111", Store.text(site, "city_id") + " " + Store.text(site, "area_id"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("武汉市·洪山区")));
    }

    /** A dining address saved in the second open city: the address dialog lists that city's counties, not the first city's. */
    @Test
    public void savedAddressCountiesOffered() {
        JsonObject site = new JsonObject();
        site.addProperty("user_id", "10001");
        site.addProperty("city_id", "4403");
        site.addProperty("city_name", "深圳市");
        site.addProperty("area_id", "440305");
        site.addProperty("area_name", "南山区");
        server.store.list("dining_user_sites").add(site);
        Activity admin = admin();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("深圳市·南山区")));
        Screens.settle(500);
        assertTrue(Screens.tap(admin, "就餐地址"));
        assertTrue(Screens.settleUntil(5000, () -> Screens.dialog() != null));
        assertTrue(Screens.text(admin), Screens.onScreen(admin, "南山区") != null && Screens.onScreen(admin, "洪山区") == null);
    }

    /**
     * An order waiting for payment: the coupon picked and the red-packet credit (capped at red_bl percent of what is
     * left) give the amount; settling keeps them on the order and goes to payment with that amount, which the balance pays.
     */
    @Test
    public void orderSettledWithCouponAndCredit() {
        Activity detail = Robolectric.buildActivity(RestaurantOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestaurantOrderDetailActivity.class)
                        .putExtra("key_mer_id", 1601).putExtra("key_order_id", 16104)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "去结账") != null));
        assertTrue(Screens.text(detail).contains("¥：80.00"));
        // A person scrolls down to the coupon line under the dishes.
        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(R.id.recycle_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Screens.settleUntil(5000, () -> Screens.onScreen(detail, "优惠券") != null));
        assertTrue(Screens.tap(detail, "优惠券"));
        assertTrue(Screens.settleUntil(5000, () -> Screens.dialog() != null));
        assertTrue(Screens.tap(detail, "✓ ¥10  满50减10"));
        Screens.settleUntil(10000, () -> Screens.text(detail).contains("¥：72.00"));
        assertTrue(Screens.text(detail).contains("¥：72.00"));

        assertTrue(Screens.tap(detail, "去结账"));
        JsonObject order = order(16104);
        assertTrue(Screens.settleUntil(10000, () -> "72.00".equals(Store.text(order, "actual_money"))));
        assertEquals("9001 10.00 18.0", Store.text(order, "coupon_user_id") + " " + Store.text(order, "coupon_money") + " " + Store.text(order, "red_money"));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("CY2026121616104 72.00", pay.getStringExtra("order") + " " + pay.getStringExtra("order_price"));
        assertEquals("3", Store.text(order, "status"));

        // Paid from the balance with the pay password, the order is finished.
        JsonObject diner = server.store.find("users", "user_id", "10001");
        diner.addProperty("pay_password", "246810");
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        Screens.settle(500);
        Screens.tap(payment.findViewById(R.id.id_payment_balance));
        ((android.widget.EditText) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, payment::isFinishing));
        assertEquals("4 56.50", Store.text(order, "status") + " " + Store.text(diner, "balance"));
    }

    /**
     * An invoice for a finished order: without a title the user is sent to add one; with one, the dialog shows it
     * and the order's amount, and submitting stores the invoice, after which the order offers to view it.
     */
    @Test
    public void orderInvoiceApplied() {
        Activity admin = admin();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("宫保鸡丁")));
        assertTrue(Screens.tap(admin, "订单"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(admin, "待评价") != null));
        assertTrue(Screens.tap(admin, "待评价"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(admin, "申请发票") != null));
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(admin, "申请发票"));
        assertTrue(Screens.toastAfter(toasts, "请先添加发票抬头"));
        next(com.wang.taking.ui.enterprise.view.mine.InvoiceCenterActivity.class);

        JsonObject title = new JsonObject();
        title.addProperty("invoice_id", 1601);
        title.addProperty("user_id", "10001");
        title.addProperty("invoice_title", "蚁家科技有限公司");
        title.addProperty("invoice_number", "91440300MA5TEST01X");
        title.addProperty("invoice_mailbox", "fp@example.com");
        title.addProperty("is_default", 1);
        server.store.list("dining_invoices").add(title);
        assertTrue(Screens.tap(admin, "申请发票"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() != null && Screens.text(admin).contains("发票抬头：蚁家科技有限公司")));
        assertTrue(Screens.text(admin).contains("开票金额：￥88.0"));
        assertTrue(Screens.tap(admin, "提交"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("dining_order_invoices", "order_id", "16101") != null));
        assertEquals("1601", Store.text(server.store.find("dining_order_invoices", "order_id", "16101"), "invoice_id"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(admin, "查看发票") != null));
    }

    /**
     * The rules the order screens rest on: a comment without stars is refused and the form stays; a waiting booking
     * cancelled from its tab leaves it and is cancelled on the server.
     */
    @Test
    public void commentNeedsStarsAndBookingCancels() {
        Activity admin = admin();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(admin).contains("宫保鸡丁")));
        assertTrue(Screens.tap(admin, "订单"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(admin, "取消预订") != null));
        assertTrue(Screens.tap(admin, "取消预订"));
        assertTrue(Screens.settleUntil(10000, () -> "5".equals(Store.text(order(16102), "status"))));
        assertTrue(Screens.settleUntil(10000, () -> !Screens.text(admin).contains("包厢8人桌 1桌")));
        assertEquals("2", Store.text(order(16103), "status"));

        assertTrue(Screens.tap(admin, "待评价"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(admin, "去评价") != null));
        assertTrue(Screens.tap(admin, "去评价"));
        Activity comment = next(RestaurantCommentActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(comment).contains("A01 大厅4人桌")));
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(comment, "提交评价"));
        assertTrue(Screens.toastAfter(toasts, "请为服务、菜品和卫生打分"));
        assertTrue(server.store.list("dining_comments").size() == 0);
        assertEquals("0", Store.text(order(16101), "is_evaluate"));
        assertFalse(comment.isFinishing());
    }
}
