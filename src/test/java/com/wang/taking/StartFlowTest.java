/*
 * Tests where the start screen goes once the version check has answered, driving it through the
 * Screens helpers against a StubServer whose stored "version" object each test edits before
 * launch. setUp starts a new server and calls Screens.agreed() before every test, and tearDown
 * stops the server and calls SharePref.destroy(). A test can stop the server before launch, or
 * after a dialog has shown, to make the next request fail.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.ui.start.view.AdPageActivity;
import com.wang.taking.ui.start.view.dialog.UpdateDialog;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/** What the start opens after the version check: the ad page, or the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * A new server per test, started in setUp and stopped in tearDown; some tests stop it early,
     * and tearDown stops it again.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void adPageCountsDownThenOpensMain() throws Exception {
        JsonObject ad = new JsonObject();
        ad.addProperty("init_pic", "/ad/spring.jpg");
        ad.addProperty("init_seconds", "8");
        // Adds an init_page object to the server's version answer, with the seconds given as the
        // string "8".
        server.store.object("version").add("init_page", ad);
        Activity start = Screens.launch();
        // peekNextStartedActivity leaves the started intent queued, so Screens.follow can still
        // take it on the next line.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null));
        Activity page = Screens.follow(start);
        // A short settle so the start screen has time to finish before isFinishing is checked.
        Screens.settle(100);
        assertTrue(start.isFinishing());
        assertTrue(page instanceof AdPageActivity);
        // The ad page receives the server's picture path inside a VersionInfo.AdPage passed as the
        // "info" extra.
        assertEquals("/ad/spring.jpg", ((VersionInfo.AdPage) page.getIntent().getSerializableExtra("info")).getPic());
        // The screen text is the failure message, so a missing skip label shows what was on
        // screen.
        assertTrue(Screens.text(page), Screens.text(page).contains("跳过 "));
        // init_seconds, not the 3 s default, sets how long the ad stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // With 8 s set, nothing has started after 4 s, although a 3 s timer would already have
        // fired.
        assertNull(shadowOf(page).peekNextStartedActivity());
        // Another 5 s makes 9 s in all, past the 8 s, so the ad page opens main and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // A version answer of 2.8.0 counts as newer here, so the update dialog shows in place of
        // the ad page or main.
        server.store.object("version").addProperty("version", "2.8.0");
        Activity start = Screens.launch();
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() instanceof UpdateDialog));
        assertTrue(Screens.text(start).contains("发现新版本 2.8.0"));
        // After another 2.5 s nothing has been started, so the open update dialog holds the start
        // screen where it is.
        Screens.settle(2500);
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    /** A failed download of the new version leaves its button usable, so the update can be tried again. */
    @Test
    public void failedDownloadLetsTheUpdateBeTriedAgain() throws Exception {
        server.store.object("version").addProperty("version", "2.8.0");
        // The download link points back at this server, so the download request goes through the
        // same stub.
        server.store.object("version").addProperty("download_link", server.baseUrl() + "download/taking-2.8.0.apk");
        Screens.launch();
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() instanceof UpdateDialog));
        View update = Screens.dialog().findViewById(R.id.tvUpdate);
        // The server is stopped after the dialog is up and before the tap, so the version check
        // succeeds and the download fails.
        server.stop();
        Screens.tap(update);
        // The button must be enabled again after the failure; if it stayed disabled, the update
        // could not be retried.
        assertTrue(Screens.settleUntil(10000, update::isEnabled));
    }

    /** A version check that fails (server down) does not keep the app on the start screen. */
    @Test
    public void failedVersionCheckStillOpensMain() throws Exception {
        // Stopped before launch, so the version request itself fails.
        server.stop();
        Activity start = Screens.launch();
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
