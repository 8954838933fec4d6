/*
 * Tests the privacy dialog that a first launch shows on the start screen. Agreeing stores true in
 * the FlagFirst record read through UserCache and creates a 20-character "app_id" in the "app"
 * shared preferences. Refusing takes three taps on the same negative button, whose label changes
 * after each tap, and only then does the screen finish. tearDown stops the server and calls
 * SharePref.destroy() after each test.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.wang.taking.ui.start.model.FlagFirst;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.UserCache;
import stubserver.StubServer;

/** The start, as a launcher starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;
    /**
     * The application context that UserCache and the "app" preferences are read through.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void acceptingThePrivacyDialogStoresTheAgreementAndSetsUpTheUser() throws Exception {
        Activity start = Screens.launch();
        Dialog dialog = Screens.dialog();
        assertNotNull("privacy dialog shows", dialog);
        // The stored agreement is false until the tap, so the assertion after it shows that the
        // tap wrote the flag.
        assertFalse(UserCache.get(app, FlagFirst.class).getIsAgree());
        Screens.tap(dialog.findViewById(R.id.tv_affirm));
        // Gives the click handling time to run before the stored flag and app id are read.
        Screens.settle(200);
        assertTrue(UserCache.get(app, FlagFirst.class).getIsAgree());
        // AppApplication.initUser ran: the app id is made and kept
        String appId = app.getSharedPreferences("app", Context.MODE_PRIVATE).getString("app_id", "");
        // An app id that was never written would read as the empty default and fail this length
        // check of 20.
        assertEquals(20, appId.length());
        // Agreeing keeps the start screen open so the start can go on.
        assertFalse(start.isFinishing());
    }

    @Test
    public void refusingThreeTimesFinishes() throws Exception {
        Activity start = Screens.launch();
        // The labels the negative button shows, in order: each refusal changes the label instead
        // of closing the app.
        String[] steps = {"拒绝", "仍然拒绝", "退出应用"};
        for (String step : steps) {
            Dialog dialog = Screens.dialog();
            assertNotNull(dialog);
            TextView refuse = dialog.findViewById(R.id.tv_negative);
            assertEquals(step, refuse.getText().toString());
            // Checked before each tap, so the screen may finish only after the third refusal.
            assertFalse(start.isFinishing());
            Screens.tap(refuse);
            Screens.settle(100);
        }
        assertTrue(start.isFinishing());
        // Refusing never stores an agreement.
        assertFalse(UserCache.get(app, FlagFirst.class).getIsAgree());
    }
}
