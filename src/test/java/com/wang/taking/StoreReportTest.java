/*
 * Tests, against a StubServer with a logged-in account, reporting a store from its settings screen
 * and reading a store's details and certificate from a goods page. Screens are built directly with
 * Robolectric and extras, then driven through Screens taps and follows. The picture needed for a
 * report is fed in by answering the picker intent through the shadow activity with a temporary
 * file. Each test checks both the screen text and what the server stored. tearDown stops the
 * server and calls SharePref.destroy() after each test.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.good.view.ReportActivity;
import com.wang.taking.ui.good.view.ReportRecordListActivity;
import com.wang.taking.ui.good.view.ReportSubmitActivity;
import com.wang.taking.ui.good.view.StoreSettingActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.ShowPicturesActivity;
import com.wang.taking.ui.good.view.StoreCertificationActivity;
import com.wang.taking.ui.good.view.StoreDetailActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;
import stubserver.StubServer;

/** A store's details, certificate and follow from a goods page; reporting a store from its settings screen (reason, text, a picture), then the report history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreReportTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /**
     * Writes a fixed Base64-encoded PNG (decode flag 0, the default) to a temp file deleted when
     * the JVM exits, and returns its file Uri to use as the picker's result data.
     */
    private static Uri picture() throws Exception {
        File file = File.createTempFile("proof", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        return Uri.fromFile(file);
    }

    @Test
    public void aReportOfAStoreIsStoredAndListed() throws Exception {
        // The settings screen receives the store id 201 and an "hxId" extra as it would from its
        // caller.
        Activity settings = Robolectric.buildActivity(StoreSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreSettingActivity.class)
                        .putExtra("storeId", "201").putExtra("hxId", "s201")).setup().get();
        assertTrue(Screens.text(settings), Screens.settleUntil(10000, () -> Screens.text(settings).contains("Green Farm")));
        // The label includes its trailing arrow, so the tap needs the exact text.
        Screens.tap(settings, "举报商家 ›");
        Activity center = Screens.follow(settings);
        assertTrue(center instanceof ReportActivity);
        Screens.settle(200);
        Screens.tap(center, "虚假宣传");
        Activity submit = Screens.follow(center);
        assertTrue(submit instanceof ReportSubmitActivity);
        Screens.settle(200);
        Screens.tap(submit, "绝对化用语");
        ((EditText) submit.findViewById(R.id.edtReason)).setText("Says it is the best honey in the world");
        Screens.settle(100);
        // no picture yet: the submit button stays off
        assertFalse(submit.findViewById(R.id.tvReport).isEnabled());
        RecyclerView pictures = submit.findViewById(R.id.rvImage);
        // Tapping the first cell of the image list starts an activity for a result, taken on the
        // next line.
        Screens.tap(pictures.getChildAt(0));
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        // Answers that pick with RESULT_OK and the temp picture's Uri, as a picker app would.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        Screens.settle(200);
        // Reason, text and one picture together enable the submit button.
        assertTrue(submit.findViewById(R.id.tvReport).isEnabled());
        Screens.tap(submit, "提交举报");
        // The submit screen finishes once the server has accepted the report.
        assertTrue(Screens.settleUntil(10000, submit::isFinishing));
        JsonObject report = server.store.find("reports", "factory_id", "201");
        assertEquals("绝对化用语", Store.text(report, "type"));
        assertEquals("Says it is the best honey in the world", Store.text(report, "cause"));
        String proof = report.getAsJsonArray("credentials").get(0).getAsString();
        // The stored proof path ends in .jpg although a .png was picked.
        assertTrue(proof, proof.startsWith("/uploads/forum/") && proof.endsWith(".jpg"));

        // The report centre is still open under the finished submit screen, so its history link
        // can be tapped.
        Screens.tap(center, "我的举报记录");
        Activity records = Screens.follow(center);
        assertTrue(records instanceof ReportRecordListActivity);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("Says it is the best honey in the world")));
        assertTrue(Screens.text(records).contains("Green Farm"));
        // A new report is listed with the pending status label.
        assertTrue(Screens.text(records).contains("待处理"));
    }

    @Test
    public void aGoodsPagesStoreDetailShowsItsCertificateAndFollowsTheStore() throws Exception {
        // Opens goods 302 directly, whose store is store 201.
        Activity good = Robolectric.buildActivity(GoodActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodActivity.class).putExtra("goodsId", "302")).setup().get();
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.onScreen(good, "店铺详情") != null));
        Screens.tap(good, "店铺详情");
        Activity detail = Screens.follow(good);
        assertTrue(detail instanceof StoreDetailActivity);
        assertTrue(Screens.text(detail), Screens.settleUntil(10000, () -> Screens.text(detail).contains("综合评分 4.9")));
        assertTrue(Screens.text(detail).contains("Green Farm") && Screens.text(detail).contains("Hangzhou"));
        Screens.tap(detail, "关注");
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "已关注") != null));
        assertTrue(!server.store.filter("collects", c -> Store.text(c, "user_id").equals("10001")
                && Store.text(c, "factory_id").equals("201")).isEmpty());
        // The follow is stored on the server under user 10001 and factory 201.
        Screens.tap(detail, "店铺证照信息 ›");
        Activity certificate = Screens.follow(detail);
        assertTrue(certificate instanceof StoreCertificationActivity);
        // Its result is not asserted; the next line fails with the screen text if the name never
        // showed.
        Screens.settleUntil(10000, () -> Screens.text(certificate).contains("企业名称：绿色农场食品有限公司"));
        assertTrue(Screens.text(certificate), Screens.text(certificate).contains("企业名称：绿色农场食品有限公司"));
        assertTrue(Screens.text(certificate).contains("营业执照注册号：91330100MA2000201X"));
        // Tapping the licence image opens the picture viewer.
        Screens.tap(certificate.findViewById(R.id.iv_license));
        assertTrue(Screens.follow(certificate) instanceof ShowPicturesActivity);
    }
}
