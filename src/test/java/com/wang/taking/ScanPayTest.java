package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.home.view.ScanPaymentActivity;
import com.wang.taking.ui.login.model.User;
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

import java.time.Duration;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/**
 * A store's QR code scanned on the home page opens the scan payment with what the code holds; the amount
 * typed, less the store's coupon, becomes an order on the server, paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanPayTest {

    private StubServer server;
    private JsonObject buyer;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        buyer = Screens.loggedIn(server, "13800000001");
        buyer.addProperty("pay_password", "246810");
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Runs the main looper, its clock moving a frame at a time (data binding shows its values on the next frame), until the condition holds. */
    private static boolean frames(java.util.function.BooleanSupplier done) {
        return Screens.settleUntil(5000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    @Test
    public void theAmountLessTheStoresCouponIsPaidToTheStore() {
        // What HomePageFragment hands on from the scanned code of store 201: its id, the title and its name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanPaymentActivity.class)
                .putExtra("information", "201&&factory&&到店消费&&factory&&Green Farm");
        Activity scan = Robolectric.buildActivity(ScanPaymentActivity.class, intent).setup().get();
        assertTrue(Screens.text(scan), frames(() -> Screens.text(scan).contains("满100减10元")));
        assertTrue(Screens.text(scan), Screens.text(scan).contains("到店消费"));

        Screens.tap(scan, "确认付款");
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());

        EditText amount = scan.findViewById(R.id.amountEditText);
        amount.setText("120");
        assertTrue(Screens.text(scan), frames(() -> Screens.text(scan).contains("优惠：-¥10") && Screens.text(scan).contains("¥110")));
        Screens.tap(scan, "确认付款");
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(scan).peekNextStartedActivity() != null));
        Intent toPay = shadowOf(scan).peekNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        JsonObject order = server.store.find("orders", "payment_sn", toPay.getStringExtra("order"));
        assertEquals("201", Store.text(order, "factory_id"));
        assertEquals("110.00", Store.text(order, "pay_total"));
        assertEquals("1", Store.text(order, "order_status_code"));

        Activity pay = Screens.follow(scan);
        Screens.settle(500);
        Screens.tap(pay.findViewById(R.id.id_payment_balance));
        Dialog sheet = Screens.dialog();
        ((TextView) sheet.findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        assertEquals("2", Store.text(order, "order_status_code"));
        assertEquals("18.50", Store.text(buyer, "balance"));
    }

    /** A code that sets the amount: the store's coupon, when it arrives, comes off what is paid. */
    @Test
    public void aPresetAmountIsPaidLessTheStoresCoupon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanPaymentActivity.class)
                .putExtra("information", "201&&factory&&到店消费&&factory&&Green Farm&&factory&&120");
        Activity scan = Robolectric.buildActivity(ScanPaymentActivity.class, intent).setup().get();
        assertTrue(Screens.text(scan), frames(() -> Screens.text(scan).contains("优惠：-¥10") && Screens.text(scan).contains("¥110")));
        Screens.tap(scan, "确认付款");
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(scan).peekNextStartedActivity() != null));
        JsonObject order = server.store.find("orders", "payment_sn", shadowOf(scan).peekNextStartedActivity().getStringExtra("order"));
        assertEquals("110.00", Store.text(order, "pay_total"));
    }
}
