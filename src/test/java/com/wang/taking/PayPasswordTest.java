/*
 * These Robolectric tests walk the pay-password screens in settings against a stub server. They
 * cover setting the password, changing it with the old one, resetting it by ID number or a bound
 * card plus an SMS code, and paying from the balance with it. The helpers chain SettingsTest's
 * screen openers and typing, and they read SMS codes from the server's sms_codes list. setUp gives
 * each test a fresh server and a logged-in user whose JSON object is the server's own record, so
 * pay_password and balance are checked on it directly.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.settings.account.PayPwdVerifyChoseBankActivity;
import com.wang.taking.ui.settings.account.PayPwdVerifyCodeActivity;
import com.wang.taking.ui.settings.account.SetupPayPasswordActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/** The pay password: set it, change it with the old one, reset it by SMS code and ID or by a bank card; it pays by balance. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** A user with a verified real name and a pay password. */
    private void verifiedWithPayPassword() {
        // is_auth "3" marks the real name as verified. The name and ID number are what the reset
        // screens compare against.
        user.addProperty("is_auth", "3");
        user.addProperty("name", "李雷");
        user.addProperty("id_card_number", "11010119900101123X");
        // payment_password 1 marks a password as set, and pay_password holds its digits.
        user.addProperty("payment_password", 1);
        user.addProperty("pay_password", "135790");
    }

    /** Settings → account security → passwords → pay password. */
    private static Activity openPayPassword() throws Exception {
        // Each open taps the named entry on the current screen and returns the screen it starts.
        return SettingsTest.open(SettingsTest.open(SettingsTest.open(SettingsTest.openSettings(), "账户安全"), "密码设置"), "支付密码");
    }

    /** Types the six digits twice on the setup screen. */
    private static void setTwice(Activity setup, String first, String second) {
        assertTrue(String.valueOf(setup), setup instanceof SetupPayPasswordActivity);
        // After the first entry the hint changes to ask for the password again. The second entry
        // then triggers the comparison.
        SettingsTest.type(setup, R.id.et_password, first);
        assertEquals("请再次输入支付密码", ((android.widget.TextView) setup.findViewById(R.id.tv_item_hint)).getText().toString());
        SettingsTest.type(setup, R.id.et_password, second);
    }

    /** Types the SMS code last sent to the phone into the four boxes. */
    private void typeCode(Activity activity, String phone) {
        // Waits until the server has recorded a code for this phone. Only the code's first four
        // characters are typed, one per box.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", phone) != null));
        String code = Store.text(server.store.find("sms_codes", "phone", phone), "code");
        int[] boxes = {R.id.vertification_code_first_input, R.id.vertification_code_second_input,
                R.id.vertification_code_third_input, R.id.vertification_code_fourth_input};
        for (int i = 0; i < 4; i++) {
            SettingsTest.type(activity, boxes[i], code.substring(i, i + 1));
        }
    }

    @Test
    public void setTheFirstPayPasswordThenPayAnOrderFromTheBalanceWithIt() throws Exception {
        Activity setup = openPayPassword();
        // When the two entries differ, the app shows a toast and nothing is stored.
        setTwice(setup, "246810", "246811");
        assertEquals("两次密码输入不一致", SettingsTest.toast());
        assertEquals("", Store.text(user, "pay_password"));
        setTwice(setup, "246810", "246810");
        assertTrue(Screens.settleUntil(10000, setup::isFinishing));
        assertEquals("246810", user.get("pay_password").getAsString());
        // Setting it signs the user out: the next step is logging in again.
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));

        // After logging in again, the payment takes 20.50 from 128.50, leaving 108.00, and the
        // order moves from status 1 to 2.
        Screens.loggedIn(server, "13800000001");
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", "202612170001");
        order.addProperty("payment_sn", "P202612170001");
        order.addProperty("user_id", "10001");
        order.addProperty("order_status_code", "1");
        order.addProperty("pay_total", "20.50");
        server.store.list("orders").add(order);
        Activity pay = Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("order", "P202612170001").putExtra("mode", "shopping").putExtra("type", "goods")
                .putExtra("order_price", "20.50")).setup().get();
        Screens.settle(500);
        Screens.tap(pay.findViewById(R.id.id_payment_balance));
        Screens.settle(100);
        ((android.widget.TextView) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        assertEquals("2", order.get("order_status_code").getAsString());
        assertEquals("108.00", user.get("balance").getAsString());
    }

    /** The setup screen left and come back to (it resumes again): the matching second entry is sent once. */
    @Test
    public void aResumedSetupScreenSendsThePasswordOnce() throws Exception {
        java.util.concurrent.atomic.AtomicInteger sent = new java.util.concurrent.atomic.AtomicInteger();
        // Counts the calls to the edit endpoint. Each one is answered with ApiError 603 and the
        // success text, and the screen still finishes.
        server.on("security/editPayPwd", request -> {
            sent.incrementAndGet();
            throw new StubServer.ApiError("603", "支付密码设置成功");
        });
        org.robolectric.android.controller.ActivityController<SetupPayPasswordActivity> setup =
                Robolectric.buildActivity(SetupPayPasswordActivity.class).setup();
        // Takes the screen through a full stop and restart, so it resumes a second time before the
        // password is typed.
        setup.pause().stop().restart().start().resume();
        setTwice(setup.get(), "246810", "246810");
        assertTrue(Screens.settleUntil(10000, setup.get()::isFinishing));
        // The extra settle lets a second request arrive, if one is sent, before the count is read.
        Screens.settle(500);
        assertEquals(1, sent.get());
    }

    @Test
    public void changeItKnowingTheOldOne() throws Exception {
        verifiedWithPayPassword();
        Activity verify = SettingsTest.open(openPayPassword(), "记得原支付密码");
        EditText old = verify.findViewById(R.id.password_view);
        int toasts = Screens.toasts();
        // A wrong old password brings a toast and clears the field.
        SettingsTest.type(verify, R.id.password_view, "000000");
        assertTrue(Screens.toastAfter(toasts, "支付密码错误"));
        assertEquals("", old.getText().toString());
        SettingsTest.type(verify, R.id.password_view, "135790");
        assertTrue(Screens.settleUntil(10000, verify::isFinishing));
        Activity setup = Screens.follow(verify);
        setTwice(setup, "246810", "246810");
        assertTrue(Screens.settleUntil(10000, setup::isFinishing));
        assertEquals("246810", user.get("pay_password").getAsString());
    }

    @Test
    public void resetItByTheIdCardAndTheSmsCode() throws Exception {
        verifiedWithPayPassword();
        Activity byId = SettingsTest.open(SettingsTest.open(openPayPassword(), "忘记原支付密码"), "验证身份并重设支付密码");
        // The hint masks the stored name and shows only its last character after *.
        assertTrue(Screens.text(byId), Screens.text(byId).contains("请输入*雷的身份证号"));
        // This number differs from the stored one in its last character, so it is refused and the
        // screen stays open.
        SettingsTest.type(byId, R.id.id_card_input, "110101199001011234");
        int toasts = Screens.toasts();
        Screens.tap(byId, "下一步");
        assertTrue(Screens.toastAfter(toasts, "身份证号与实名信息不符"));
        assertFalse(byId.isFinishing());
        // The stored number with a lowercase x is accepted, so the check ignores the case of the
        // x.
        SettingsTest.type(byId, R.id.id_card_input, "11010119900101123x");
        Screens.tap(byId, "下一步");
        Activity code = Screens.follow(byId);
        assertTrue(code instanceof PayPwdVerifyCodeActivity);
        typeCode(code, "13800000001");
        assertTrue(Screens.settleUntil(10000, code::isFinishing));
        Activity setup = Screens.follow(code);
        setTwice(setup, "975310", "975310");
        assertTrue(Screens.settleUntil(10000, setup::isFinishing));
        assertEquals("975310", user.get("pay_password").getAsString());
        // The used code has been removed from the store after the reset.
        assertEquals(null, server.store.find("sms_codes", "phone", "13800000001"));
    }

    /** The bank-card way: a card of the user, its whole number typed again, then the SMS code. */
    @Test
    public void verifyByABoundBankCardBeforeTheSmsCode() throws Exception {
        verifiedWithPayPassword();
        JsonObject card = new JsonObject();
        card.addProperty("cardId", "7");
        card.addProperty("user_id", "10001");
        card.addProperty("cardNumber", "6222021234567890123");
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("is_agree", "1");
        server.store.list("bank_cards").add(card);
        // The name the app keeps from the user's data, as after the mine tab loaded it.
        cache.UserCache.get(RuntimeEnvironment.getApplication(), com.wang.taking.ui.login.model.User.class).setName("李雷");
        Activity banks = Robolectric.buildActivity(PayPwdVerifyChoseBankActivity.class).setup().get();
        assertTrue(Screens.text(banks), Screens.text(banks).contains("请选择*雷本人的银行卡"));
        // Waits until the list holds the user's one card.
        assertTrue(Screens.settleUntil(10000, () -> ((android.widget.ListView) banks.findViewById(R.id.bank_list)).getCount() == 1));
        Screens.settle(100);
        android.widget.ListView list = banks.findViewById(R.id.bank_list);
        Screens.tap(list.getChildAt(0));
        Activity cards = Screens.follow(banks);
        // This number differs from the card's in its last three digits, so it is refused with a
        // toast.
        SettingsTest.type(cards, R.id.card_number_input, "6222021234567890000");
        SettingsTest.type(cards, R.id.phone_input, "13800000001");
        Screens.tap(cards, "下一步");
        assertEquals("卡号不正确", SettingsTest.toast());
        SettingsTest.type(cards, R.id.card_number_input, "6222021234567890123");
        Screens.tap(cards, "下一步");
        assertTrue(Screens.follow(cards) instanceof PayPwdVerifyCodeActivity);
    }

    /** The balance's password dialog brings the keyboard up on the main thread and leaves no timer thread alive. */
    @Test
    public void thePasswordDialogLeavesNoTimerThreadBehind() throws Exception {
        // Only the cached flag is set here; it is enough for the balance option to open the
        // password dialog.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        Activity pay = Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("order", "P202612170001").putExtra("mode", "shopping").putExtra("type", "goods")
                .putExtra("order_price", "20.50")).setup().get();
        Screens.settle(500);
        // Counts the timer threads already alive before the dialog opens.
        long timers = timerThreads();
        Screens.tap(pay.findViewById(R.id.id_payment_balance));
        // Moves the main looper's clock 200 ms forward so that posted work, such as showing the
        // keyboard, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Screens.settle(500);
        assertTrue(shadowOf((InputMethodManager) pay.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // The count may stay the same or fall, but it must not grow.
        assertTrue(timerThreads() <= timers);
    }

    private static long timerThreads() {
        // java.util.Timer names its threads "Timer-" plus a number by default, so this counts the
        // JVM's timer threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }
}
