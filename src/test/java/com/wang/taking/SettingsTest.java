package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.LoginActivity;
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

/** J41: settings from the mine tab, logging out and changing the login password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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

    /** Starts as the program does and opens the mine tab. */
    private Activity openMine() throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        ((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()).performClick();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("ID: 10001")));
        return main;
    }

    /** The mine tab's settings entry. */
    private Activity openSettings() throws Exception {
        Activity main = openMine();
        click(main, "设置");
        return Screens.follow(main);
    }

    private static void click(Activity activity, String text) {
        Screens.settle(50);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " in " + Screens.text(activity), !found.isEmpty());
        found.get(0).performClick();
    }

    @Test
    public void logOutDropsTheSessionOnTheServerAndInTheApp() throws Exception {
        String token = user.get("token").getAsString();
        Activity settings = openSettings();
        click(settings, "退出登录");
        assertTrue(Screens.settleUntil(10000, settings::isFinishing));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!user.has("token") || !token.equals(user.get("token").getAsString()));
        User stored = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        assertEquals("", stored.getId() + stored.getToken());
    }

    @Test
    public void changeLoginPasswordThroughAccountSecurity() throws Exception {
        Activity settings = openSettings();
        click(settings, "账户安全");
        Activity security = Screens.follow(settings);
        click(security, "密码设置");
        Activity passwords = Screens.follow(security);
        click(passwords, "登录密码");
        Activity change = Screens.follow(passwords);
        assertTrue(Screens.text(change), Screens.text(change).contains("138****0001"));
        ((EditText) change.findViewById(R.id.edit_password)).setText("newpass99");
        change.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Screens.settleUntil(10000, () -> ShadowToast.getLatestToast() != null));
        assertEquals("the login password was changed", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass99", user.get("password").getAsString());
    }

    @Test
    public void changeNicknameFromTheMineTabsAvatar() throws Exception {
        Activity main = openMine();
        main.findViewById(R.id.i).performClick();
        Activity profile = Screens.follow(main);
        click(profile, "昵称");
        Activity modify = Screens.follow(profile);
        EditText input = modify.findViewById(R.id.et_input);
        assertEquals("Test Buyer", input.getText().toString());
        input.setText("New Name");
        click(modify, "保存");
        assertTrue(Screens.settleUntil(10000, modify::isFinishing));
        assertEquals("New Name", user.get("nickname").getAsString());
        assertEquals("New Name", UserCache.get(RuntimeEnvironment.getApplication(), User.class).getNickName());
    }
}
