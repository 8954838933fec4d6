package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.databinding.ActivityEnrollBinding;
import com.wang.taking.databinding.ActivityLoginBinding;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.EnrollActivity;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/** J03: from the home tab's login tip, logging in (or registering a new phone) stores the user and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts the app, agrees and taps the home tab's login tip. */
    private Activity openLogin() throws Exception {
        Activity main = Screens.launchAndAgree();
        main.findViewById(R.id.loginTipLayout).performClick();
        Activity login = Screens.follow(main);
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        return login;
    }

    /** Opens the login screen, types the account and password, ticks the agreement and logs in. */
    private Activity logIn(String password) throws Exception {
        Activity login = openLogin();
        ActivityLoginBinding b = (ActivityLoginBinding) ((BaseActivity<?>) login).binding;
        b.etAccount.setText("13800000001");
        b.etPassword.setText(password);
        b.ivAgreement.performClick();
        b.btnLogin.performClick();
        return login;
    }

    @Test
    public void theRightPasswordStoresTheUserAndOpensTheMainScreen() throws Exception {
        Activity login = logIn("test1234");
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(login).peekNextStartedActivity() != null));
        JsonObject held = server.store.find("users", "phone", "13800000001");
        User user = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        assertEquals("10001", user.getId());
        assertEquals(held.get("token").getAsString(), user.getToken());
        assertEquals("Test Buyer", user.getNickName());
        assertTrue(Screens.follow(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersInfoAndStays() throws Exception {
        Activity login = logIn("wrong999");
        assertTrue(Screens.settleUntil(10000, () -> ShadowToast.getLatestToast() != null));
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        // the button takes another try
        assertTrue(((ActivityLoginBinding) ((BaseActivity<?>) login).binding).btnLogin.isEnabled());
        assertFalse(server.store.find("users", "phone", "13800000001").has("token"));
        assertEquals("", UserCache.get(RuntimeEnvironment.getApplication(), User.class).getId());
    }

    @Test
    public void registeringANewPhoneLogsInAsTheNewUser() throws Exception {
        Activity login = openLogin();
        View register = find(login.getWindow().getDecorView(), "注册");
        register.performClick();
        Activity enroll = Screens.follow(login);
        assertTrue(String.valueOf(enroll), enroll instanceof EnrollActivity);
        ActivityEnrollBinding b = (ActivityEnrollBinding) ((BaseActivity<?>) enroll).binding;
        b.etPhone.setText("13800000009");
        b.btnCode.performClick();
        assertTrue(Screens.settleUntil(10000, () -> !b.btnCode.getText().toString().equals("获取验证码")));
        b.etCode.setText(Store.text(server.store.find("sms_codes", "phone", "13800000009"), "code"));
        b.etPwd.setText("new12345");
        b.agreeCheck.performClick();
        b.btnSubmit.performClick();
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(enroll).peekNextStartedActivity() != null));
        JsonObject created = server.store.find("users", "phone", "13800000009");
        assertEquals("new12345", Store.text(created, "password"));
        User user = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        assertEquals(Store.text(created, "user_id"), user.getId());
        assertEquals(Store.text(created, "token"), user.getToken());
        assertTrue(Screens.follow(enroll) instanceof MainActivity);
    }

    /** The view under v that shows the given text, or null. */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
