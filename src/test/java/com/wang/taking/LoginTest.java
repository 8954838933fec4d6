/*
 * Drives each way of logging in through the real screens against a stub server started fresh for
 * every test, then checks both what the server holds afterwards (a token on the user, an SMS code
 * used up or kept) and what the app cached as the current user. Every flow starts from openLogin,
 * which launches the app, agrees and follows whichever screen the home tab's login tip opens;
 * logIn, register and codeScreen build on it. Each wait is a Screens.settleUntil poll of up to
 * 10000 ms for a started activity or a changed view, so asserts run only once the asynchronous
 * request has come back.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.EnrollActivity;
import com.wang.taking.ui.login.view.InputCodeActivity;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.login.view.OneClickLoginActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/**
 * From the home tab's login tip, logging in with the password, with an SMS code or in one click with the
 * account saved at the last log-in (or registering a new phone) stores the user and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A new stub server per test; tests read its store to see what the server recorded, and use on
     * to swap in a failing handler for one endpoint.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test so the app's first requests already have a server to answer
        // them.
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        // Stopping the server and destroying SharePref keeps one test's cached user or saved
        // account from changing which screen openLogin reaches in the next test.
        server.stop();
        SharePref.destroy();
    }

    /** Starts the app, agrees and taps the home tab's login tip; returns the screen it opens. */
    private Activity openLogin() throws Exception {
        // The home tab's login tip opens the one-click screen when an account was saved and
        // LoginActivity otherwise, so callers check the type of the screen returned.
        Activity main = Screens.launchAndAgree();
        Screens.tap(main.findViewById(R.id.loginTipLayout));
        Activity login = Screens.follow(main);
        // Gives the newly started screen 300 ms to finish setting up before fields are typed into.
        Screens.settle(300);
        return login;
    }

    /**
     * Sets the text directly on the EditText; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the login screen, types the account and password, ticks the agreement and logs in. */
    private Activity logIn(String password) throws Exception {
        Activity login = openLogin();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        type(login, R.id.etAccount, "13800000001");
        type(login, R.id.etPassword, password);
        // The agreement image is tapped before the login button, so the log-in is tried with the
        // agreement ticked.
        Screens.tap(login.findViewById(R.id.ivAgreement));
        Screens.tap(login, "登录");
        return login;
    }

    /**
     * Read again on every call, so it reflects the latest write; with nobody logged in the tests
     * expect its id to be "".
     */
    private static User cachedUser() {
        return UserCache.get(RuntimeEnvironment.getApplication(), User.class);
    }

    @Test
    public void theRightPasswordStoresTheUserAndOpensTheMainScreen() throws Exception {
        Activity login = logIn("test1234");
        // A started activity is the sign that the log-in finished; the wait allows up to 10000 ms.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(login).peekNextStartedActivity() != null));
        JsonObject held = server.store.find("users", "phone", "13800000001");
        assertEquals("10001", cachedUser().getId());
        // The cached token must be the exact token the server stored for this user at log-in.
        assertEquals(held.get("token").getAsString(), cachedUser().getToken());
        assertEquals("Test Buyer", cachedUser().getNickName());
        assertTrue(Screens.follow(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersInfoAndStays() throws Exception {
        // The toast count is taken before the tap, so toastAfter looks only at toasts shown after
        // it.
        int toasts = Screens.toasts();
        Activity login = logIn("wrong999");
        assertTrue(Screens.toastAfter(toasts, "wrong account or password"));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        // the button takes another try
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        // No token on the stored user means the server never issued one for the wrong password.
        assertFalse(server.store.find("users", "phone", "13800000001").has("token"));
        assertEquals("", cachedUser().getId());
    }

    @Test
    public void aRefusedChatLoginLeavesTheLoginScreenUsable() throws Exception {
        // The password log-in itself succeeds here and the server stores a token, but the
        // chat-login request that follows fails with 500.
        server.on("setting/gethxUser", request -> {
            throw new StubServer.ApiError("500", "later");
        });
        Activity login = logIn("test1234");
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("users", "phone", "13800000001").has("token")));
        // After that failure the screen must dismiss its loading dialog and enable the button
        // again, instead of moving on to the main screen.
        assertTrue(Screens.settleUntil(10000, () -> login.findViewById(R.id.btnLogin).isEnabled()
                && !((BaseActivity<?>) login).dialog.isShowing()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Opens the register screen from the login screen, registers 13800000009 with the code sent to it and submits. */
    private Activity register() throws Exception {
        Activity login = openLogin();
        Screens.tap(login, "注册");
        Activity enroll = Screens.follow(login);
        assertTrue(String.valueOf(enroll), enroll instanceof EnrollActivity);
        Screens.settle(300);
        type(enroll, R.id.etPhone, "13800000009");
        TextView sendCode = enroll.findViewById(R.id.btnCode);
        Screens.tap(sendCode);
        // Once the button's text has left "获取验证码" the code was requested and its countdown
        // started, so the store now holds the code.
        assertTrue(Screens.settleUntil(10000, () -> !sendCode.getText().toString().equals("获取验证码")));
        // The code is read from the store, standing in for the SMS the phone would receive.
        type(enroll, R.id.etCode, Store.text(server.store.find("sms_codes", "phone", "13800000009"), "code"));
        type(enroll, R.id.etPwd, "new12345");
        Screens.tap(enroll.findViewById(R.id.agreeCheck));
        Screens.tap(enroll.findViewById(R.id.btnSubmit));
        return enroll;
    }

    @Test
    public void registeringANewPhoneLogsInAsTheNewUser() throws Exception {
        Activity enroll = register();
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(enroll).peekNextStartedActivity() != null));
        JsonObject created = server.store.find("users", "phone", "13800000009");
        // The server keeps the password exactly as typed, "new12345".
        assertEquals("new12345", Store.text(created, "password"));
        assertEquals(Store.text(created, "user_id"), cachedUser().getId());
        assertEquals(Store.text(created, "token"), cachedUser().getToken());
        assertTrue(Screens.follow(enroll) instanceof MainActivity);
    }

    /** The chat server refusing the log-in after registering: the loading dialog goes and the button takes another try. */
    @Test
    public void aRefusedChatLoginAfterRegisteringLeavesTheFormUsable() throws Exception {
        server.on("setting/gethxUser", request -> {
            throw new StubServer.ApiError("500", "later");
        });
        Activity enroll = register();
        // The user is created first; only the later chat-login step fails, so the form must come
        // back usable.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("users", "phone", "13800000009") != null));
        assertTrue(Screens.settleUntil(10000, () -> enroll.findViewById(R.id.btnSubmit).isEnabled()
                && !((BaseActivity<?>) enroll).dialog.isShowing()));
        // the code's countdown still runs, so sending another code stays off
        assertFalse(enroll.findViewById(R.id.btnCode).isEnabled());
        // No screen is started while the chat login is refused.
        assertNull(shadowOf(enroll).peekNextStartedActivity());
    }

    /** Switches the login screen to the SMS form, types the phone and asks for a code: the code screen. */
    private Activity codeScreen() throws Exception {
        Activity login = openLogin();
        Screens.tap(login, "短信验证码登录");
        Screens.settle(300);
        type(login, R.id.etPhone, "13800000001");
        Screens.tap(login, "获取验证码");
        Activity code = Screens.follow(login);
        assertTrue(String.valueOf(code), code instanceof InputCodeActivity);
        Screens.settle(300);
        // The countdown text "秒后重新获取" only shows once the code was sent, which is what the wait
        // checks for.
        assertTrue(Screens.text(code), Screens.settleUntil(10000, () -> Screens.text(code).contains("秒后重新获取")));
        assertTrue(Screens.text(code).contains("13800000001"));
        return code;
    }

    @Test
    public void theSmsCodeLogsInAndTheCodeIsUsedUp() throws Exception {
        Activity code = codeScreen();
        String sent = Store.text(server.store.find("sms_codes", "phone", "13800000001"), "code");
        // The code is typed into the view with id btnNext.
        type(code, R.id.btnNext, sent);
        Screens.tap(code.findViewById(R.id.btnSkip_s));
        Screens.tap(code, "登录");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(code).peekNextStartedActivity() != null));
        assertEquals("10001", cachedUser().getId());
        assertEquals(Store.text(server.store.find("users", "phone", "13800000001"), "token"), cachedUser().getToken());
        assertTrue(Screens.follow(code) instanceof MainActivity);
        // The used code is removed from the store, so it cannot log in a second time.
        assertNull(server.store.find("sms_codes", "phone", "13800000001"));
        // the phone is kept for a one-click log-in next time, without a password
        SaveUserPhoneAndPwd saved = UserCache.get(RuntimeEnvironment.getApplication(), SaveUserPhoneAndPwd.class);
        assertEquals("13800000001", saved.getPhone());
        assertEquals("", saved.getPwd());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersText() throws Exception {
        Activity code = codeScreen();
        String sent = Store.text(server.store.find("sms_codes", "phone", "13800000001"), "code");
        // Picks a code that cannot match the one sent: "2222" when the sent code is "1111",
        // otherwise "1111".
        type(code, R.id.btnNext, sent.equals("1111") ? "2222" : "1111");
        Screens.tap(code.findViewById(R.id.btnSkip_s));
        int toasts = Screens.toasts();
        Screens.tap(code, "登录");
        assertTrue(Screens.toastAfter(toasts, "wrong verification code"));
        assertNull(shadowOf(code).peekNextStartedActivity());
        assertEquals("", cachedUser().getId());
        // the countdown still runs, and a new code waits for its end
        TextView resend = code.findViewById(R.id.txt_left_time);
        // The resend text still ends with "秒后重新获取" and is disabled, since the refused code did not
        // reset the countdown.
        assertTrue(resend.getText().toString(), resend.getText().toString().endsWith("秒后重新获取"));
        assertFalse(resend.isEnabled());
        // the code sent stays good for another try, which typing it again allows
        assertEquals(sent, Store.text(server.store.find("sms_codes", "phone", "13800000001"), "code"));
        type(code, R.id.btnNext, sent);
        Screens.settle(1100); // the button takes one tap a second
        Screens.tap(code, "登录");
        // With the same sent code typed again, the second try logs in as 10001.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(code).peekNextStartedActivity() != null));
        assertEquals("10001", cachedUser().getId());
    }

    /** As after an earlier log-in on this phone: its number, and the password if it was typed. */
    private static void savedAccount(String password) {
        // Writes a saved phone and password into the cached account before the app launches, so
        // openLogin reaches the one-click screen.
        SaveUserPhoneAndPwd saved = UserCache.get(RuntimeEnvironment.getApplication(), SaveUserPhoneAndPwd.class);
        saved.setPhone("13800000001");
        saved.setPwd(password);
    }

    @Test
    public void withASavedAccountOneClickLogsIn() throws Exception {
        savedAccount("test1234");
        Activity oneClick = openLogin();
        assertTrue(String.valueOf(oneClick), oneClick instanceof OneClickLoginActivity);
        // The saved number is shown masked, keeping its first three and last four digits:
        // 13800000001 becomes 138****0001.
        assertTrue(Screens.text(oneClick), Screens.text(oneClick).contains("138****0001"));
        // The agreement must be ticked before one click logs in.
        Screens.tap(oneClick.findViewById(R.id.imageAgree));
        Screens.tap(oneClick, "一键登录");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(oneClick).peekNextStartedActivity() != null));
        assertEquals("10001", cachedUser().getId());
        assertEquals(Store.text(server.store.find("users", "phone", "13800000001"), "token"), cachedUser().getToken());
        assertTrue(Screens.follow(oneClick) instanceof MainActivity);
    }

    @Test
    public void withoutASavedPasswordOneClickStaysAndTheOtherWayOpensTheLoginScreen() throws Exception {
        // A saved phone with an empty password, as left by an SMS log-in.
        savedAccount("");
        Activity oneClick = openLogin();
        assertTrue(String.valueOf(oneClick), oneClick instanceof OneClickLoginActivity);
        // not agreed yet, then agreed but no password saved: no log-in is tried
        Screens.tap(oneClick, "一键登录");
        Screens.tap(oneClick.findViewById(R.id.imageAgree));
        Screens.tap(oneClick, "一键登录");
        Screens.settle(500);
        // Neither tap started a screen, and the stored user still has no token, so no log-in
        // request went out.
        assertNull(shadowOf(oneClick).peekNextStartedActivity());
        assertFalse(server.store.find("users", "phone", "13800000001").has("token"));
        Screens.tap(oneClick, "其他方式登录");
        assertTrue(Screens.follow(oneClick) instanceof LoginActivity);
        // Choosing the other way closes the one-click screen behind the login screen it opens.
        assertTrue(oneClick.isFinishing());
    }
}
