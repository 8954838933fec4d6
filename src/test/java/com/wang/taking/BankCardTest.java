/*
 * Drives the bank card screens under Robolectric against a stub server, tapping visible text and
 * then checking the server's store records. Before each test, setUp starts the server and logs in
 * a user verified by real name; tearDown stops the server and destroys SharePref so no login state
 * carries into the next test. openAddCard walks from settings to the add-card screen and keeps the
 * list screen's controller in a field. That lets the first test bring the list back after the card
 * is added.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.wang.taking.ui.settings.bankcard.BindCardActivity;
import com.wang.taking.ui.settings.bankcard.SignActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Bank cards from settings: add a card with the SMS code, see it listed, unbind it; sign a card's agreement. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * 19 digits, the top of the accepted 16 to 19; its last four, 0123, are what the unbind prompt
     * names.
     */
    private static final String CARD = "6222021234567890123";

    private StubServer server;
    /**
     * Set by openAddCard and stopped while the add screen is on top; restarted in the first test
     * so the list is shown again.
     */
    private ActivityController<BindCardActivity> cards;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The returned user record is edited in place, so the stub server answers with the changed
        // value.
        JsonObject user = Screens.loggedIn(server, "13800000001");
        user.addProperty("is_auth", "3"); // verified by real name: settings opens the bank cards only then
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Start → mine tab → settings → bank cards → add card, the list screen kept to resume it later. */
    private Activity openAddCard() throws Exception {
        Activity settings = SettingsTest.openSettings();
        click(settings, "银行卡管理");
        // Built from the intent settings actually started, so the list screen gets the same extras
        // the program passes.
        cards = Robolectric.buildActivity(BindCardActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        Screens.settle(300);
        click(cards.get(), "添加银行卡");
        Activity add = Screens.follow(cards.get());
        // Pauses and stops the list as the system would when another screen covers it; restarting
        // it later shows it again.
        cards.pause().stop();
        SettingsTest.type(add, R.id.bank_card_owner_name_edittext, "13800000001");
        return add;
    }

    private static void click(Activity activity, String text) {
        // Lets pending layout and replies settle first, so the text to tap is already on screen.
        Screens.settle(100);
        Screens.tap(activity, text);
    }

    @Test
    public void addACardWithTheSmsCodeThenUnbindIt() throws Exception {
        Activity add = openAddCard();
        SettingsTest.type(add, R.id.bank_card_number_edittext, CARD);
        click(add, "获取验证码");
        // The record is checked for null before has() is called, because the card may be stored
        // before its SMS code is.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("bank_cards", "cardNumber", CARD) != null
                && server.store.find("bank_cards", "cardNumber", CARD).has("sms_code")));
        JsonObject card = server.store.find("bank_cards", "cardNumber", CARD);
        // Enters the code the server stored for this card, as a user would from the SMS.
        SettingsTest.type(add, R.id.code_edit_text53, card.get("sms_code").getAsString());
        click(add, "确认添加");
        assertTrue(Screens.settleUntil(10000, add::isFinishing));
        // 10001 is the id of the user logged in by setUp.
        assertEquals("10001", card.get("user_id").getAsString());
        assertEquals("1", card.get("is_agree").getAsString());

        cards.restart().start().resume();
        Activity list = cards.get();
        assertTrue(Screens.text(list), Screens.settleUntil(10000, () -> Screens.text(list).contains(CARD)));
        assertTrue(Screens.text(list).contains("中国工商银行"));
        click(list, "解绑");
        assertTrue(Screens.text(list).contains("确定解绑尾号0123的银行卡吗？"));
        click(list, "解绑");
        assertTrue(Screens.settleUntil(10000, () -> !Screens.text(list).contains(CARD)));
        assertEquals(0, server.store.list("bank_cards").size());
    }

    @Test
    public void aCardNumberThatIsNotSixteenToNineteenDigitsIsRefused() throws Exception {
        Activity add = openAddCard();
        // 11 digits, under the 16 minimum, so the screen refuses it before any card reaches the
        // server.
        SettingsTest.type(add, R.id.bank_card_number_edittext, "62220212345");
        int toasts = Screens.toasts();
        click(add, "获取验证码");
        assertTrue(Screens.toastAfter(toasts, "the bank card number must be 16 to 19 digits"));
        assertEquals(0, server.store.list("bank_cards").size());
        assertFalse(add.isFinishing());
    }

    /** A code typed before one was asked for: the screen says to get one first, and no card is added. */
    @Test
    public void confirmingBeforeGettingACodeAsksForTheCodeFirst() throws Exception {
        Activity add = openAddCard();
        SettingsTest.type(add, R.id.bank_card_number_edittext, CARD);
        SettingsTest.type(add, R.id.code_edit_text53, "123456");
        int toasts = Screens.toasts();
        click(add, "确认添加");
        assertTrue(Screens.toastAfter(toasts, "请先获取验证码"));
        assertFalse(add.isFinishing());
        assertEquals(0, server.store.list("bank_cards").size());
    }

    /** SignActivity, opened with the card's id and phone: the agreement is signed with the code sent for it. */
    @Test
    public void signTheAgreementOfAPendingCardWithTheCodeSentForIt() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("cardId", "77");
        card.addProperty("user_id", "10001");
        card.addProperty("cardNumber", CARD);
        card.addProperty("phone", "13800000001");
        card.addProperty("is_agree", "0");
        server.store.list("bank_cards").add(card);
        Activity sign = Robolectric.buildActivity(SignActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SignActivity.class)
                .putExtra("id", "77").putExtra("phone", "13800000001")).setup().get();
        assertTrue(Screens.text(sign).contains("13800000001"));
        click(sign, "获取验证码");
        assertTrue(Screens.settleUntil(10000, () -> card.has("sms_code")));
        // Picks a code sure to differ from the sent one: 111111 if the server sent 000000, else
        // 000000.
        SettingsTest.type(sign, R.id.et_code, "000000".equals(card.get("sms_code").getAsString()) ? "111111" : "000000");
        int toasts = Screens.toasts();
        click(sign, "确认签约");
        assertTrue(Screens.toastAfter(toasts, "wrong verification code"));
        assertFalse(sign.isFinishing());
        // After the refused code, the screen stays open, so the right code is typed into the same
        // field.
        SettingsTest.type(sign, R.id.et_code, card.get("sms_code").getAsString());
        toasts = Screens.toasts();
        click(sign, "确认签约");
        assertTrue(Screens.settleUntil(10000, sign::isFinishing));
        assertTrue(Screens.toastAfter(toasts, "签约成功"));
        assertEquals("1", card.get("is_agree").getAsString());
    }
}
