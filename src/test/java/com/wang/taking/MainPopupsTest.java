package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.activity.PintuanDetailActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.heart.profit.RedPacketActivity;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.home.view.SignTeamActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.RedPacketDialog;
import app.dialog3.ImageAdDialog;
import app.ui.dialog.GoodDetailDialog;
import com.wang.taking.ui.heart.view.CouponActivity;
import app.ui.dialog.NewUserSubsidyDialog;
import app.ui.dialog.TeamInvitedDialog;
import stubserver.Store;
import stubserver.StubServer;

/** What the main screen shows over itself when the server says so, and where each pop-up leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainPopupsTest {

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

    private Dialog waitFor(Class<? extends Dialog> type) {
        assertTrue(type.getSimpleName(), Screens.settleUntil(10000, () -> type.isInstance(Screens.dialog())));
        return Screens.dialog();
    }

    private Intent started(Activity from) {
        Screens.settleUntil(5000, () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private void alerts(String json) {
        server.store.object("home").add("alert_flash", JsonParser.parseString(json));
    }

    private JsonObject packet(String id) {
        JsonObject p = JsonParser.parseString("{\"id\": " + id + ", \"user_id\": \"10001\", \"from_user_id\": \"10002\", \"type\": \"3\","
                + " \"money\": \"5.00\", \"msg\": \"Welcome to the shop\", \"payment_time\": \"1796090400\", \"open_time\": \"\"}").getAsJsonObject();
        server.store.list("redpacks").add(p);
        return p;
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
    }

    @Test
    public void theNewUserSubsidyShowsAndLeadsToTheRedPackets() throws Exception {
        user.addProperty("new_user_subsidy", "1");
        Activity main = Screens.main();
        Dialog subsidy = waitFor(NewUserSubsidyDialog.class);
        Screens.tap(subsidy.findViewById(R.id.secondImageView));
        assertFalse(subsidy.isShowing());
        assertEquals(RedPacketActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void theNewUserSubsidysPictureLeadsToTheCoupons() throws Exception {
        user.addProperty("new_user_subsidy", "1");
        Activity main = Screens.main();
        Dialog subsidy = waitFor(NewUserSubsidyDialog.class);
        Screens.tap(subsidy.findViewById(R.id.thirdImageView));
        assertFalse(subsidy.isShowing());
        Intent coupons = started(main);
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals(1, coupons.getIntExtra("type", 0));
    }

    @Test
    public void theStartAlertsShowInTurnAndAPictureOpensItsPage() throws Exception {
        alerts("[{\"way\": \"start\", \"isgif\": \"0\", \"pic\": \"/alert/a.jpg\", \"url\": \"https://shop.example/a\", \"share_title\": \"A\"},"
                + " {\"way\": \"start\", \"isgif\": \"0\", \"pic\": \"/alert/b.jpg\", \"url\": \"https://shop.example/b\", \"share_title\": \"B\"}]");
        Activity main = Screens.main();
        Dialog first = waitFor(ImageAdDialog.class);
        Screens.tap(first.findViewById(R.id.closeView));
        assertFalse(first.isShowing());
        Dialog second = waitFor(ImageAdDialog.class);
        assertTrue(second != first);
        Screens.tap(second.findViewById(R.id.imageView));
        Intent page = started(main);
        assertEquals(MyWebViewShareActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://shop.example/b", page.getStringExtra("url"));
    }

    @Test
    public void atTheFirstStartTheOneTimeAlertLeadsToTheSignInThenTheSubsidyFollows() throws Exception {
        alerts("[{\"way\": \"one\", \"isgif\": \"0\", \"pic\": \"/alert/sign.jpg\", \"url\": \"ys://sign\"}]");
        user.addProperty("new_user_subsidy", "1");
        // as the first start writes it, with the app's id
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("isfirst", "true").apply();
        Activity main = Screens.main();
        Dialog sign = waitFor(ImageAdDialog.class);
        Screens.tap(sign.findViewById(R.id.imageView));
        assertEquals(SignInActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(sign.isShowing());
        main.finish();
        // the alert was for the first start only; the subsidy shows at the next
        Activity again = Screens.main();
        waitFor(NewUserSubsidyDialog.class);
        Screens.tap(Screens.dialog().findViewById(R.id.fourthImageView));
        Screens.settle(1000);
        assertNull(Screens.dialog());
    }

    @Test
    public void aNewRedPacketIsReceivedIntoTheRedPacketBalance() throws Exception {
        JsonObject p = packet("7");
        Activity main = Screens.main();
        Dialog popup = waitFor(RedPacketDialog.class);
        String shown = Screens.text(main);
        assertTrue(shown, shown.contains("Welcome to the shop") && shown.contains("5.00")
                && shown.contains(Store.text(server.store.find("users", "user_id", "10002"), "nickname")));
        Screens.tap(main, "领取");
        assertTrue(Screens.settleUntil(5000, () -> Screens.onScreen(main, "我知道了") != null));
        assertTrue(Screens.text(main), Screens.text(main).contains("红包接收成功！当前红包余额：5.00"));
        assertEquals("5.00", Store.text(user, "redpack"));
        assertFalse(Store.text(p, "open_time").isEmpty());
        Screens.tap(main, "我知道了");
        assertFalse(popup.isShowing());
        assertEquals(RedPacketActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void aTeamCodeOnTheClipboardOpensTheTeamInvitation() throws Exception {
        copy("¥601z10002¥ 一起来组队签到");
        Activity main = Screens.main();
        Dialog invited = waitFor(TeamInvitedDialog.class);
        String shown = Screens.text(main);
        assertTrue(shown, shown.contains("一起来组队签到")
                && shown.contains(Store.text(server.store.find("users", "user_id", "10002"), "nickname")));
        Screens.tap(main, "立即加入");
        assertFalse(invited.isShowing());
        Intent team = started(main);
        assertEquals(SignTeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("601", team.getStringExtra("teamId"));
        // the code is read once: the clipboard is cleared
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText() != null
                && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }

    @Test
    public void aGoodsCodeOnTheClipboardShowsTheGoodsCard() throws Exception {
        copy("¥301s88¥");
        Activity main = Screens.main();
        Dialog card = waitFor(GoodDetailDialog.class);
        assertTrue(Screens.text(main), Screens.text(main).contains("Organic Rice 5kg") && Screens.text(main).contains("59.90"));
        Screens.tap(card.findViewById(R.id.contentLayout));
        Intent goods = started(main);
        assertEquals(GoodActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("301", goods.getStringExtra("goodsId"));
        assertEquals("88", goods.getStringExtra("orderID"));
    }

    @Test
    public void aGroupBuyCodeOnTheClipboardInvitesToTheGroupBuy() throws Exception {
        copy("蚁商拼团 $501$ 快来一起拼");
        Activity main = Screens.main();
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Wildflower Honey", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        Screens.tap(popup.findViewById(R.id.close));
        Intent detail = started(main);
        assertEquals(PintuanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("$501$", detail.getStringExtra("ptId"));
    }

    @Test
    public void aRefusedRedPacketGoesBackToItsSender() throws Exception {
        JsonObject p = packet("7");
        JsonObject sender = server.store.find("users", "user_id", "10002");
        String before = Store.text(sender, "balance");
        Activity main = Screens.main();
        waitFor(RedPacketDialog.class);
        Screens.tap(main, "退还红包");
        Screens.settle(200);
        Screens.tap(main, "退还");
        assertTrue(Screens.settleUntil(5000, () -> !Store.text(p, "open_time").isEmpty()));
        assertEquals(new java.math.BigDecimal(before).add(new java.math.BigDecimal("5.00")).toPlainString(), Store.text(sender, "balance"));
        assertEquals("", Store.text(user, "redpack"));
    }

    @Test
    public void theStartAlertShowsAtEachStartAndTheDailyOneOnceADay() throws Exception {
        alerts("[{\"way\": \"today\", \"isgif\": \"0\", \"pic\": \"/alert/day.jpg\", \"url\": \"\"},"
                + " {\"way\": \"start\", \"isgif\": \"0\", \"pic\": \"/alert/start.jpg\", \"url\": \"\"}]");
        Activity main = Screens.main();
        // the start alert, then the day's
        Screens.tap(waitFor(ImageAdDialog.class).findViewById(R.id.closeView));
        Dialog day = waitFor(ImageAdDialog.class);
        Screens.tap(day.findViewById(R.id.closeView));
        Screens.settle(500);
        assertNull(Screens.dialog());
        main.finish();
        Screens.main();
        Dialog again = waitFor(ImageAdDialog.class);
        Screens.tap(again.findViewById(R.id.closeView));
        Screens.settle(2000);
        assertNull(Screens.dialog());
    }

    @Test
    public void plainTextOnTheClipboardIsLeftAlone() throws Exception {
        copy("¥ hello");
        Activity main = Screens.main();
        Screens.settle(2000);
        assertNull(Screens.dialog());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("¥ hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
