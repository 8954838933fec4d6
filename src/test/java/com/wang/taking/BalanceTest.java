/*
 * Robolectric tests of the balance flows: transfer, withdrawal, top-up, the trade records and
 * scanning a payee's code. They run against a StubServer whose logged-in buyer is marked verified
 * and has a pay password. openBalance starts the app from its launch screen, enters the mine tab
 * and then the balance tile, and checks the starting 128.50. openAmount and openWithdraw go one
 * screen further. Each test checks the screens and the server's stored users and records,
 * including that refused or failed attempts move no money.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.PaymentActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.heart.TransferDoneActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cache.UserCache;
import stubserver.StubServer;

/** The balance from the mine tab, a transfer to another user with the pay password, and the trade records. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    private StubServer server;
    private JsonObject buyer;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // A payer whose real name is verified (the balance screen's transfer asks for it) and who has a pay password.
        buyer = Screens.loggedIn(server, "13800000001");
        buyer.addProperty("is_auth", "3");
        buyer.addProperty("pay_password", "246810");
        // The same verified status is set on the user the app has cached, alongside the server's
        // record.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setAuthStatus(3);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does, opens the balance from the mine tab and checks what it shows. */
    private Activity openBalance() throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        Screens.tap(((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()));
        // The label comes from the string resource, so the test follows the app's own text.
        String label = main.getString(R.string.balance);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains(label)));
        View tile = shown(main, label);
        // Climbs to the direct child of the RecyclerView, the tile row that takes the click.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        Screens.tap(tile);
        Activity balance = Screens.follow(main);
        // Waiting on the shown amounts also checks the starting state: 128.50 available and 0.00
        // that cannot be withdrawn.
        assertTrue(Screens.text(balance), Screens.settleUntil(10000, () -> Screens.text(balance).contains("128.50\n不可提现余额：\n0.00")));
        return balance;
    }

    /** From the balance screen, the transfer to 13800000002 up to the amount screen. */
    private static Activity openAmount(Activity balance) {
        Screens.tap(balance.findViewById(R.id.transfer_button));
        Activity transfer = Screens.follow(balance);
        ((EditText) transfer.findViewById(R.id.phoneInput)).setText("13800000002");
        // The search looks up the phone number on the server, so the amount screen starts only
        // after it answers.
        Screens.tap(transfer.findViewById(R.id.searchBar));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(transfer).peekNextStartedActivity() != null));
        Activity amount = Screens.follow(transfer);
        // The amount screen shows the payee found by that lookup, with id and phone.
        assertTrue(Screens.text(amount), Screens.settleUntil(10000, () -> Screens.text(amount).contains("Team Captain（ID：10002）\n13800000002")));
        return amount;
    }

    @Test
    public void transferToAnotherUserMovesTheBalanceAndShowsInTheRecords() throws Exception {
        Activity balance = openBalance();
        Activity amount = openAmount(balance);
        ((EditText) amount.findViewById(R.id.amount_edit)).setText("20");
        Screens.tap(amount.findViewById(R.id.btn_submit));
        assertNotNull(Screens.dialog());
        // The dialog shows the typed amount as ¥20.
        assertTrue(Screens.text(amount).contains("[dialog]\n请输入支付密码\n¥20"));
        ((TextView) Screens.dialog().findViewById(R.id.passwordInput)).setText("246810");
        // No confirm tap follows the password, so typing all six digits is what sends the
        // transfer. The amount screen then finishes and opens the done screen.
        assertTrue(Screens.settleUntil(10000, amount::isFinishing));
        Activity done = Screens.follow(amount);
        assertEquals(TransferDoneActivity.class, done.getClass());
        assertTrue(Screens.text(done), Screens.text(done).contains("Team Captain\n¥20.0"));
        // 128.50 − 20 = 108.50 for the payer, and the payee's 560.00 + 20 = 580.00.
        assertEquals("108.50", buyer.get("balance").getAsString());
        assertEquals("580.00", server.store.find("users", "user_id", "10002").get("balance").getAsString());

        Screens.tap(balance.findViewById(R.id.trade_record_button));
        Activity records = Screens.follow(balance);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("转账给Team Captain")));
        assertTrue(Screens.text(records).contains("-20.00"));
    }

    @Test
    public void transferAboveTheBalanceOrWithAWrongPayPasswordMovesNothing() throws Exception {
        Activity amount = openAmount(openBalance());
        EditText money = amount.findViewById(R.id.amount_edit);
        money.setText("200");
        Screens.tap(amount.findViewById(R.id.btn_submit));
        // 200 is more than the 128.50 balance, so the amount screen refuses it before any dialog
        // opens.
        assertEquals("转账金额不能大于可转账余额", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.dialog());

        money.setText("20");
        // The toast count taken before the attempt lets toastAfter look only at toasts shown after
        // it.
        int toasts = Screens.toasts();
        Screens.tap(amount.findViewById(R.id.btn_submit));
        ((TextView) Screens.dialog().findViewById(R.id.passwordInput)).setText("111111");
        assertTrue(Screens.toastAfter(toasts, "支付密码错误"));
        assertTrue(!amount.isFinishing());
        assertEquals("128.50", buyer.get("balance").getAsString());
        assertEquals("560.00", server.store.find("users", "user_id", "10002").get("balance").getAsString());
        // A wrong password writes no balance record and changes neither user's balance.
        assertEquals(0, server.store.list("balance_records").size());
    }

    /** The payee's 转账收款码 from the settings, scanned by the payer from the home page, opens the amount for the payee. */
    @Test
    public void thePayeesTransferCodeScannedOnTheHomePageOpensTheAmount() throws Exception {
        // The payee logs in first to show its own code; the payer logs in again after the code is
        // read.
        Screens.loggedIn(server, "13800000002").addProperty("is_auth", "3");
        Activity settings = SettingsTest.openSettings();
        Screens.tap(settings, "转账收款码");
        android.widget.ImageView qr = Screens.follow(settings).findViewById(R.id.qr_image);
        assertTrue(Screens.settleUntil(10000, () -> qr.getDrawable() != null));
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap();
        // Reads the shown QR bitmap's pixels and decodes them with ZXing, so the test gets the
        // code as the app rendered it.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String code = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();

        Screens.loggedIn(server, "13800000001");
        // The camera permission is granted so that the scan button starts the scanner instead of
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity main = Screens.main();
        ArrayList<View> scan = new ArrayList<>();
        // The scan button is found by its content description, since it has no text.
        main.getWindow().getDecorView().findViewsWithText(scan, "扫一扫", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screens.tap(scan.get(0));
        // The scanner's answer is simulated: the decoded code is handed back in the result extra.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new android.content.Intent().putExtra("result", code));
        Activity amount = Screens.follow(main);
        assertTrue(Screens.text(amount), Screens.settleUntil(10000, () -> Screens.text(amount).contains("Team Captain（ID：10002）\n13800000002")));
    }

    /** From the balance screen to the withdrawal, with a bound card of the user on the server. */
    private Activity openWithdraw(Activity balance) {
        // A card bound to user 10001 is stored; the withdraw screen shows its bank name with the
        // last four digits.
        JsonObject card = new JsonObject();
        card.addProperty("user_id", "10001");
        card.addProperty("cardId", "31");
        card.addProperty("bankName", "招商银行");
        card.addProperty("cardNumber", "6225880012345678");
        card.addProperty("status", "1");
        server.store.list("bank_cards").add(card);
        // The cached user is marked as having a card. The card itself must still exist in the
        // store, or the screen asks to add one, as the no-card test shows.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setHasBankCard(1);
        Screens.tap(balance.findViewById(R.id.withdraw_button));
        Activity withdraw = Screens.follow(balance);
        assertTrue(Screens.text(withdraw), Screens.settleUntil(10000, () -> Screens.text(withdraw).contains("招商银行（5678）")));
        return withdraw;
    }

    @Test
    public void withdrawalToABoundCardLowersTheBalanceAndShowsInTheRecords() throws Exception {
        Activity balance = openBalance();
        Activity withdraw = openWithdraw(balance);
        ((EditText) withdraw.findViewById(R.id.withdraw_amount_edit)).setText("28.5");
        Screens.tap(withdraw.findViewById(R.id.btn_withdraw));
        // The 28.5 entered splits into 27.50 paid out and a 1.00 fee. The balance still drops by
        // the whole 28.5, to 100.00.
        assertTrue(Screens.text(withdraw), Screens.text(withdraw).contains("提现金额：￥27.50\n手续费 \n￥1.00"));
        ((TextView) Screens.dialog().findViewById(R.id.passwordView)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(withdraw).contains("提现申请已提交，1-3个工作日到账")));
        assertEquals("100.00", buyer.get("balance").getAsString());

        // Confirm on the success dialog closes the withdrawal screen.
        Screens.tap(withdraw, "Confirm");
        assertTrue(withdraw.isFinishing());
        Screens.tap(balance.findViewById(R.id.trade_record_button));
        Activity records = Screens.follow(balance);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("提现到招商银行（5678）")));
        // The record shows the full amount, −28.50, fee included.
        assertTrue(Screens.text(records).contains("-28.50"));
    }

    @Test
    public void withdrawalOfOneYuanOrAboveTheBalanceIsRefused() throws Exception {
        Activity withdraw = openWithdraw(openBalance());
        EditText amount = withdraw.findViewById(R.id.withdraw_amount_edit);
        amount.setText("1");
        // An amount of 1 leaves the withdraw button disabled, so nothing can be sent.
        assertTrue(!withdraw.findViewById(R.id.btn_withdraw).isEnabled());
        amount.setText("300");
        // 300 is more than the 128.50 balance: it is refused by a toast before the password
        // dialog.
        Screens.tap(withdraw.findViewById(R.id.btn_withdraw));
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.dialog());
        assertEquals("128.50", buyer.get("balance").getAsString());
        assertEquals(0, server.store.list("balance_records").size());
    }

    /** The server down when the transfer goes out: the amount screen says so and stays, and no balance moves. */
    @Test
    public void aTransferTheServerCannotAnswerLeavesTheAmountScreenOpen() throws Exception {
        Activity amount = openAmount(openBalance());
        ((EditText) amount.findViewById(R.id.amount_edit)).setText("20");
        Screens.tap(amount.findViewById(R.id.btn_submit));
        // The server stops after the dialog has opened, so only the transfer request itself fails.
        server.stop();
        int toasts = Screens.toasts();
        ((TextView) Screens.dialog().findViewById(R.id.passwordInput)).setText("246810");
        assertTrue(Screens.toastAfter(toasts, "error"));
        // After the failure the amount screen stays open, and the balance is unchanged.
        assertTrue(!amount.isFinishing());
        assertEquals("128.50", buyer.get("balance").getAsString());
    }

    /** A scanned payee whose lookup failed (the server was down) is looked up again by the submit, and the transfer then reaches them. */
    @Test
    public void aScannedPayeeWhoseLookupFailedIsLookedUpAgainBeforeTheTransfer() throws Exception {
        openBalance();
        // With the server down, the amount screen's lookup of the scanned payee fails as soon as
        // it is created.
        server.stop();
        int toasts = Screens.toasts();
        // Built directly with the extras a scan would pass, rather than through the scanner.
        Activity amount = org.robolectric.Robolectric.buildActivity(com.wang.taking.ui.heart.profit.TransferAmountActivity.class,
                new android.content.Intent().putExtra("id", "10002").putExtra("phone", "13800000002").putExtra("isScanTransfer", true)).setup().get();
        assertTrue(Screens.toastAfter(toasts, "error"));
        server.listen();
        ((EditText) amount.findViewById(R.id.amount_edit)).setText("20");
        // This first submit only repeats the lookup and shows the payee. A second submit is needed
        // to reach the password dialog.
        Screens.tap(amount.findViewById(R.id.btn_submit));
        assertTrue(Screens.text(amount), Screens.settleUntil(10000, () -> Screens.text(amount).contains("Team Captain（ID：10002）\n13800000002")));
        Screens.tap(amount.findViewById(R.id.btn_submit));
        ((TextView) Screens.dialog().findViewById(R.id.passwordInput)).setText("246810");
        assertTrue(Screens.settleUntil(10000, amount::isFinishing));
        assertEquals("580.00", server.store.find("users", "user_id", "10002").get("balance").getAsString());
    }

    /** No card on the server: the withdrawal asks to add one, and its cancel closes the screen without the add-card screen. */
    @Test
    public void withoutACardCancelOnTheAddCardQuestionClosesTheWithdrawal() throws Exception {
        Activity balance = openBalance();
        // The cached flag says a card exists, but the store holds none, so the screen asks to add
        // one.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setHasBankCard(1);
        Screens.tap(balance.findViewById(R.id.withdraw_button));
        Activity withdraw = Screens.follow(balance);
        assertTrue(Screens.text(withdraw), Screens.settleUntil(10000, () -> Screens.text(withdraw).contains("您还没有绑定银行卡，是否去添加？")));
        Screens.tap(withdraw, "Cancel");
        assertTrue(withdraw.isFinishing());
        // Cancel closes the withdrawal without starting the add-card screen or any other activity.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void topUpMakesAnUnpaidOrderThatThePaymentScreenTakes() throws Exception {
        Activity balance = openBalance();
        Screens.tap(balance.findViewById(R.id.recharge_button));
        Activity charge = Screens.follow(balance);
        // Drains the activities already started for a result, so the later peek sees only the one
        // started by the tap.
        while (shadowOf(charge).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        ((EditText) charge.findViewById(R.id.chargeAmountInput)).setText("50");
        Screens.tap(charge.findViewById(R.id.btn_ok));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(charge).peekNextStartedActivityForResult() != null));
        android.content.Intent toPay = shadowOf(charge).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        // The payment intent's order extra is the order number of the top-up stored on the server.
        JsonObject order = server.store.find("balance_recharges", "order_sn", toPay.getStringExtra("order"));
        assertEquals("50.00", order.get("money").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // Creating the unpaid order does not change the balance.
        assertEquals("128.50", buyer.get("balance").getAsString());

        // Paid with a bound card: the SMS code sent for it pays the top-up into the balance.
        JsonObject card = new JsonObject();
        card.addProperty("user_id", "10001");
        card.addProperty("cardNumber", "6222020000001234");
        card.addProperty("phone", "13800000001");
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("logo", System.getProperty(StubServer.IMAGE_HOST_PROPERTY) + "/bank/622202.png");
        card.addProperty("is_agree", "1");
        card.addProperty("agreeid", "A9");
        server.store.list("bank_cards").add(card);
        // Follows the payment screen started earlier; the card is already in the store when that
        // screen loads.
        Activity pay = Screens.follow(charge);
        Screens.settle(500);
        Screens.tap(pay, "银行卡支付");
        // The card list is started for a result, and its result is handed back to the payment
        // screen by hand.
        android.content.Intent toCards = shadowOf(pay).getNextStartedActivityForResult().intent;
        Activity cards = Screens.follow(pay);
        assertTrue(Screens.settleUntil(5000, () -> Screens.onScreen(cards, "中国工商银行(1234)") != null));
        Screens.tap(cards, "中国工商银行(1234)");
        shadowOf(pay).receiveResult(toCards, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        Screens.tap(pay.findViewById(R.id.id_payment_confirm));
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(pay).peekNextStartedActivity() != null));
        // The SMS code is read from the card record, where the stub server keeps the code it sent.
        Activity sms = Screens.follow(pay);
        ((EditText) sms.findViewById(R.id.et_sms_verify_code)).setText(card.get("sms_code").getAsString());
        Screens.tap(sms, "确认支付");
        assertTrue(Screens.settleUntil(5000, () -> "paid".equals(order.get("status").getAsString())));
        // 128.50 + 50 = 178.50 once the order is paid.
        assertEquals("178.50", buyer.get("balance").getAsString());
    }

    @Test
    public void topUpWithoutAnAmountOrAboveTheLimitMakesNoOrder() throws Exception {
        Activity balance = openBalance();
        Screens.tap(balance.findViewById(R.id.recharge_button));
        Activity charge = Screens.follow(balance);
        while (shadowOf(charge).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        Screens.tap(charge.findViewById(R.id.btn_ok));
        // An empty amount is refused by a toast.
        assertEquals("请输入充值金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.chargeAmountInput)).setText("15000");
        Screens.tap(charge.findViewById(R.id.btn_ok));
        // 15000 is over the limit for one top-up.
        assertEquals("充值金额超过单笔充值最大金额！", ShadowToast.getTextOfLatestToast());
        Screens.settle(300);
        assertNull(shadowOf(charge).peekNextStartedActivityForResult());
        // Neither attempt creates an order on the server or starts the payment screen.
        assertEquals(0, server.store.list("balance_recharges").size());
    }

    @Test
    public void aDateConfirmedInTheRecordsFilterIsTaken() throws Exception {
        Activity balance = openBalance();
        Screens.tap(balance.findViewById(R.id.trade_record_button));
        Activity records = Screens.follow(balance);
        assertTrue(Screens.settleUntil(10000, () -> records.findViewById(R.id.startDateView) != null));
        Screens.tap(records.findViewById(R.id.filterButton));
        // Waits for the filter panel to open before its start date is tapped.
        Screens.settle(600);
        TextView start = records.findViewById(R.id.startDateView);
        Screens.tap(start);
        Screens.settle(200);
        // The picker opens on today; 确定 takes it.
        Screens.tap(records.findViewById(R.id.btnSubmit));
        // Confirming without scrolling takes the day the picker opened on, today, in yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), start.getText().toString());
    }

    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // findViewsWithText also returns views that are not shown, so only a visible one is
            // returned.
            if (v.isShown()) {
                return v;
            }
        }
        // The failure message includes all of the screen's text, to show what was there instead.
        throw new AssertionError(text + " in " + Screens.text(activity));
    }
}
