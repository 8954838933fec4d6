package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.settings.bankcard.BindCardActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

/** J43: bank cards from settings: add a card with the SMS code, see it listed, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    private static final String CARD = "6222021234567890123";

    private StubServer server;
    private ActivityController<BindCardActivity> cards;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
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
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        ((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()).performClick();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("ID: 10001")));
        click(main, "设置");
        Activity settings = Screens.follow(main);
        click(settings, "银行卡管理");
        cards = Robolectric.buildActivity(BindCardActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        Screens.settle(300);
        click(cards.get(), "添加银行卡");
        Activity add = Screens.follow(cards.get());
        cards.pause().stop();
        ((EditText) add.findViewById(R.id.bank_card_owner_name_edittext)).setText("13800000001");
        return add;
    }

    private static void click(Activity activity, String text) {
        Screens.settle(50);
        ArrayList<View> found = new ArrayList<>();
        View root = Screens.dialog() != null ? Screens.dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " in " + Screens.text(activity), !found.isEmpty());
        found.get(0).performClick();
    }

    @Test
    public void addACardWithTheSmsCodeThenUnbindIt() throws Exception {
        Activity add = openAddCard();
        ((EditText) add.findViewById(R.id.bank_card_number_edittext)).setText(CARD);
        click(add, "获取验证码");
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("bank_cards", "cardNumber", CARD) != null
                && server.store.find("bank_cards", "cardNumber", CARD).has("sms_code")));
        JsonObject card = server.store.find("bank_cards", "cardNumber", CARD);
        ((EditText) add.findViewById(R.id.code_edit_text53)).setText(card.get("sms_code").getAsString());
        click(add, "确认添加");
        assertTrue(Screens.settleUntil(10000, add::isFinishing));
        assertEquals("10001", card.get("user_id").getAsString());
        assertEquals("1", card.get("is_agree").getAsString());

        cards.restart().start().resume();
        Activity list = cards.get();
        assertTrue(Screens.text(list), Screens.settleUntil(10000, () -> Screens.text(list).contains(CARD)));
        assertTrue(Screens.text(list).contains("中国工商银行"));
        click(list, "解绑");
        assertTrue(Screens.text(list).contains("确定解绑尾号0123的银行卡吗？"));
        click(list, "Unbind");
        assertTrue(Screens.settleUntil(10000, () -> !Screens.text(list).contains(CARD)));
        assertEquals(0, server.store.list("bank_cards").size());
    }

    @Test
    public void aCardNumberThatIsNotSixteenToNineteenDigitsIsRefused() throws Exception {
        Activity add = openAddCard();
        ((EditText) add.findViewById(R.id.bank_card_number_edittext)).setText("62220212345");
        click(add, "获取验证码");
        assertTrue(Screens.settleUntil(10000, () -> ShadowToast.getLatestToast() != null));
        assertEquals("the bank card number must be 16 to 19 digits", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list("bank_cards").size());
        assertFalse(add.isFinishing());
    }
}
