package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.List;

import cache.UserCache;

import stubserver.StubServer;

/** J15 + J19: from the cart tab, confirm an order, add a delivery address on the way, submit and pay from the balance. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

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

    @Test
    public void cartGoodsBecomeAnOrderToANewAddressPaidFromTheBalance() throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        ((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart.getParent()).performClick();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("Organic Rice 5kg")));

        // Tick the rice row and settle the cart.
        View row = find(main.getWindow().getDecorView(), "Organic Rice 5kg");
        while (row.findViewById(R.id.iv_item_rv_cart_good_checked) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_item_rv_cart_good_checked).performClick();
        Screens.settle(100);
        main.findViewById(R.id.tvSubmit).performClick();
        Activity order = Screens.follow(main);
        assertNotNull(order);
        assertTrue(Screens.text(order), Screens.settleUntil(10000, () -> Screens.text(order).contains("¥119.80")));
        String shown = Screens.text(order);
        assertTrue(shown, shown.contains("Organic Rice 5kg") && shown.contains("尚未添加收货地址"));

        // The address list, and there a new address.
        ActivityQrddBinding orderViews = (ActivityQrddBinding) ((BaseActivity<?>) order).binding;
        orderViews.option0Layout.performClick();
        Intent toManager = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity manager = Screens.follow(order);
        Screens.settle(300);
        find(manager.getWindow().getDecorView(), "新增收货地址").performClick();
        Activity add = Screens.follow(manager);
        ActivityAddAddressBinding form = (ActivityAddAddressBinding) ((BaseActivity<?>) add).binding;
        form.nameText.setText("Li Lei");
        form.phoneText.setText("13900000002");
        form.addressText.setText("1 Wensan Road");
        ((View) form.areaText.getParent()).performClick();
        for (String area : new String[]{"浙江省", "杭州市", "西湖区"}) {
            assertTrue(area, Screens.settleUntil(5000, () -> Screens.dialog() != null && Screens.text(add).contains(area)));
            ListView list = find(Screens.dialog().getWindow().getDecorView(), ListView.class);
            List<String> items = new java.util.ArrayList<>();
            for (int i = 0; i < list.getCount(); i++) {
                items.add(((com.wang.taking.entity.Area) list.getItemAtPosition(i)).getName());
            }
            list.performItemClick(null, items.indexOf(area), 0);
        }
        assertEquals("浙江省杭州市西湖区", form.areaText.getText().toString());
        find(add.getWindow().getDecorView(), "保存").performClick();
        assertTrue(Screens.settleUntil(5000, add::isFinishing));
        JsonObject saved = server.store.find("addresses", "consignee", "Li Lei");
        assertEquals("10001", saved.get("user_id").getAsString());
        assertEquals("110101", saved.get("district").getAsString());

        // Back on the order screen without picking, the default address (the user's first) shows.
        shadowOf(order).receiveResult(toManager, Activity.RESULT_CANCELED, null);
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(order).contains("Li Lei")));
        assertTrue(Screens.text(order).contains("收货地址:浙江省杭州市西湖区1 Wensan Road"));

        while (shadowOf(order).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        find(order.getWindow().getDecorView(), "提交订单").performClick();
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(order).peekNextStartedActivityForResult() != null));
        Intent toPay = shadowOf(order).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        JsonObject made = server.store.find("orders", "payment_sn", toPay.getStringExtra("order"));
        assertEquals("10001", made.get("user_id").getAsString());
        assertEquals("119.80", made.get("pay_total").getAsString());
        assertEquals("1", made.get("order_status_code").getAsString());
        assertTrue(server.store.find("carts", "cart_id", "101") == null && server.store.find("carts", "cart_id", "102") != null);

        // Pay from the balance with the pay password.
        Activity pay = Screens.follow(order);
        Screens.settle(500);
        pay.findViewById(R.id.id_payment_balance).performClick();
        Dialog sheet = Screens.dialog();
        assertTrue(Screens.text(pay), Screens.text(pay).contains("¥ 119.80\n蚁商-余额支付"));
        ((TextView) sheet.findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        assertEquals("2", made.get("order_status_code").getAsString());
        assertEquals("8.70", buyer().get("balance").getAsString());
    }

    private JsonObject buyer() {
        return server.store.find("users", "user_id", "10001");
    }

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

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = find(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
