/*
 * These Robolectric tests run the bank-card top-up and a balance payment against a stub server
 * that setUp seeds with a logged-in user, a pay password and one bound card. The top-up goes from
 * the keypad to the card screen to the SMS-code screen; each screen finishes and starts the next,
 * and the test reads the code the server recorded on the card. Assertions read balances and
 * statuses straight from the store's JSON objects, which the server updates in place.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.CardCustomPayActivity;
import com.wang.taking.activity.CardPayCodeActivity;
import com.wang.taking.activity.RestChargePayBankActivity;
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

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The balance top-up by a bound bank card (keypad, card, SMS code) raises the balance only with the code
 * sent; the balance pays an experience-shop authorisation order on the payment screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayLeftoversTest {

    private StubServer server;
    private JsonObject user;
    private JsonObject card;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        user.addProperty("payment_password", 1);
        user.addProperty("pay_password", "246810");
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        Screens.agreed();
        // This is one card of user 10001, with is_agree "1" and agreement id A9. Its logo URL
        // points at the stub's image host.
        card = new JsonObject();
        card.addProperty("cardId", "9");
        card.addProperty("user_id", "10001");
        card.addProperty("cardNumber", "6222020000001234");
        card.addProperty("phone", "13800000001");
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("logo", System.getProperty(StubServer.IMAGE_HOST_PROPERTY) + "/bank/622202.png");
        card.addProperty("is_agree", "1");
        card.addProperty("agreeid", "A9");
        server.store.list("bank_cards").add(card);
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void theBankCardTopUpRaisesTheBalanceOnlyWithTheCodeSent() {
        Activity keypad = Robolectric.buildActivity(CardCustomPayActivity.class).setup().get();
        Screens.settle(300);
        Screens.tap(keypad, "1");
        Screens.tap(keypad, "0");
        Screens.tap(keypad, "0");
        assertEquals("100", ((TextView) keypad.findViewById(R.id.amountText)).getText().toString());
        Screens.tap(keypad, "确认充值");
        // Confirming finishes the keypad after it has started the card screen.
        assertTrue(Screens.settleUntil(5000, keypad::isFinishing));
        Activity bank = Screens.follow(keypad);
        assertTrue(bank instanceof RestChargePayBankActivity);
        assertTrue(Screens.text(bank), Screens.settleUntil(5000, () -> Screens.text(bank).contains("6222020000001234")));
        Screens.tap(bank, "确认支付");
        assertTrue(Screens.settleUntil(5000, bank::isFinishing));
        Activity code = Screens.follow(bank);
        assertTrue(code instanceof CardPayCodeActivity);
        // This is the recharge order that the card confirm created. The server puts its order_sn
        // on the card as pay_sn, and the code it sent as sms_code.
        JsonObject order = server.store.list("balance_recharges").get(0).getAsJsonObject();
        assertEquals(Store.text(order, "order_sn"), Store.text(card, "pay_sn"));
        String sent = Store.text(card, "sms_code");

        EditText input = code.findViewById(R.id.codeInput);
        // Picks a six-digit code that is certain to differ from the one sent.
        input.setText(sent.equals("000000") ? "111111" : "000000");
        // Counts the toasts shown so far, so that toastAfter looks only at newer ones.
        int toasts = Screens.toasts();
        Screens.tap(code, "确认支付");
        assertTrue(Screens.toastAfter(toasts, "验证码错误"));
        // A wrong code changes nothing: the balance stays 128.50 and the order stays unpaid.
        assertEquals("128.50", Store.text(user, "balance"));
        assertEquals("unpaid", Store.text(order, "status"));

        input.setText(sent);
        Screens.tap(code, "确认支付");
        assertTrue(Screens.settleUntil(5000, code::isFinishing));
        // With the sent code, the 100 is added: 128.50 + 100 = 228.50.
        assertEquals("228.50", Store.text(user, "balance"));
        assertEquals("paid", Store.text(order, "status"));
    }

    @Test
    public void theKeypadTakesASecondDotInARowOnce() {
        Activity keypad = Robolectric.buildActivity(CardCustomPayActivity.class).setup().get();
        Screens.settle(300);
        Screens.tap(keypad, "1");
        Screens.tap(keypad, ".");
        Screens.tap(keypad, ".");
        Screens.tap(keypad, "5");
        // The second dot in a row is ignored, so the taps 1, ., ., 5 read 1.5.
        assertEquals("1.5", ((TextView) keypad.findViewById(R.id.amountText)).getText().toString());
    }

    @Test
    public void theBalancePaysAnAuthorisationOrder() {
        // Paying 9800.00 from 10000.00 leaves 200.00.
        user.addProperty("balance", "10000.00");
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", "TY100009");
        order.addProperty("order_price", "9800.00");
        order.addProperty("user_id", "10001");
        order.addProperty("kind", "ty");
        order.addProperty("level_tag", "1");
        order.addProperty("pay_status", "0");
        server.store.list("center_orders").add(order);
        // The payment screen as CenterBuyActivity starts it for an experience-shop order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("order", "TY100009").putExtra("mode", "experience").putExtra("type", "ant")
                .putExtra("order_price", "9800.00");
        Activity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        Screens.settle(500);
        Screens.tap(pay.findViewById(R.id.id_payment_balance));
        Dialog sheet = Screens.dialog();
        ((TextView) sheet.findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        assertEquals("1", Store.text(order, "pay_status"));
        assertEquals("200.00", Store.text(user, "balance"));
    }
}
