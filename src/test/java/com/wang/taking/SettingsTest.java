/*
 * Tests the settings reached from the mine tab against a per-test StubServer and a logged-in seed
 * user. It covers log out, passwords, the nickname, changing the bound phone, real-name checks and
 * account cancellation. It also covers the about pages, notifications, the cache and received
 * transfers. openMine, openSettings and open walk screens the way a user does, and type, tapRow
 * and toast are shared helpers that ServiceTest also calls. user is the server's stored user
 * object, so assertions on it show what the server saved. UserCache shows what the app kept
 * locally.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.settings.account.CancellAccountFailActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/** Settings from the mine tab: log out, passwords, the bound phone, real name, cancelling the account, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StubServer server;
    /**
     * The server's stored user; reads after an action show what the server saved.
     */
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

    /** Starts as the program does and taps the mine tab. */
    static Activity openMine() throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        // The mine tab counts as loaded once it shows the cached user's id.
        String id = "ID: " + UserCache.get(RuntimeEnvironment.getApplication(), User.class).getId();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains(id)));
        return main;
    }

    /** The mine tab's settings entry. */
    static Activity openSettings() throws Exception {
        Activity main = openMine();
        Screens.tap(main, "设置");
        return Screens.follow(main);
    }

    /** Taps the text on the screen and follows to the screen it opens. */
    static Activity open(Activity from, String text) {
        // A short settle lets pending posts and layout run, so the text is on screen before the
        // tap.
        Screens.settle(50);
        Screens.tap(from, text);
        return Screens.follow(from);
    }

    /** Taps the text as a finger does: the tap lands on the clickable row around it. */
    static void tapRow(Activity activity, String text) {
        View v = Screens.onScreen(activity, text);
        assertTrue(text + " in " + Screens.text(activity), v != null);
        // Climbs until a clickable view or until the parent is no longer a View, in which case the
        // top view found is tapped.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
    }

    static void type(Activity activity, int id, String text) {
        EditText input = activity.findViewById(id);
        // Tapping and focusing before setting the text follows a user's order, for screens that
        // react to focus.
        Screens.tap(input);
        input.requestFocus();
        input.setText(text);
    }

    private String sentCode(String phone) {
        // The server saves each code it sends under the phone, so the test reads the code from the
        // store instead of an SMS.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", phone) != null));
        return Store.text(server.store.find("sms_codes", "phone", phone), "code");
    }

    /** The next toast's text; the toasts shown are forgotten, so a later call waits for a new one. */
    static String toast() {
        assertTrue(Screens.settleUntil(10000, () -> ShadowToast.getLatestToast() != null));
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting makes the next call wait for a toast shown after this one.
        ShadowToast.reset();
        return text;
    }

    @Test
    public void logOutDropsTheSessionOnTheServerAndInTheApp() throws Exception {
        String token = user.get("token").getAsString();
        Activity settings = openSettings();
        Screens.tap(settings, "退出登录");
        assertTrue(Screens.settleUntil(10000, settings::isFinishing));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Passes if the server dropped the token or replaced it.
        assertTrue(!user.has("token") || !token.equals(user.get("token").getAsString()));
        User stored = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        // The id and token joined are "", so both are empty in the cache.
        assertEquals("", stored.getId() + stored.getToken());
    }

    /** With the server down, log out keeps the user logged in on the settings screen. */
    @Test
    public void logOutWhileTheServerIsDownKeepsTheSession() throws Exception {
        Activity settings = openSettings();
        server.stop();
        Screens.tap(settings, "退出登录");
        Screens.settle(1000);
        assertFalse(settings.isFinishing());
        // The cache still holds the seed user's id 10001.
        assertEquals("10001", UserCache.get(RuntimeEnvironment.getApplication(), User.class).getId());
    }

    /** With the server down, the account cancellation screen says its request failed. */
    @Test
    public void cancellingTheAccountWhileTheServerIsDownSaysSo() throws Exception {
        // Account security opens before the server stops, so only the cancellation page's request
        // fails.
        Activity security = open(openSettings(), "账户安全");
        server.stop();
        int toasts = Screens.toasts();
        Activity cancel = open(security, "注销账户");
        assertTrue(Screens.toastAfter(toasts, "请求失败，请稍后重试"));
        assertFalse(cancel.isFinishing());
    }

    @Test
    public void changeLoginPasswordThroughAccountSecurity() throws Exception {
        Activity change = open(open(open(openSettings(), "账户安全"), "密码设置"), "登录密码");
        // The bound phone is shown masked.
        assertTrue(Screens.text(change), Screens.text(change).contains("1380****001"));
        type(change, R.id.edit_password, "newpass99");
        int toasts = Screens.toasts();
        Screens.tap(change.findViewById(R.id.btn_confirm));
        assertTrue(Screens.toastAfter(toasts, "the login password was changed"));
        assertEquals("newpass99", user.get("password").getAsString());
    }

    @Test
    public void changeNicknameFromTheMineTabsAvatar() throws Exception {
        Activity main = openMine();
        Screens.tap(main.findViewById(R.id.i));
        Activity modify = open(Screens.follow(main), "昵称");
        EditText input = modify.findViewById(R.id.et_input);
        // The field starts with the current nickname.
        assertEquals("Test Buyer", input.getText().toString());
        input.setText("New Name");
        Screens.tap(modify, "保存");
        assertTrue(Screens.settleUntil(10000, modify::isFinishing));
        assertEquals("New Name", user.get("nickname").getAsString());
        assertEquals("New Name", UserCache.get(RuntimeEnvironment.getApplication(), User.class).getNickName());
    }

    /** The new phone with its SMS code, then the code of the old phone: the account is bound to the new one. */
    @Test
    public void changeTheBoundPhoneWithTheOldPhonesCodeThenLogInWithTheNewOne() throws Exception {
        Activity bind = open(open(openSettings(), "账户安全"), "更换手机号");
        type(bind, R.id.edit_phone, "13900000009");
        Screens.tap(bind, "获取验证码");
        type(bind, R.id.edit_verify_code, sentCode("13900000009"));
        Screens.tap(bind, "下一步");
        // The next screen starts only after the server checks the code, so this waits for the
        // started intent.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(bind).peekNextStartedActivity() != null));
        Activity way = Screens.follow(bind);
        Activity old = open(way, "通过原手机号验证");
        assertTrue(Screens.text(old).contains("138*****001"));
        Screens.tap(old, "获取验证码");
        type(old, R.id.et_code, sentCode("13800000001"));
        int toasts = Screens.toasts();
        Screens.tap(old, "确认更换");
        assertTrue(Screens.settleUntil(10000, old::isFinishing));
        assertTrue(Screens.toastAfter(toasts, "手机号更换成功"));
        assertEquals(MainActivity.class.getName(), shadowOf(old).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900000009", user.get("phone").getAsString());
        assertEquals("13900000009", UserCache.get(RuntimeEnvironment.getApplication(), User.class).getPhone());

        com.wang.taking.api.ApiInterface api = com.wang.taking.api.InterfaceManager.getInstance().getApiInterface();
        // Logs in through the API directly: the new phone with the password succeeds with "200",
        // and the old phone is refused with "400".
        assertEquals("200", api.userLogin("", "", "", "13900000009", "test1234", "", "", "").blockingFirst().getStatus());
        assertEquals("400", api.userLogin("", "", "", "13800000001", "test1234", "", "", "").blockingFirst().getStatus());
    }

    /** A wrong code for the new phone, then confirming by an ID card number that isn't the user's. */
    @Test
    public void aWrongCodeOrIdCardNumberKeepsTheOldPhone() throws Exception {
        user.addProperty("is_auth", "3");
        user.addProperty("id_card_number", "11010119900101123X");
        Activity bind = open(open(openSettings(), "账户安全"), "更换手机号");
        type(bind, R.id.edit_phone, "13900000009");
        Screens.tap(bind, "获取验证码");
        String code = sentCode("13900000009");
        // Picks a code sure to differ from the sent one: "1111" if the sent code is "0000",
        // otherwise "0000".
        type(bind, R.id.edit_verify_code, code.equals("0000") ? "1111" : "0000");
        int toasts = Screens.toasts();
        Screens.tap(bind, "下一步");
        assertTrue(Screens.toastAfter(toasts, "验证码错误"));
        // A wrong code starts no screen.
        assertEquals(null, shadowOf(bind).peekNextStartedActivity());

        type(bind, R.id.edit_verify_code, code);
        Screens.tap(bind, "下一步");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(bind).peekNextStartedActivity() != null));
        Activity byId = open(Screens.follow(bind), "通过身份证号验证");
        // Differs from the stored number only in its last character.
        type(byId, R.id.et_card_id, "110101199001011234");
        toasts = Screens.toasts();
        Screens.tap(byId, "确认更换");
        assertTrue(Screens.toastAfter(toasts, "身份证号与实名信息不符"));
        assertFalse(byId.isFinishing());
        assertEquals("13800000001", user.get("phone").getAsString());
    }

    @Test
    public void verifyTheRealNameThenTheBankCardsOpen() throws Exception {
        Activity settings = openSettings();
        Activity realName = open(settings, "实名认证");
        type(realName, R.id.tv_name, "李雷");
        type(realName, R.id.tv_local_id, "11010119900101123");
        int toasts = Screens.toasts();
        Screens.tap(realName, "提交认证");
        assertTrue(Screens.toastAfter(toasts, "身份证号格式不正确"));
        type(realName, R.id.tv_local_id, "11010119900101123X");
        Screens.tap(realName, "提交认证");
        assertTrue(Screens.settleUntil(10000, realName::isFinishing));
        assertEquals("3", user.get("is_auth").getAsString());
        assertEquals("李雷", user.get("name").getAsString());
    }

    /** Cancelling needs a reason and the pay password; an order under way sends the user to the reason it can't. */
    @Test
    public void cancelTheAccountOnceNoOrderIsUnderWay() throws Exception {
        user.addProperty("pay_password", "135790");
        Activity cancel = open(open(openSettings(), "账户安全"), "注销账户");
        // Waits for the reasons to load from the server.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(cancel).contains("账号多余")));
        type(cancel, R.id.nippet, "135790");
        Screens.tap(cancel, "申请注销");
        // Applying without picking a reason is refused with a toast.
        assertEquals("请选择建议", toast());
        Screens.tap(cancel, "账号多余");
        Screens.tap(cancel, "申请注销");
        Screens.settle(100);
        Screens.tap(cancel, "确定注销");
        assertTrue(Screens.settleUntil(10000, cancel::isFinishing));
        // With an order under way, cancelling opens the fail screen that lists the order, and the
        // user row stays.
        Activity fail = Screens.follow(cancel);
        assertTrue(fail instanceof CancellAccountFailActivity);
        assertTrue(Screens.text(fail), Screens.text(fail).contains("订单号:202612010001"));
        assertTrue(server.store.find("users", "user_id", "10001") != null);

        // Moves every order to status code 4, after which the second attempt goes through and the
        // user row is removed.
        for (JsonObject order : server.store.filter("orders", o -> true)) {
            order.addProperty("order_status_code", "4");
        }
        Activity again = open(open(openSettings(), "账户安全"), "注销账户");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(again).contains("不再使用")));
        Screens.tap(again, "不再使用");
        type(again, R.id.nippet, "135790");
        Screens.tap(again, "申请注销");
        Screens.settle(100);
        int toasts = Screens.toasts();
        Screens.tap(again, "确定注销");
        assertTrue(Screens.settleUntil(10000, again::isFinishing));
        assertTrue(Screens.toastAfter(toasts, "账号已注销"));
        assertEquals(null, server.store.find("users", "user_id", "10001"));
    }

    @Test
    public void aboutShowsTheServersTextAndTheCompany() throws Exception {
        Activity about = open(openSettings(), "关于我们");
        // The wait's result is ignored; the assertion that follows repeats the check so a failure
        // carries the page text.
        Screens.settleUntil(10000, () -> Screens.text(about).contains("当前版本：2.7.9"));
        assertTrue(Screens.text(about), Screens.text(about).contains("当前版本：2.7.9"));
        Activity app = open(about, "关于应用");
        assertTrue(Screens.text(app).contains("A shop app: goods from many stores"));
        Activity company = open(about, "公司信息");
        Screens.settleUntil(10000, () -> Screens.text(company).contains("Example Shop Co., Ltd."));
        assertTrue(Screens.text(company), Screens.text(company).contains("Example Shop Co., Ltd."));
        Activity privacy = open(about, "隐私政策");
        // The privacy page receives its title through the intent.
        assertEquals("优品隐私政策", privacy.getIntent().getStringExtra("title"));
    }

    @Test
    public void notifyClearTheCacheAndTheAddressList() throws Exception {
        Activity settings = openSettings();
        assertTrue(open(settings, "收货地址") instanceof com.wang.taking.ui.settings.view.AddressManagerActivity);
        Activity notify = open(settings, "消息通知");
        assertTrue(Screens.text(notify), Screens.text(notify).contains("个性化推荐"));
        TextView recommend = notify.findViewById(R.id.tvState2);
        String before = recommend.getText().toString();
        Screens.tap(recommend);
        Screens.settle(100);
        // The switch takes effect only after the dialog is confirmed, and then the state text
        // changes.
        Screens.tap(notify, "确定");
        Screens.settle(100);
        assertFalse(before.equals(recommend.getText().toString()));

        java.io.File junk = new java.io.File(settings.getCacheDir(), "junk.bin");
        // 4096 bytes in the cache directory make the shown cache size non-zero.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        Activity clear = open(settings, "清除缓存");
        TextView size = clear.findViewById(R.id.tv_size);
        assertFalse(size.getText().toString().startsWith("0"));
        // Clearing deletes the file and resets the shown size to "0 B".
        Screens.tap(clear.findViewById(R.id.layout_clear));
        assertFalse(junk.exists());
        assertEquals("0 B", size.getText().toString());
    }

    /** The transfers received, as the transfer QR code screen opens them (ReceiptRecordActivity). */
    @Test
    public void receiptRecordListsTheTransfersReceivedByMonth() throws Exception {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("user_id", "10002");
        transfer.addProperty("payee_user_id", "10001");
        transfer.addProperty("money", "20.00");
        transfer.addProperty("add_time", "1796120400");
        // A 20.00 transfer from user 10002 to the logged-in user 10001 is listed under its month
        // with a plus sign.
        server.store.list("transfers").add(transfer);
        Activity records = org.robolectric.Robolectric.buildActivity(com.wang.taking.ui.settings.others.ReceiptRecordActivity.class).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(records).contains("Team Captain")));
        assertTrue(Screens.text(records), Screens.text(records).contains("2026年12月") && Screens.text(records).contains("+20.00"));
    }
}
