/*
 * Robolectric tests for the app's in-app web pages, each built from an Intent whose "url" extra
 * (plus title, explanation or flag extras where the screen uses them) decides what the WebView
 * loads. A fresh StubServer is started before and stopped after every test, so page addresses come
 * from its baseUrl() and its store is where the goods reminders set through the page's
 * "android_js" bridge land. Work that finishes later, such as the server call or the callback into
 * the page's script, is checked through Screens.settleUntil rather than right after the call.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The in-app pages load the address their caller passes; a page's goods reminder is kept by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebPagesTest {

    /**
     * One server per test, shared by setUp, the tests and tearDown; reminder assertions read its
     * store directly.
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
        // Run after every test so SharePref state from one test, such as a login, is not carried
        // into the next.
        SharePref.destroy();
    }

    @Test
    public void aSeckillPageSetsAndClearsItsGoodsReminder() throws Exception {
        Screens.loggedIn(server, "13800000001");
        // Granting both calendar permissions lets the reminder go through without a permission
        // request, unlike the test below, which grants nothing and expects that request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // as a home banner of url type 1 opens it
        String url = server.baseUrl() + "page/seckill";
        // setup() takes the activity through create, start and resume, so the page has already
        // been loaded when it returns.
        Activity page = Robolectric.buildActivity(MyWebViewNoTitleActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page's script asks for a reminder of the mug's sale
        MyWebViewNoTitleActivity.CalendarJsInterface js = (MyWebViewNoTitleActivity.CalendarJsInterface) shadowOf(web).getJavascriptInterface("android_js");
        // The third argument picks the action, as the assertions show: "0" adds a reminder for
        // goods "304", and the page is then told getAndroidInfo("1", "304"), so the callback
        // carries the new state and the same goods id.
        js.setCalendarReminders("Ceramic Mug", "1798761600", "0", "304", "10:00");
        assertTrue(Screens.settleUntil(5000, () -> server.store.list("good_reminds").size() == 1));
        // good_id on the stored record comes from the fourth argument of the bridge call.
        assertEquals("304", server.store.list("good_reminds").get(0).getAsJsonObject().get("good_id").getAsString());
        // String.valueOf keeps the check from failing on null while no script has been evaluated
        // yet.
        assertTrue(Screens.settleUntil(5000, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).equals("javascript:getAndroidInfo(\"1\" ,\"304\")")));

        // asked again, it is cleared
        js.setCalendarReminders("Ceramic Mug", "1798761600", "1", "304", "10:00");
        // Flag "1" removes the record again, and the page is told state "0" for the same goods.
        assertTrue(Screens.settleUntil(5000, () -> server.store.list("good_reminds").size() == 0));
        assertTrue(Screens.settleUntil(5000, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).equals("javascript:getAndroidInfo(\"0\" ,\"304\")")));
    }

    @Test
    public void aSeckillPageAsksForTheCalendarFromItsScriptsThread() throws Exception {
        Screens.loggedIn(server, "13800000001");
        String url = server.baseUrl() + "page/seckill";
        Activity page = Robolectric.buildActivity(MyWebViewNoTitleActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        MyWebViewNoTitleActivity.CalendarJsInterface js = (MyWebViewNoTitleActivity.CalendarJsInterface) shadowOf(web).getJavascriptInterface("android_js");
        // WebView calls the bridge on a thread of its own, and the calendar is not granted yet
        Throwable[] thrown = new Throwable[1];
        Thread script = new Thread(() -> {
            try {
                js.setCalendarReminders("Ceramic Mug", "1798761600", "0", "304", "10:00");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        script.start();
        // join() makes sure the thread has finished before thrown[0] is read.
        script.join();
        assertNull(thrown[0]);
        // The permission request is awaited, not asserted at once, since it may be raised on a
        // later turn of the main looper.
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(page).getLastRequestedPermission() != null));
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheSeckillPage() throws Exception {
        String url = server.baseUrl() + "page/seckill";
        Activity page = Robolectric.buildActivity(MyWebViewNoTitleActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // a link of the page's own site opens in the page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "page/seckill/rules");
        assertEquals(server.baseUrl() + "page/seckill/rules", shadowOf(web).getLastLoadedUrl());
        // a link to another site goes to the browser, away from the page's bridge
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/today");
        // The last loaded URL is still the rules page, which shows the outside link was never
        // loaded in this view.
        assertEquals(server.baseUrl() + "page/seckill/rules", shadowOf(web).getLastLoadedUrl());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://news.example/today", opened.getDataString());
    }

    @Test
    public void aSharedActivityPageShowsItsTitleAndItsExplanation() throws Exception {
        String url = server.baseUrl() + "page/spring";
        // as the home page's activity banner opens it
        Activity page = Robolectric.buildActivity(MyWebViewShareActivity.class, new Intent()
                .putExtra("url", url).putExtra("title", "Spring sale").putExtra("explain", "<p>Ends on Sunday</p>")
                .putExtra("flag", "home")).setup().get();
        // Gives the page time to apply its extras before the view is read.
        Screens.settle(300);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());
        // The screen's text is the failure message, so a failing run shows what was on screen.
        assertTrue(Screens.text(page), Screens.text(page).contains("Spring sale"));
        Screens.tap(page, "活动说明");
        assertTrue(Screens.settleUntil(3000, () -> Screens.dialog() != null));
        assertEquals("活动说明", ((android.widget.TextView) Screens.dialog().findViewById(R.id.dialog_title)).getText().toString());
        Screens.tap(Screens.dialog().findViewById(R.id.dialog_close));
        Screens.settle(300);
        // Accepts either outcome of closing: the dialog is gone, or it still exists but is hidden.
        assertTrue(Screens.dialog() == null || !Screens.dialog().isShowing());
    }

    @Test
    public void backOnASharedPagesSecondPageReturnsToTheFirst() throws Exception {
        String url = server.baseUrl() + "page/spring";
        Activity page = Robolectric.buildActivity(MyWebViewShareActivity.class, new Intent()
                .putExtra("url", url).putExtra("title", "Spring sale").putExtra("flag", "home")).setup().get();
        WebView web = page.findViewById(R.id.wv_content);
        // a link on the page opens the next one in the same view, which keeps both in its history
        web.loadUrl(server.baseUrl() + "page/spring/rules");
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "page/spring/rules");
        // A DOWN and UP pair, as a real key press sends, is needed for the activity to see one
        // back press.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The first back calls goBack once and keeps the page open; the shadow's history is then
        // down to one entry.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(!page.isFinishing());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // With nothing left to go back to, the second back finishes the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAgreementPageShowsItsTitleAndGoesBack() throws Exception {
        String url = server.baseUrl() + "page/agreement";
        // as the service centre opens its agreement
        Activity page = Robolectric.buildActivity(MyWebViewActivity.class, new Intent()
                .putExtra("title", "运营中心协议").putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_content)).getLastLoadedUrl());
        // The "title" extra is shown in web_title; the URL goes to web_content.
        assertEquals("运营中心协议", ((android.widget.TextView) page.findViewById(R.id.web_title)).getText().toString());
        Screens.tap(page.findViewById(R.id.back));
        assertTrue(page.isFinishing());
    }
}
