/*
 * Drives the payment screen through each way of paying other than the balance, against a stub
 * server whose store holds one unpaid order and one bound card, both built anew in setUp.
 * Robolectric starts no activity and returns no result by itself, so each started screen is
 * followed by hand and its result is fed back with receiveResult. Every test checks the order
 * row's status code: it reads 2 after a correct SMS code and stays 1 otherwise.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.activity.BankCardPayActivity;
import com.wang.taking.activity.CardPayActivity;
import com.wang.taking.activity.CardPayCodeActivity;
import com.wang.taking.activity.ChoiceCardPayActivity;
import com.wang.taking.ui.order.MyOrderActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The ways to pay besides the balance: the payment screen opened as the order screen opens it, for an
 * unpaid order of 119.80. The bank card pays with the SMS code the server sent and refuses another one;
 * WeChat and Alipay, whose apps aren't here, leave the order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayWaysTest {

    private StubServer server;
    /**
     * Both rows go into the store as these same objects, and the tests later read them through
     * these fields, so their checks see whatever the server writes into the stored rows in place.
     */
    private JsonObject order;
    private JsonObject card;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        order = new JsonObject();
        order.addProperty("order_sn", "S900");
        order.addProperty("payment_sn", "P900");
        order.addProperty("user_id", "10001");
        order.addProperty("factory_id", "201");
        // Status 1 is the unpaid state every test starts from; a completed payment leaves 2 here.
        order.addProperty("order_status_code", "1");
        order.add("goods", new JsonArray());
        order.addProperty("pay_total", "119.80");
        server.store.list("orders").add(order);
        // A card bound to the buyer's account, as BankCardTest binds one.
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

    /** The payment screen as OrderActivity starts it for a payment number. */
    private ActivityController<PaymentActivity> payment() {
        // The order extra carries the payment number P900, not the order number S900, as the order
        // screen passes it.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("order", "P900").putExtra("mode", "shopping").putExtra("type", "goods")
                .putExtra("order_price", "119.80").putExtra("ptId", "");
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        Screens.settle(500);
        return controller;
    }

    @Test
    public void theBankCardPaysWithTheSmsCodeSentAndNotWithAnother() {
        PaymentActivity pay = payment().get();
        Screens.tap(pay, "银行卡支付");
        // The intent is kept for receiveResult later, which needs the same intent the screen
        // started for a result in order to route the answer to its onActivityResult.
        Intent toCards = shadowOf(pay).getNextStartedActivityForResult().intent;
        Activity cards = Screens.follow(pay);
        assertTrue(cards instanceof ChoiceCardPayActivity);
        assertTrue(Screens.text(cards), Screens.settleUntil(5000, () -> Screens.onScreen(cards, "中国工商银行(1234)") != null));
        Screens.tap(cards, "中国工商银行(1234)");
        // Tapping a card finishes the picker at once, with the chosen card in the result it set.
        assertTrue(cards.isFinishing());
        // The picker's result code and data are handed to the payment screen here, as the system
        // would on return.
        shadowOf(pay).receiveResult(toCards, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        Screens.settle(200);
        assertTrue(Screens.text(pay), Screens.text(pay).contains("中国工商银行(1234)"));

        Screens.tap(pay.findViewById(R.id.id_payment_confirm));
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(pay).peekNextStartedActivityForResult() != null));
        Intent toCode = shadowOf(pay).getNextStartedActivityForResult().intent;
        Activity sms = Screens.follow(pay);
        assertTrue(sms instanceof BankCardPayActivity);
        // The code the server generated is read from the card's row, where the stub server keeps
        // it.
        String sent = Store.text(card, "sms_code");
        assertEquals(6, sent.length());
        assertTrue(Screens.text(sms), Screens.text(sms).contains("13800000001"));

        EditText code = sms.findViewById(R.id.et_sms_verify_code);
        // Picks a code that cannot match: if the server sent 000000 the test types 111111,
        // otherwise 000000, so the wrong-code branch runs whatever the six digits were.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        int toasts = Screens.toasts();
        Screens.tap(sms, "确认支付");
        assertTrue(Screens.toastAfter(toasts, "验证码错误"));
        assertEquals("1", Store.text(order, "order_status_code"));

        code.setText(sent);
        Screens.tap(sms, "确认支付");
        // The screen tells the result three seconds after the answer.
        assertTrue(Screens.settleUntil(5000, () -> {
            // Each poll moves the main looper's clock on by one second, so the delayed close is
            // reached within a few polls instead of in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return sms.isFinishing();
        }));
        assertEquals("2", Store.text(order, "order_status_code"));
        // Besides the status, the server records which way paid.
        assertEquals("bank_card", Store.text(order, "payment_method"));
        shadowOf(pay).receiveResult(toCode, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        // Receiving the code screen's result makes the payment screen finish as well.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        // WeChat: the request goes to the WeChat SDK; back on the screen, the server says unpaid twice
        // and the screen gives up, opening the unpaid orders.
        ActivityController<PaymentActivity> controller = payment();
        PaymentActivity pay = controller.get();
        Screens.tap(pay, "微信支付");
        Screens.tap(pay.findViewById(R.id.id_payment_confirm));
        Screens.settle(1000);
        // Pausing and resuming takes the screen through the lifecycle of leaving for the other app
        // and coming back.
        controller.pause().resume();
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("flag"));
        assertEquals("1", Store.text(order, "order_status_code"));

        // Alipay: the SDK answers without the 9000 of a payment; the screen says so and stays.
        PaymentActivity alipay = payment().get();
        Screens.tap(alipay, "支付宝支付");
        int toasts = Screens.toasts();
        Screens.tap(alipay.findViewById(R.id.id_payment_confirm));
        String failed = alipay.getString(2131887183);
        assertTrue(Screens.toastAfter(toasts, failed));
        assertTrue(!alipay.isFinishing());
        assertEquals("1", Store.text(order, "order_status_code"));
    }

    @Test
    public void aWeChatPaymentTheServerDoesNotTakeSaysSo() {
        PaymentActivity pay = payment().get();
        Screens.tap(pay, "微信支付");
        // The server is down: it answers with an HTTP error and no body.
        server.stop();
        int toasts = Screens.toasts();
        Screens.tap(pay.findViewById(R.id.id_payment_confirm));
        assertTrue(Screens.toastAfter(toasts, "网络错误"));
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void theQuickCardPaymentChecksItsCode() {
        // CardPayActivity as its callers would start it: the amount, the order and a memo.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardPayActivity.class)
                .putExtra("fee", "119.80").putExtra("orderId", "P900").putExtra("memo", "order P900");
        Activity cardPay = Robolectric.buildActivity(CardPayActivity.class, intent).setup().get();
        // The bound card is shown as its bank name, three spaces and the full card number.
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(cardPay).contains("中国工商银行   6222020000001234")));
        Screens.tap(cardPay, "确认支付");
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(cardPay).peekNextStartedActivity() != null));
        Activity code = Screens.follow(cardPay);
        assertTrue(code instanceof CardPayCodeActivity);
        String sent = Store.text(card, "sms_code");
        // The server keyed the SMS code to the payment number passed as orderId.
        assertEquals("P900", Store.text(card, "pay_sn"));

        EditText input = code.findViewById(R.id.codeInput);
        input.setText("12345");
        Screens.tap(code, "确认支付");
        // Five digits are refused, and the latest toast is read straight away with no settling
        // between tap and check.
        assertEquals("请输入6位支付验证码", ShadowToast.getTextOfLatestToast());
        input.setText(sent.equals("000000") ? "111111" : "000000");
        int toasts = Screens.toasts();
        Screens.tap(code, "确认支付");
        assertTrue(Screens.toastAfter(toasts, "验证码错误"));
        assertEquals("1", Store.text(order, "order_status_code"));
        // After a wrong code the input is emptied for the next attempt.
        assertEquals("", input.getText().toString());

        input.setText(sent);
        Screens.tap(code, "确认支付");
        // The correct code finishes the screen and moves the order to 2.
        assertTrue(Screens.settleUntil(5000, code::isFinishing));
        assertEquals("2", Store.text(order, "order_status_code"));
        assertNotNull(code);
    }
}
