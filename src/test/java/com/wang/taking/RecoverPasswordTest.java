/*
 * Walks the password recovery chain from the main screen to the reset screen, once proving the
 * account by the SMS code the server stored and once by an ID number. next waits for a started
 * activity, follows it and asserts its class, so each step fails naming the screen that did open.
 * ways runs the shared first steps for the phone or ID it is given, and password reads the stored
 * password back, so each reset is checked in the store and not only on screen.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.wang.taking.ui.login.view.FindBackPwdActivity;
import com.wang.taking.ui.login.view.FindBackPwdWaysActivity;
import com.wang.taking.ui.login.view.FindPwdByIDActivity;
import com.wang.taking.ui.login.view.FindPwdByPhoneActivity;
import com.wang.taking.ui.login.view.ResetNewPasswordActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

/** From the login screen's 忘记密码, the account is found by its phone and proven by an SMS code or its ID. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecoverPasswordTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // No login here: the user starts signed out, so the main screen offers the login tip.
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Activity next(Activity from, Class<?> expected) {
        // The wait is not asserted; a screen that never opens makes the isInstance check below
        // fail with the followed value as its message.
        Screens.settleUntil(10000, () -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Activity next = Screens.follow(from);
        assertTrue(String.valueOf(next), expected.isInstance(next));
        Screens.settle(300);
        return next;
    }

    /** From the start to the ways of proving the account found by the given phone or ID number. */
    private Activity ways(String phoneOrId) throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        Screens.tap(main.findViewById(R.id.loginTipLayout));
        Activity login = Screens.follow(main);
        Screens.settle(300);
        Screens.tap(login, "忘记密码");
        Activity find = next(login, FindBackPwdActivity.class);
        type(find, R.id.editText, phoneOrId);
        Screens.tap(find, "下一步");
        return next(find, FindBackPwdWaysActivity.class);
    }

    private String password() {
        // Looks the user up by phone, so it serves both tests, including the one that found the
        // account by ID number.
        return Store.text(server.store.find("users", "phone", "13800000001"), "password");
    }

    @Test
    public void anSmsCodeProvesThePhoneAndTheNewPasswordIsSet() throws Exception {
        Activity ways = ways("13800000001");
        Screens.tap(ways, "短信验证码找回");
        Activity byPhone = next(ways, FindPwdByPhoneActivity.class);
        // The phone is shown masked, its first three and last three digits kept.
        assertTrue(Screens.text(byPhone), Screens.text(byPhone).contains("138******001"));
        String code = Store.text(server.store.find("sms_codes", "phone", "13800000001"), "code");
        // Typing the code alone moves on; no button is tapped before next waits for the reset
        // screen.
        type(byPhone, R.id.edt_code, code);
        Activity reset = next(byPhone, ResetNewPasswordActivity.class);
        type(reset, R.id.etPassword, "fresh5678");
        int toasts = Screens.toasts();
        Screens.tap(reset, "确定");
        assertTrue(Screens.settleUntil(10000, () -> reset.isFinishing()));
        assertTrue(Screens.toastAfter(toasts, "the password was changed"));
        assertEquals("fresh5678", password());
        // the code is used up
        assertNull(server.store.find("sms_codes", "phone", "13800000001"));
    }

    @Test
    public void theIdNumbersLastSixProveTheAccountFoundByIt() throws Exception {
        Activity ways = ways("330106199001012345");
        Screens.tap(ways, "实名认证找回");
        Activity byId = next(ways, FindPwdByIDActivity.class);
        // The account's name is shown with its first letter masked.
        assertTrue(Screens.text(byId), Screens.text(byId).contains("*est Buyer"));
        // a wrong ID is refused with the server's text and nothing changes
        type(byId, R.id.etCode, "999999");
        int toasts = Screens.toasts();
        Screens.tap(byId, "下一步");
        assertTrue(Screens.toastAfter(toasts, "the ID number doesn't match"));
        // The last six digits of the ID number ways was given, which the server accepts.
        type(byId, R.id.etCode, "012345");
        Screens.tap(byId, "下一步");
        Activity reset = next(byId, ResetNewPasswordActivity.class);
        type(reset, R.id.etPassword, "fresh5678");
        Screens.tap(reset, "确定");
        assertTrue(Screens.settleUntil(10000, () -> reset.isFinishing()));
        assertEquals("fresh5678", password());
    }
}
