/*
 * Robolectric tests drive the flagship store's management screen, opened directly by intent, and
 * its withdraw and records screens against a StubServer. setUp logs in a user with a pay password
 * and resets two static fields of JXCashActivity that hold the chosen card and the dialog flag.
 * bindCard adds card rows straight into the server store, openWithdraw walks the manager to its
 * data tab and into the withdraw screen, and manager builds the management activity. The tests
 * cover a withdrawal to a card chosen in the card dialog, the records that follow, and refusal
 * without a card or above the balance. They also cover refused data figures, a card bound while
 * away, and the flagship data tab opening on 全部.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.CashSuccessActivity;
import com.wang.taking.dialog.ChoiceBankCardDialog;
import com.wang.taking.ui.heart.jxmanager.JXCashActivity;
import com.wang.taking.ui.heart.jxmanager.JXManagerActivity;
import com.wang.taking.ui.heart.jxmanager.JXRecordActivity;
import com.wang.taking.ui.settings.bankcard.BindCardActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The flagship store's management screen (nothing in the program opens it: its intent does), its goods and
 * data, a withdrawal to a bank card chosen on the withdraw screen, and the withdrawal records.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagshipStoreTest {

    private StubServer server;
    private JsonObject owner;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        owner = Screens.loggedIn(server, "13800000001");
        owner.addProperty("pay_password", "246810");
        // These are static, so they are reset before each test to keep one test's card choice or
        // dialog state out of the next.
        JXCashActivity.selectedCardIndex = 0;
        JXCashActivity.bankDialogShowing = false;
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /**
     * Adds a bank card for user 10001 to the live bank_cards list, with its logo on the stub's
     * image host, so the next card fetch returns it.
     */
    private void bindCard(String id, String number, String bank) {
        JsonObject card = new JsonObject();
        card.addProperty("cardId", id);
        card.addProperty("user_id", "10001");
        card.addProperty("cardNumber", number);
        card.addProperty("bankName", bank);
        card.addProperty("logo", System.getProperty(StubServer.IMAGE_HOST_PROPERTY) + "/bank/" + id + ".png");
        card.addProperty("is_agree", "1");
        server.store.list("bank_cards").add(card);
    }

    /** The management screen, opened by its intent, on its data tab; then the withdraw screen from there. */
    private Activity openWithdraw(Activity manager) {
        // The goods tab's content appearing shows that the screen has loaded before the data tab
        // is chosen.
        assertTrue(Screens.text(manager), Screens.settleUntil(10000, () -> Screens.text(manager).contains("精选龙井茶礼盒")));
        Screens.tap(manager, "收益数据");
        // The pager scrolls to the tab as frames are drawn.
        android.view.View window = manager.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Twenty rounds of 50 ms settling plus a full draw give the pager about a second of frames
        // to reach the tab.
        for (int i = 0; i < 20; i++) {
            Screens.settle(50);
            window.draw(canvas);
        }
        assertTrue(Screens.text(manager), Screens.settleUntil(10000, () -> Screens.text(manager).contains("全部数据")));
        Screens.tap(manager, "提现");
        // follow returns the activity the manager started, which must be the withdraw screen.
        Activity cash = Screens.follow(manager);
        assertEquals(JXCashActivity.class, cash.getClass());
        return cash;
    }

    private static Activity manager() {
        // setup runs the activity through create, start and resume, so the screen is live when
        // returned.
        return Robolectric.buildActivity(JXManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JXManagerActivity.class)).setup().get();
    }

    /** The data tab's figures refused by the server: its withdraw button then opens nothing. */
    @Test
    public void withdrawWithoutTheFiguresOpensNothing() throws Exception {
        // Every request to this endpoint fails with an ApiError, so the data tab never receives
        // its figures.
        server.on("center/shopIncomIndex", request -> {
            throw new StubServer.ApiError("500", "later");
        });
        Activity manager = manager();
        assertTrue(Screens.text(manager), Screens.settleUntil(10000, () -> Screens.text(manager).contains("精选龙井茶礼盒")));
        Screens.tap(manager, "收益数据");
        // The pager scrolls to the tab as frames are drawn.
        View window = manager.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            Screens.settle(50);
            window.draw(canvas);
        }
        assertTrue(Screens.tap(manager, "提现"));
        Screens.settle(300);
        // No intent was started by the withdraw tap.
        assertNull(shadowOf(manager).peekNextStartedActivity());
    }

    @Test
    public void withdrawToTheCardChosenOnTheWithdrawScreenAndSeeItInTheRecords() throws Exception {
        // With selectedCardIndex reset to 0, the first card bound is the one the withdraw screen
        // shows at first.
        bindCard("71", "6222021234561234", "中国工商银行");
        bindCard("72", "6217001234565678", "中国建设银行");
        Activity manager = manager();
        Activity cash = openWithdraw(manager);
        assertTrue(Screens.text(cash), Screens.settleUntil(10000, () -> Screens.text(cash).contains("中国工商银行")));
        // The withdrawable amount on this screen comes from the data tab's figures.
        assertTrue(Screens.text(cash).contains("可提现金额 ¥3000.00"));

        Screens.tap(cash.findViewById(R.id.bank_card_layout));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoiceBankCardDialog);
        Screens.settle(100);
        // The dialog lists each card as bank name plus the last four digits, so 6222021234561234
        // shows as (1234).
        assertTrue(Screens.text(cash), Screens.text(cash).contains("选择到账银行卡\n中国工商银行(1234)\n中国建设银行(5678)\n+ 添加银行卡"));
        Screens.tap(cash, "中国建设银行(5678)");
        Screens.settle(100);
        assertTrue(Screens.text(cash), Screens.text(cash).contains("到账银行卡\n中国建设银行"));

        ((EditText) cash.findViewById(R.id.amountInput)).setText("1000");
        Screens.tap(cash.findViewById(R.id.confirmButton));
        // The password dialog repeats the amount with two decimals, so 1000 shows as 1000.00.
        assertTrue(Screens.text(cash), Screens.text(cash).contains("[dialog]\n请输入支付密码\n¥ 1000.00"));
        ((TextView) Screens.dialog().findViewById(R.id.password_input_view)).setText("246810");
        // The withdraw screen closes once the payment password is accepted, and the success screen
        // is what it started.
        assertTrue(Screens.settleUntil(10000, cash::isFinishing));
        Activity done = Screens.follow(cash);
        assertEquals(CashSuccessActivity.class, done.getClass());
        assertTrue(Screens.text(done), Screens.text(done).contains("提现申请已提交\n¥ 1000.00"));
        // The shop balance falls by the withdrawal, from 3000.00 by 1000 to 2000.00.
        assertEquals("2000.00", server.store.find("centres", "user_id", "10001").get("tshop_balance").getAsString());
        JsonObject withdrawal = server.store.list("tshop_withdrawals").get(0).getAsJsonObject();
        // The withdrawal carries the second card's id, so the choice made in the dialog, not the
        // default card, is what was sent.
        assertEquals("72", withdrawal.get("bank_id").getAsString());
        assertEquals("1000.00", withdrawal.get("money").getAsString());

        // The manager is still alive under the finished withdraw screen, so its records entry is
        // tapped on it.
        Screens.tap(manager, "提现记录");
        Activity records = Screens.follow(manager);
        assertEquals(JXRecordActivity.class, records.getClass());
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("¥1000.00")));
        assertTrue(Screens.text(records).contains("未到账"));
    }

    @Test
    public void withoutACardOrAboveTheBalanceNothingIsWithdrawn() throws Exception {
        Activity manager = manager();
        Activity cash = openWithdraw(manager);
        // With no card bound, the card area shows the add-card prompt.
        assertTrue(Screens.text(cash), Screens.settleUntil(10000, () -> Screens.text(cash).contains("请添加银行卡")));
        ((EditText) cash.findViewById(R.id.amountInput)).setText("100");
        Screens.tap(cash.findViewById(R.id.confirmButton));
        assertNotNull(Screens.dialog());
        // Confirming without a card shows a dialog asking for one instead of the password dialog.
        assertTrue(Screens.text(cash), Screens.text(cash).contains("[dialog]\n请添加银行卡"));
        Screens.dialog().dismiss();
        Screens.tap(cash.findViewById(R.id.bank_card_layout));
        // Tapping the empty card area starts the bind-card screen.
        assertEquals(BindCardActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());

        bindCard("71", "6222021234561234", "中国工商银行");
        // A new withdraw screen is opened from the manager so it fetches cards again and sees the
        // one just bound.
        Screens.tap(manager, "提现");
        Activity again = Screens.follow(manager);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(again).contains("中国工商银行")));
        ((EditText) again.findViewById(R.id.amountInput)).setText("3000.01");
        Screens.tap(again.findViewById(R.id.confirmButton));
        assertTrue(Screens.text(again), Screens.text(again).contains("输入的金额大于可提现金额"));
        assertEquals("3000.00", server.store.find("centres", "user_id", "10001").get("tshop_balance").getAsString());
        // Both refusals leave the balance unchanged and create no withdrawal row.
        assertEquals(0, server.store.list("tshop_withdrawals").size());
    }

    /** A user without a card binds one and comes back: the card area then offers the new card, not the bind screen. */
    @Test
    public void aCardBoundWhileAwayIsOfferedOnReturn() {
        // Built directly with a maxMoney extra, so the screen does not depend on the manager's
        // figures.
        org.robolectric.android.controller.ActivityController<JXCashActivity> controller = Robolectric.buildActivity(JXCashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JXCashActivity.class).putExtra("maxMoney", "3000.00")).setup();
        Activity cash = controller.get();
        assertTrue(Screens.text(cash), Screens.settleUntil(10000, () -> Screens.text(cash).contains("请添加银行卡")));
        Screens.tap(cash.findViewById(R.id.bank_card_layout));
        assertEquals(BindCardActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());

        bindCard("71", "6222021234561234", "中国工商银行");
        // This lifecycle round trip is what the screen goes through when the user comes back from
        // the bind screen.
        controller.pause().stop().restart().start().resume();
        assertTrue(Screens.text(cash), Screens.settleUntil(10000, () -> Screens.text(cash).contains("中国工商银行")));
        Screens.tap(cash.findViewById(R.id.bank_card_layout));
        // With a card present, the card area opens the choice dialog and starts no activity.
        assertNull(shadowOf(cash).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoiceBankCardDialog);
    }

    /** A flagship store's data tab opens on 全部: the all-time rows show and the month/year figures stay hidden. */
    @Test
    public void theFlagshipDataTabOpensOnAll() {
        // This marks the owner's centre row as a flagship store before the screen loads it.
        server.store.find("centres", "user_id", "10001").addProperty("jx_list_type", "flagship");
        Activity manager = manager();
        assertTrue(Screens.text(manager), Screens.settleUntil(10000, () -> Screens.text(manager).contains("收益数据")));
        Screens.tap(manager, "收益数据");
        // The wait ends once the data tab's views are in the hierarchy.
        assertTrue(Screens.settleUntil(10000, () -> manager.findViewById(R.id.statsLayout) != null));
        assertEquals(View.GONE, manager.findViewById(R.id.statsLayout).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.exDataRecycler).getVisibility());
    }
}
