/*
 * Robolectric tests of the wallet screens on the mine tab: red packets, consumption coins, beans,
 * coin top-up and the subsidy. setUp logs in buyer 13800000001 on a fresh stub server and gives
 * the buyer pay password 246810 and a verified real name, both on the server row and on the cached
 * User. The tests drive the screens and then read the stub's store, where the buyer row held in
 * the buyer field shows the balances the server changed. The open* helpers chain from the mine tab
 * to the screen each test needs. Purchase tests stop once the PaymentActivity intent is started.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.PaymentActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.entity.TransferUser;
import com.wang.taking.ui.heart.TransferVerifyCodeActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cache.UserCache;
import stubserver.StubServer;

/** Red packets, consumption coins, subsidy: each opened from its tile on the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Created in setUp and stopped in tearDown, once per test.
     */
    private StubServer server;
    /**
     * The user row loggedIn returns. Tests read balance and xf_money from it after the app acts,
     * so it is the same object the server updates.
     */
    private JsonObject buyer;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        buyer = Screens.loggedIn(server, "13800000001");
        // A buyer whose real name is verified (sending a red packet asks for it) and who has a pay password.
        buyer.addProperty("pay_password", "246810");
        buyer.addProperty("payment_password", 1);
        buyer.addProperty("is_auth", "3");
        // The cached User, the copy the app keeps locally, gets the same pay password and auth
        // flags, so the client and the server row agree before any screen opens.
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        cached.setPayPwdStatus("1");
        cached.setAuthStatus(3);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does and taps the mine tab's tile with the given label. */
    private static Activity openTile(String label) throws Exception {
        // The program's own start, so the tile opens as it does for a user.
        Activity main = Screens.main();
        Screens.settle(300);
        // The mine tab is tapped through the parent of its icon in the main binding.
        Screens.tap(((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains(label)));
        View tile = shown(main, label);
        // Climbs from the matched text view to the direct child of the RecyclerView, so the tap
        // lands on the whole tile. The label must sit inside a RecyclerView.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        Screens.tap(tile);
        // follow is called only after the tile has started a screen.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(main).peekNextStartedActivity() != null));
        return Screens.follow(main);
    }

    /** From the red packet screen to the send form, filled in for 13800000002. */
    private static Activity openSend(String amount) throws Exception {
        // The label comes from the string resource, not a literal, so it matches whatever text the
        // tile shows.
        Activity red = openTile(RuntimeEnvironment.getApplication().getString(R.string.red_packet));
        assertTrue(Screens.text(red), Screens.text(red).contains("红包余额（元）"));
        // Fills in the phone and the amount but doesn't tap send; each caller decides what to do
        // next.
        Screens.tap(red.findViewById(R.id.send_view_red));
        Activity send = Screens.follow(red);
        ((EditText) send.findViewById(R.id.red_input_phone)).setText("13800000002");
        ((EditText) send.findViewById(R.id.red_input_money)).setText(amount);
        return send;
    }

    /** Sends 6.6 to 13800000002 up to the red packet's pay sheet (the packet made, unpaid). */
    private Activity openRedPayment() throws Exception {
        // 6.6 to 13800000002, with a greeting the records screen is later checked for.
        Activity send = openSend("6.6");
        ((EditText) send.findViewById(R.id.red_input_content)).setText("新年快乐");
        // The amount typed shows as "¥6.6" before anything is sent.
        assertTrue(Screens.text(send).contains("¥6.6"));
        Screens.tap(send.findViewById(R.id.red_btn));
        // Tapping send first shows a popup naming the receiver (Team Captain, the user at
        // 13800000002); the packet and its pay screen follow only after confirm.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View check = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Team Captain", ((TextView) check.findViewById(R.id.tv_name)).getText().toString());
        Screens.tap(check.findViewById(R.id.tv_confirm));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(send).peekNextStartedActivity() != null));
        Activity pay = Screens.follow(send);
        // 128.5 is the buyer's balance before paying, which both payment tests below start from.
        assertTrue(Screens.text(pay), Screens.settleUntil(10000, () -> Screens.text(pay).contains("余额（¥128.5）")));
        return pay;
    }

    @Test
    public void theRedPacketRulesAreTheServers() throws Exception {
        // The red packet balance is set on the server row before the screen opens, so 8.80 can
        // only come from the server.
        buyer.addProperty("redpack", "8.80");
        // The first rule's text is changed in the store so the rules screen can only show it by
        // asking the server.
        server.store.list("redpack_rules").get(0).getAsJsonObject().addProperty("content_key", "每人每天最多发10个红包");
        Activity red = openTile(RuntimeEnvironment.getApplication().getString(R.string.red_packet));
        assertTrue(Screens.text(red), Screens.settleUntil(10000, () -> Screens.text(red).contains("8.80")));
        Screens.tap(red.findViewById(R.id.rule_view_red));
        Activity rules = Screens.follow(red);
        assertTrue(Screens.text(rules), Screens.settleUntil(10000, () -> Screens.text(rules).contains("每人每天最多发10个红包")));
    }

    @Test
    public void sendingARedPacketPaysItFromTheBalanceAndTheReceiverGetsIt() throws Exception {
        Activity pay = openRedPayment();
        // The packet is looked up by the order number the pay screen was started with; its
        // payment_status is "0" while unpaid.
        JsonObject packet = server.store.find("redpacks", "order_sn", pay.getIntent().getStringExtra("orderSn"));
        assertEquals("0", packet.get("payment_status").getAsString());

        Screens.tap(pay.findViewById(R.id.ll_balance_pay));
        // The balance dialog shows its title and the amount 6.6.
        assertTrue(Screens.text(pay), Screens.text(pay).contains("[dialog]\n星铺-余额支付\n¥ 6.6"));
        ((TextView) Screens.dialog().findViewById(R.id.password_input)).setText("246810");
        // Typing the six digits is enough to pay; the pay screen finishes when the server has
        // taken it.
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        assertEquals("1", packet.get("payment_status").getAsString());
        // 128.50 minus 6.60 gives 121.90.
        assertEquals("121.90", buyer.get("balance").getAsString());

        // The screen the pay screen started on finishing is the packet records list, where the
        // sent packet shows as -6.60.
        Activity records = Screens.follow(pay);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("新年快乐\n")));
        assertTrue(Screens.text(records).contains("-6.60"));

        // The receiver's packet, paid and not yet opened: the red packet screen offers it to open.
        assertEquals("10002", packet.get("user_id").getAsString());
        // An empty open_time marks a packet not yet opened.
        assertTrue(packet.get("open_time").getAsString().isEmpty());
    }

    @Test
    public void scanningAnEventRedPacketCodeGivesTheUserAPacketToOpen() throws Exception {
        // The home page opens the scanner with this intent; the camera can't run here, so the decoded text
        // goes straight into the scanner's handling. The user let the app use the camera before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The phone is on silent, so the scanner doesn't beep.
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        // The scanner is built from the same intent the home page uses.
        com.wang.taking.activity.CaptureActivity capture = org.robolectric.Robolectric.buildActivity(
                com.wang.taking.activity.CaptureActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), com.wang.taking.activity.CaptureActivity.class)).setup().get();
        // Only the decoded text matters to the scanner's handling here; the other Result fields
        // and the bitmap are null.
        capture.handleDecodeResult(new com.google.zxing.Result("/api/v1/redpack/getActiveRedpack?id=1", null, null, null), null);
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(capture).peekNextStartedActivity() != null));
        // The scan made a packet for the buyer (user 10001) on event 1, worth 8.88.
        JsonObject packet = server.store.find("redpacks", "active_id", "1");
        assertEquals("10001", packet.get("user_id").getAsString());
        assertEquals("8.88", packet.get("money").getAsString());
        Activity red = Screens.follow(capture);
        // The red packet screen is opened with type "success" and the new packet's id.
        assertEquals("success", red.getIntent().getStringExtra("type"));
        assertEquals(packet.get("id").getAsString(), red.getIntent().getStringExtra("id"));

        // A second scan finds the packet given before, not yet opened.
        int toasts = Screens.toasts();
        // The second scan answers with a toast that the event packet was already received, and no
        // second packet is made. The filter treats rows without active_id as not matching.
        capture.handleDecodeResult(new com.google.zxing.Result("/api/v1/redpack/getActiveRedpack?id=1", null, null, null), null);
        assertTrue(Screens.toastAfter(toasts, "您已领取活动红包，请前往收红包"));
        assertEquals(1, server.store.filter("redpacks", p -> "1".equals(p.has("active_id") ? p.get("active_id").getAsString() : "")).size());
    }

    @Test
    public void aRedPacketPaidWithAlipayStaysUnpaid() throws Exception {
        Activity pay = openRedPayment();
        JsonObject packet = server.store.find("redpacks", "order_sn", pay.getIntent().getStringExtra("orderSn"));
        Screens.tap(pay, "支付宝支付");
        // The toast count is taken before the tap, so toastAfter only accepts a toast shown after
        // it.
        int toasts = Screens.toasts();
        Screens.tap(pay.findViewById(R.id.tv_pay));
        // Alipay isn't here: its SDK answers without the 9000 of a payment, and the screen says so.
        String failed = pay.getString(R.string.alipay_pay_result_failed);
        assertTrue(Screens.toastAfter(toasts, failed));
        // A failed payment keeps the pay screen open, the packet unpaid and the balance unchanged.
        assertTrue(!pay.isFinishing());
        assertEquals("0", packet.get("payment_status").getAsString());
        assertEquals("128.50", buyer.get("balance").getAsString());
    }

    @Test
    public void aWeChatPaymentTheServerDoesNotTakeSaysSo() throws Exception {
        Activity pay = openRedPayment();
        Screens.tap(pay, "微信支付");
        // The server is down: it answers with an HTTP error and no body.
        server.stop();
        int toasts = Screens.toasts();
        Screens.tap(pay.findViewById(R.id.tv_pay));
        // The screen shows a network error toast and stays open.
        assertTrue(Screens.toastAfter(toasts, "网络错误"));
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void aRedPacketOfNothingOrToNoOneIsRefused() throws Exception {
        // With an empty amount the send button is disabled, so the tap can't even be made.
        Activity send = openSend("");
        Screens.settle(100);
        assertTrue(!send.findViewById(R.id.red_btn).isEnabled());
        ((EditText) send.findViewById(R.id.red_input_money)).setText("0");
        Screens.tap(send.findViewById(R.id.red_btn));
        assertEquals("红包金额不能为0元", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.red_input_phone)).setText("13900000000");
        ((EditText) send.findViewById(R.id.red_input_money)).setText("5");
        int toasts = Screens.toasts();
        Screens.tap(send.findViewById(R.id.red_btn));
        assertTrue(Screens.toastAfter(toasts, "接收人不存在"));
        // No receiver popup was shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The store still holds only the one packet it started with, and the balance is unchanged.
        assertEquals(1, server.store.list("redpacks").size());
        assertEquals("128.50", buyer.get("balance").getAsString());
    }

    /** From the 消费金 tile to the gift's amount for 13800000002. */
    private Activity openGift(Activity coins) {
        // 200.00 coins are at hand before any gift.
        assertTrue(Screens.text(coins), Screens.settleUntil(10000, () -> Screens.text(coins).contains("可用消费金\n200.00")));
        Screens.tap(coins.findViewById(R.id.tvGiftCheck));
        Activity check = Screens.follow(coins);
        ((EditText) check.findViewById(R.id.searchBox)).setText("13800000002");
        // The view with id editText runs the search for the phone typed in searchBox; a match
        // opens the gift screen.
        Screens.tap(check.findViewById(R.id.editText));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(check).peekNextStartedActivity() != null));
        Activity gift = Screens.follow(check);
        // The gift screen names the receiver with invite code 10002 and shows the 200.00 that can
        // be given.
        assertTrue(Screens.text(gift), Screens.text(gift).contains("Team Captain(邀请码：10002)\n13800000002\n转赠金额(可用金额:200.00)"));
        return gift;
    }

    @Test
    public void givingConsumptionCoinsMovesThemToTheReceiver() throws Exception {
        Activity coins = openTile("消费金");
        Activity gift = openGift(coins);
        ((EditText) gift.findViewById(R.id.descriptionText)).setText("30");
        Screens.tap(gift.findViewById(R.id.confirmButton));
        // Confirm asks for the pay password in a coins payment dialog.
        assertTrue(Screens.text(gift), Screens.text(gift).contains("[dialog]\n消费金支付"));
        ((TextView) Screens.dialog().findViewById(R.id.password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(gift).contains("转赠成功")));
        // The giver goes from 200.00 to 170.00, and the receiver from 50.00 to 80.00.
        assertEquals("170.00", buyer.get("xf_money").getAsString());
        assertEquals("80.00", server.store.find("users", "user_id", "10002").get("xf_money").getAsString());

        Screens.tap(gift, "我知道了");
        // After "我知道了" the gift screen closes.
        assertTrue(Screens.settleUntil(5000, gift::isFinishing));
        // The coins screen again, as its tile opens it.
        Activity again = org.robolectric.Robolectric.buildActivity(coins.getClass(), new android.content.Intent(coins, coins.getClass())).setup().get();
        // A new coins screen, built from the same class and intent, reloads the balance and the
        // record of the gift.
        assertTrue(Screens.text(again), Screens.settleUntil(10000, () -> Screens.text(again).contains("可用消费金\n170.00")));
        assertTrue(Screens.text(again).contains("转赠给Team Captain"));
        // The record shows the amount as -30.0, with one decimal.
        assertTrue(Screens.text(again).contains("-30.0"));
    }

    @Test
    public void buyingBeansMakesAnUnpaidOrderThatThePaymentScreenTakes() throws Exception {
        // The beans tile (先分豆).
        Activity beans = openTile("先分豆");
        assertTrue(Screens.text(beans), Screens.settleUntil(10000, () -> Screens.text(beans).contains("可用先分豆")));
        Screens.tap(beans, "购买先分豆");
        Activity buy = Screens.follow(beans);
        // getNextStartedActivityForResult takes each queued intent, so the loop empties the queue
        // and the later peek sees only the one the buy tap starts.
        while (shadowOf(buy).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        ((EditText) buy.findViewById(R.id.etNum)).setText("20");
        Screens.tap(buy.findViewById(R.id.btnBuy));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(buy).peekNextStartedActivityForResult() != null));
        android.content.Intent toPay = shadowOf(buy).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        // The price goes to the pay screen as the string "20", while the server's order keeps
        // "20.00".
        assertEquals("20", toPay.getStringExtra("order_price"));
        JsonObject order = server.store.find("xfd_recharges", "order_sn", toPay.getStringExtra("order"));
        assertEquals("20.00", order.get("money").getAsString());
        // The bean order is made unpaid; paying it is left to PaymentActivity.
        assertEquals("unpaid", order.get("status").getAsString());
    }

    /** A bean count too long for an int is cut to 14999, as a larger one is. */
    @Test
    public void aBeanCountTooLongForAnIntIsCutTo14999() throws Exception {
        Activity beans = openTile("先分豆");
        assertTrue(Screens.text(beans), Screens.settleUntil(10000, () -> Screens.text(beans).contains("可用先分豆")));
        Screens.tap(beans, "购买先分豆");
        Activity buy = Screens.follow(beans);
        ((EditText) buy.findViewById(R.id.etNum)).setText("99999999999");
        Screens.settle(200);
        // After the field reacts, the count reads 14999, the same cap as for any count above it.
        assertEquals("14999", ((EditText) buy.findViewById(R.id.etNum)).getText().toString());
    }

    @Test
    public void aCoinTopUpOutsideOneTo14999YuanIsRefusedAndOneWithinMakesAnOrder() throws Exception {
        // Nothing in the program opens the coin top-up; the system opens it by its intent.
        Activity top = org.robolectric.Robolectric.buildActivity(com.wang.taking.ui.heart.RechargeActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), com.wang.taking.ui.heart.RechargeActivity.class)).setup().get();
        // The top-up screen shows the coin balance of 200.00 from the server.
        assertTrue(Screens.text(top), Screens.settleUntil(10000, () -> Screens.text(top).contains("消费金余额\n200.00")));
        // The queue of screens started by opening is emptied, so the peek below sees only the
        // top-up's pay screen.
        while (shadowOf(top).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        EditText amount = top.findViewById(R.id.amountInput);
        // 0.5 is below the 1 yuan least, and 15000 is above the 14999 most. Both are refused on
        // the phone with toasts, and no top-up order reaches the server.
        amount.setText("0.5");
        Screens.tap(top.findViewById(R.id.rechargeButton));
        assertEquals("单笔充值最小金额为1元！", ShadowToast.getTextOfLatestToast());
        amount.setText("15000");
        Screens.tap(top.findViewById(R.id.rechargeButton));
        assertEquals("充值金额超过单笔充值最大金额！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list("xf_recharges").size());

        // 100 yuan is inside the range and makes an order of "100.00".
        amount.setText("100");
        Screens.tap(top.findViewById(R.id.rechargeButton));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(top).peekNextStartedActivityForResult() != null));
        android.content.Intent toPay = shadowOf(top).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        JsonObject order = server.store.find("xf_recharges", "order_sn", toPay.getStringExtra("order"));
        assertEquals("100.00", order.get("money").getAsString());
        // The coin balance stays 200.00 because the order is made and not yet paid.
        assertEquals("200.00", buyer.get("xf_money").getAsString());
    }

    @Test
    public void givingCoinsWithTheSmsCodeMovesThem() throws Exception {
        // The code screen opened with the intent the enterprise gift screen builds (type 25, the coins' gift).
        com.wang.taking.entity.TransferUser to = new com.wang.taking.entity.TransferUser();
        // The receiver is the user 10002 at 13800000002, and the fee extra is the amount given,
        // 15.
        to.setId("10002");
        to.setPhone("13800000002");
        to.setAvatar("/avatar/10002.png");
        com.wang.taking.entity.TransferUser.TransferDetailsBean details = new com.wang.taking.entity.TransferUser.TransferDetailsBean();
        details.setName("Team Captain");
        to.setDetails(details);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.wang.taking.ui.heart.TransferVerifyCodeActivity.class)
                .putExtra("toUser", to).putExtra("title", "消费金转赠").putExtra("fee", "15").putExtra("msg", "").putExtra("type", 25);
        Activity code = org.robolectric.Robolectric.buildActivity(com.wang.taking.ui.heart.TransferVerifyCodeActivity.class, intent).setup().get();
        // Opening the code screen has the server record an SMS code for the giver's phone.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", "13800000001") != null));
        assertTrue(Screens.text(code), Screens.text(code).contains("消费金转赠\nTeam Captain(10002)\n13800000002"));
        // The code is read from the store, as the stub sent it.
        String sent = server.store.find("sms_codes", "phone", "13800000001").get("code").getAsString();
        int[] boxes = {R.id.vertification_code_first_input, R.id.vertification_code_second_input,
                R.id.vertification_code_third_input, R.id.vertification_code_fourth_input};
        // One digit in each of the four boxes; the code is taken as having at least four
        // characters.
        for (int i = 0; i < 4; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(sent.substring(i, i + 1));
        }
        // No button is tapped: the screen finishes after the fourth digit is in.
        assertTrue(Screens.settleUntil(10000, code::isFinishing));
        // The giver goes from 200.00 to 185.00, and the receiver from 50.00 to 65.00.
        assertEquals("185.00", buyer.get("xf_money").getAsString());
        assertEquals("65.00", server.store.find("users", "user_id", "10002").get("xf_money").getAsString());
    }

    @Test
    public void coinsAboveWhatIsAtHandOrWithAWrongPayPasswordStay() throws Exception {
        // The gift screen, with 200.00 at hand.
        Activity gift = openGift(openTile("消费金"));
        EditText amount = gift.findViewById(R.id.descriptionText);
        // 300 is more than the 200 at hand, so the toast comes and no password dialog opens.
        amount.setText("300");
        int toasts = Screens.toasts();
        Screens.tap(gift.findViewById(R.id.confirmButton));
        assertTrue(Screens.toastAfter(toasts, "转赠金额不能大于可用金额"));
        assertNull(Screens.dialog());
        amount.setText("30");
        toasts = Screens.toasts();
        Screens.tap(gift.findViewById(R.id.confirmButton));
        ((TextView) Screens.dialog().findViewById(R.id.password_input_view)).setText("135790");
        assertTrue(Screens.toastAfter(toasts, "支付密码错误"));
        // After the wrong password the balance stays and no gift row is stored.
        assertEquals("200.00", buyer.get("xf_money").getAsString());
        assertEquals(0, server.store.list("xf_gifts").size());
    }

    /** A coin gift by SMS code that the server answers without a body (it is gone) closes the code screen and moves nothing. */
    @Test
    public void aCoinGiftByCodeAnsweredWithoutABodyClosesTheCodeScreen() throws Exception {
        // The receiver here needs no avatar.
        TransferUser to = new TransferUser();
        to.setId("10002");
        to.setPhone("13800000002");
        TransferUser.TransferDetailsBean details = new TransferUser.TransferDetailsBean();
        details.setName("Team Captain");
        to.setDetails(details);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferVerifyCodeActivity.class)
                .putExtra("toUser", to).putExtra("title", "消费金转赠").putExtra("fee", "15").putExtra("msg", "").putExtra("type", 25);
        Activity code = Robolectric.buildActivity(TransferVerifyCodeActivity.class, intent).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", "13800000001") != null));
        // The code is read before the server stops, while the store still answers.
        String sent = server.store.find("sms_codes", "phone", "13800000001").get("code").getAsString();
        // the server answers 503 without a body from here on
        server.stop();
        int[] boxes = {R.id.vertification_code_first_input, R.id.vertification_code_second_input,
                R.id.vertification_code_third_input, R.id.vertification_code_fourth_input};
        for (int i = 0; i < 4; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(sent.substring(i, i + 1));
        }
        // The code screen closes even though the answer has no body.
        assertTrue(Screens.settleUntil(10000, code::isFinishing));
        // No coins moved.
        assertEquals("200.00", buyer.get("xf_money").getAsString());
    }

    /** A gift amount of only a decimal point is refused with a toast, and no pay password is asked. */
    @Test
    public void aGiftAmountOfOnlyAPointIsRefused() throws Exception {
        Activity gift = openGift(openTile("消费金"));
        ((EditText) gift.findViewById(R.id.descriptionText)).setText(".");
        int toasts = Screens.toasts();
        Screens.tap(gift.findViewById(R.id.confirmButton));
        assertTrue(Screens.toastAfter(toasts, "转赠金额格式不正确"));
        // No password dialog was opened.
        assertNull(Screens.dialog());
    }

    /** The subsidy tile, shown to a user who may subscribe to it, opens the application (no subsidy yet). */
    private Activity openSubsidy() throws Exception {
        // With this flag set, the mine tab shows the subsidy tile; the buyer has no subsidy, so it
        // opens the application.
        buyer.addProperty("is_subsidy_subscription", "1");
        Activity apply = openTile("拉新补贴");
        // The application shows the 99 yuan subscription price.
        assertTrue(Screens.text(apply), Screens.settleUntil(10000, () -> Screens.text(apply).contains("拉新补贴\n99元")));
        // The queue of screens started by opening is emptied, so later gets and peeks see only
        // what the test's taps start.
        while (shadowOf(apply).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        return apply;
    }

    @Test
    public void subscribingToTheSubsidyAfterReadingTheAgreementMakesAnOrderToPay() throws Exception {
        Activity apply = openSubsidy();
        Screens.tap(apply.findViewById(R.id.agreeIcon));
        // Tapping the agree icon starts the agreement for a result. The test builds that screen
        // from the same intent.
        android.content.Intent toRules = shadowOf(apply).getNextStartedActivityForResult().intent;
        Activity rules = org.robolectric.Robolectric.buildActivity(com.wang.taking.ui.heart.view.SubsidyRulersActivity.class, toRules).setup().get();
        assertTrue(Screens.text(rules), Screens.settleUntil(10000, () -> Screens.text(rules).contains("认购费用支付后不予退还")));
        Screens.tap(rules.findViewById(R.id.backButton));
        // Going back from the agreement sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(rules).getResultCode());
        // Robolectric doesn't carry the result from one built activity to another, so it is handed
        // to the application screen by hand, which ticks the agreement.
        shadowOf(apply).receiveResult(toRules, Activity.RESULT_OK, null);

        Screens.tap(apply, "立即认购");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(apply).peekNextStartedActivityForResult() != null));
        android.content.Intent toPay = shadowOf(apply).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        // The 99 yuan price reaches the pay screen as the string "99", and the server order for
        // user 10001 is unpaid.
        assertEquals("99", toPay.getStringExtra("order_price"));
        JsonObject order = server.store.find("subsidy_orders", "order_sn", toPay.getStringExtra("order"));
        assertEquals("10001", order.get("user_id").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void aSubscribedSubsidyShowsItsDataAndThePeopleBroughtIn() throws Exception {
        // A subsidy row for the buyer: price 9.90 with 9.90 already paid, so 89.10 is left of 99,
        // and start_time is in epoch seconds.
        JsonObject subsidy = new JsonObject();
        subsidy.addProperty("user_id", "10001");
        subsidy.addProperty("cycle", "1");
        subsidy.addProperty("price", "9.90");
        subsidy.addProperty("already_money", "9.90");
        subsidy.addProperty("left_money", "89.10");
        subsidy.addProperty("get_money", "9.90");
        subsidy.addProperty("get_shares", "0");
        subsidy.addProperty("start_time", "1796090400");
        subsidy.addProperty("status", "1");
        server.store.list("subsidies").add(subsidy);
        buyer.addProperty("is_subsidy_subscription", "1");
        Activity mine = openTile("拉新补贴");
        // The tile now opens the subsidy's data, not the application.
        assertTrue(Screens.text(mine), Screens.settleUntil(10000, () -> Screens.text(mine).contains("已获补贴\n9.90元")));
        assertTrue(Screens.text(mine).contains("已补贴金额\n9.90元"));

        Screens.tap(mine, "补贴数据明细 ›");
        Activity people = Screens.follow(mine);
        // The detail lists the people brought in, with their order numbers.
        assertTrue(Screens.text(people), Screens.settleUntil(10000, () -> Screens.text(people).contains("Li Wei")));
        assertTrue(Screens.text(people).contains("XD202612020001"));
        // The 待首购 tab filters out Li Wei.
        Screens.tap(people, "待首购");
        assertTrue(Screens.text(people), Screens.settleUntil(10000, () -> !Screens.text(people).contains("Li Wei")));

        // Subscribing again, paid from the balance, starts the next cycle; this one finishes today, as its history shows.
        Screens.tap(mine, "刷新");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(mine).peekNextStartedActivity() != null));
        // The pay intent is kept so its result can be handed back to the subsidy screen by hand
        // after paying.
        android.content.Intent toPay = shadowOf(mine).peekNextStartedActivity();
        Activity pay = Screens.follow(mine);
        Screens.settle(500);
        // Pays from the balance; this pay screen's password box has its own id,
        // id_password_input_view.
        Screens.tap(pay.findViewById(R.id.id_payment_balance));
        ((TextView) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        // As with the agreement, the result has to be delivered by hand before the subsidy screen
        // reloads.
        shadowOf(mine).receiveResult(toPay, Activity.RESULT_OK, null);
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(mine, "历史补贴 ›") != null));
        Screens.tap(mine, "历史补贴 ›");
        Activity history = Screens.follow(mine);
        // Today's date in the yyyy年MM月dd日 form, using the test's default time zone.
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.ROOT).format(new java.util.Date());
        assertTrue(Screens.text(history), Screens.text(history).contains("完成日期\n" + today));
    }

    @Test
    public void theSubsidyIsNotSubscribedWithoutTheAgreement() throws Exception {
        Activity apply = openSubsidy();
        // The agreement wasn't ticked, so subscribing is refused on the phone with a toast.
        Screens.tap(apply, "立即认购");
        assertEquals("请认真阅读相关协议，并勾选阅读并同意该协议!", ShadowToast.getTextOfLatestToast());
        Screens.settle(300);
        // No pay screen started and no subsidy order stored.
        assertNull(shadowOf(apply).peekNextStartedActivityForResult());
        assertEquals(0, server.store.list("subsidy_orders").size());
    }

    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case, so
        // more than one view can match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first match that is actually shown; hidden views with the same text are
        // skipped.
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        // Fails with the whole screen's text when no shown view matches.
        throw new AssertionError(text + " in " + Screens.text(activity));
    }
}
