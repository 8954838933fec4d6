/*
 * Robolectric tests cover two flows against a stub server started for each test, with user
 * 13800000001 logged in. The agent subscription runs from the grade screen through the agreement,
 * the verification of the service unit, the bank transfer and a VIP order. The e-contract flow
 * signs on the drawing pad, uploads the signature, and shows the contract under review in the
 * status, record and detail screens. Some tests put the user's cached role, real-name state or
 * father id into `UserCache` before building a screen. Others stop the server or point the file
 * host at local sockets to check how failures are reported. Results are checked on the screen
 * text, in toasts and dialogs, in started intents, and in the rows written to `server.store`.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.AutographActivity;
import com.wang.taking.activity.ContractAuditDetailsActivity;
import com.wang.taking.activity.ContractSignStatusActivity;
import com.wang.taking.activity.SigningRecordActivity;
import com.wang.taking.ui.home.AgentSubscribeAgreementActivity;
import com.wang.taking.ui.home.AgentSubscribeBankActivity;
import com.wang.taking.ui.home.GeneralAgentSubscribeAgreementActivity;
import com.wang.taking.ui.home.GeneralAgentSubscribeBankActivity;
import com.wang.taking.ui.home.ReadSubscribeActivity;
import com.wang.taking.ui.home.SubscribeOperationActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.settings.coorperation.SubscribeTransferActivity;
import com.wang.taking.ui.settings.coorperation.VerificationActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSslErrorHandler;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;

import cache.UserCache;
import stubserver.Store;
import stubserver.StubServer;

/** Subscribing as an agent from the grades the server offers, the time of its bank transfer; signing an e-contract on the pad, which goes under review and shows in the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContractTest {

    /**
     * A new stub server for each test; `tearDown` stops it.
     */
    private StubServer server;
    /**
     * The logged-in user's record as `loggedIn` returns it. Tests add fields such as
     * `merchant_level` to it before building a screen, and read its `user_id` when seeding rows.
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

    /** The signing screen for the junior agent's contract (template 3, level 9), paid already. */
    private static Activity openSigning() {
        // Builds the signing screen directly with the extras the doc comment describes; the 2.5 s
        // settle lets it finish loading before the pad is used.
        Activity signing = Robolectric.buildActivity(AutographActivity.class, new Intent()
                .putExtra("type", "9").putExtra("template", "3").putExtra("isPay", "2").putExtra("isSign", "1"))
                .setup().get();
        Screens.settle(2500);
        return signing;
    }

    /** A finger writes a stroke over the pad. */
    private static void write(Activity signing) {
        // One stroke with a single down time: down, two moves and up, 20 ms apart, with
        // coordinates kept small so they fall inside the pad.
        View pad = signing.findViewById(R.id.paintView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 90, 70, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 140, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 160, 60, 0));
    }

    @Test
    public void signsTheContractAndSeesItUnderReview() {
        // The storage permission is granted first; without it the submit is refused, as
        // `refusesAnEmptyPadOrNoStorage` shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity signing = openSigning();
        assertTrue(Screens.text(signing), Screens.text(signing).contains("手写签名"));
        write(signing);
        int toasts = Screens.toasts();
        Screens.tap(signing, "提交签名");
        // Waits for exactly one contract row on the server, which is written once the signature
        // has been sent.
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("contracts").size() == 1));

        JsonObject contract = server.store.list("contracts").get(0).getAsJsonObject();
        // The row's template and level match the "template" and "level" extras the screen was
        // opened with; status "0" is the state the later screens show as 审核中.
        assertEquals("3", Store.text(contract, "templates_id"));
        assertEquals("9", Store.text(contract, "level"));
        assertEquals("0", Store.text(contract, "status"));
        // Both signature images were uploaded and stored under the sign folder.
        assertTrue(Store.text(contract, "pic").startsWith("uploads/sign/"));
        assertTrue(Store.text(contract, "top_pic").startsWith("uploads/sign/"));
        assertTrue(Screens.toastAfter(toasts, "提交成功"));

        Activity status = Screens.follow(signing);
        assertEquals(ContractSignStatusActivity.class, status.getClass());
        assertTrue(Screens.text(status), Screens.text(status).contains("审核中"));

        // A fresh records screen, built after the submit, has to find the new contract on the
        // server.
        Activity records = Robolectric.buildActivity(SigningRecordActivity.class, new Intent()).setup().get();
        // The wait's result is ignored; the assertion after it repeats the check with the screen
        // text as its message.
        Screens.settleUntil(10000, () -> Screens.text(records).contains("初级代理认购协议"));
        assertTrue(Screens.text(records), Screens.text(records).contains("初级代理认购协议"));
        assertTrue(Screens.text(records).contains("审核中"));
        Screens.tap(records, "初级代理认购协议");
        Activity details = Screens.follow(records);
        Screens.settleUntil(10000, () -> Screens.text(details).contains("审核中"));
        assertTrue(Screens.text(details), Screens.text(details).contains("审核中"));
    }

    @Test
    public void refusesAnEmptyPadOrNoStorage() {
        Activity signing = openSigning();
        // The pad is empty and no permission has been granted, so the first tap is refused for the
        // empty pad. After a stroke, the second tap reaches the storage check.
        Screens.tap(signing, "提交签名");
        assertEquals("没有写入任何文字", ShadowToast.getTextOfLatestToast());
        write(signing);
        Screens.tap(signing, "提交签名");
        assertEquals("没有读写存储的权限", ShadowToast.getTextOfLatestToast());
        // Lets any request sent by mistake arrive before the store is checked for zero contracts.
        Screens.settle(300);
        assertEquals(0, server.store.list("contracts").size());
    }

    /** The user as the app keeps him after logging in: his merchant level, real-name state and apply type. */
    private static void cached(String role, int authStatus) {
        // Changes the `User` that `UserCache` returns for the application; the screens under test
        // are built only after this call.
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        cached.setRole(role);
        cached.setAuthStatus(authStatus);
        cached.setApplyType("agent");
    }

    @Test
    public void subscribesAsAnAgentFromTheGradesOffered() {
        // The server-side level and the cached role together decide which grades are offered: 初级
        // is shown and 见习 is not.
        user.addProperty("merchant_level", "8");
        cached("6", 3);
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setYSFatherUserID("10002");
        Activity grades = Robolectric.buildActivity(SubscribeOperationActivity.class, new Intent()).setup().get();
        Screens.settleUntil(10000, () -> Screens.text(grades).contains("成为初级代理"));
        assertTrue(Screens.text(grades), Screens.text(grades).contains("成为初级代理"));
        assertFalse(Screens.text(grades).contains("成为见习代理"));

        Screens.tap(grades, "成为初级代理");
        Activity note = Screens.follow(grades);
        Screens.settleUntil(10000, () -> Screens.text(note).contains("初级代理：认购后可推广个人大数据服务"));
        assertTrue(Screens.text(note), Screens.text(note).contains("初级代理：认购后可推广个人大数据服务"));
        Screens.tap(note, "下一步");
        // The note's 下一步 is only checked through the intent it starts, to the reader with type "9"
        // and its agreement path.
        Intent read = shadowOf(note).getNextStartedActivity();
        assertEquals(ReadSubscribeActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("9", read.getStringExtra("type"));
        assertEquals("Agreement/agent9", read.getStringExtra("url"));

        // read to the end, ticked: on to verifying the service unit for that grade
        Activity reading = Robolectric.buildActivity(ReadSubscribeActivity.class, read).setup().get();
        // Scrolls the agreement before ticking it, so the reader takes it as read to the end.
        reading.findViewById(R.id.webView).scrollTo(0, 100);
        Screens.settle(100);
        Screens.tap(reading.findViewById(R.id.checkImage));
        Screens.tap(reading.findViewById(R.id.agreeText));
        // Agreeing sends a request first, so the test waits for the verification screen to be
        // started.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(reading).peekNextStartedActivity() != null));
        Intent verify = shadowOf(reading).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("9", verify.getStringExtra("tag"));
    }

    /** The request after the agreement fails: the reader stays on the agreement and is told so. */
    @Test
    public void aFailedRequestAfterTheAgreementKeepsItOpen() {
        cached("6", 3);
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setYSFatherUserID("10002");
        Activity reading = Robolectric.buildActivity(ReadSubscribeActivity.class, new Intent().putExtra("type", "9")
                .putExtra("title", "初代服务认购").putExtra("tag", "9").putExtra("url", "Agreement/agent9")).setup().get();
        reading.findViewById(R.id.webView).scrollTo(0, 100);
        Screens.settle(100);
        Screens.tap(reading.findViewById(R.id.checkImage));
        // The server is stopped only after the tick, so the request sent by the agree tap is the
        // one that fails.
        server.stop();
        int toasts = Screens.toasts();
        Screens.tap(reading.findViewById(R.id.agreeText));
        assertTrue(Screens.toastAfter(toasts, "请求失败，请稍后重试"));
        assertFalse(reading.isFinishing());
    }

    @Test
    public void refusesWithoutRealNameOrAboveTheGrade() {
        user.addProperty("merchant_level", "8");
        // Real-name state 2 stops the 中级 grade with a dialog and starts no screen. The dialog is
        // dismissed so that it does not cover the next part.
        cached("8", 2);
        Activity grades = Robolectric.buildActivity(SubscribeOperationActivity.class, new Intent()).setup().get();
        Screens.settle(800);
        Screens.tap(grades, "成为中级代理");
        assertTrue(Screens.text(grades), Screens.text(grades).contains("您当前尚未完成实名认证"));
        assertEquals(null, shadowOf(grades).getNextStartedActivity());
        Screens.dialog().dismiss();

        // With real-name state 3 but role "11", the note screen opens, yet its 下一步 is refused with
        // a toast and starts nothing.
        cached("11", 3);
        grades = Robolectric.buildActivity(SubscribeOperationActivity.class, new Intent()).setup().get();
        Screens.settle(800);
        Screens.tap(grades, "成为中级代理");
        Activity note = Screens.follow(grades);
        Screens.settle(800);
        Screens.tap(note, "下一步");
        assertEquals("当前选项无认购权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(note).getNextStartedActivity());
    }

    /** The contract's preview page comes with a certificate error (an expired one): it is not loaded. */
    @Test
    public void aPreviewWithACertificateErrorIsNotLoaded() {
        Activity details = Robolectric.buildActivity(ContractAuditDetailsActivity.class, new Intent()
                .putExtra("status", "0").putExtra("template", "3").putExtra("level", "9")).setup().get();
        WebView web = details.findViewById(R.id.web_contract);
        // The handler is created through Robolectric's Shadow, so its shadow records whether
        // `cancel` or `proceed` was called.
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        String url = "https://service.example/contract/preview/1";
        // The error is given straight to the WebView's own client; no page is loaded over the
        // network.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler,
                new SslError(SslError.SSL_EXPIRED, new SslCertificate("service.example", "service.example", (Date) null, null), url));
        ShadowSslErrorHandler shadow = Shadow.extract(handler);
        assertTrue(shadow.wasCancelCalled());
        assertFalse(shadow.wasProceedCalled());
    }

    /** The contract in effect, downloaded: the file host can't be reached, then the connection drops mid-copy. Each time the dialog goes, the user is told, and no part of a zip is left to count as downloaded. */
    @Test
    public void aFailedContractDownloadIsToldAndLeavesNoFile() throws Exception {
        // A contract row with status "1", owned by the logged-in user, so the details screen
        // offers the download.
        JsonObject contract = new JsonObject();
        contract.addProperty("id", "1");
        contract.addProperty("user_id", Store.text(user, "user_id"));
        contract.addProperty("templates_id", "3");
        contract.addProperty("level", "9");
        contract.addProperty("status", "1");
        contract.addProperty("pic", "uploads/sign/1.png");
        server.store.list("contracts").add(contract);
        // Takes a free local port and closes its socket right away, so the host address points at
        // a port that nothing listens on and the first download's connection fails.
        ServerSocket host = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("image.host.url", "http://127.0.0.1:" + host.getLocalPort());
        host.close();
        Intent intent = new Intent().putExtra("status", "1").putExtra("template", "3").putExtra("level", "9");
        Activity details = Robolectric.buildActivity(ContractAuditDetailsActivity.class, intent).setup().get();
        Screens.settle(1500);
        int toasts = Screens.toasts();
        Screens.tap(details, "下载合同");
        assertTrue(Screens.toastAfter(toasts, "网络连接失败"));
        assertNull(Screens.dialog());

        // the host answers the zip's headers and 20 KB of its 100 KB, then the connection drops
        ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try (Socket s = dropping.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                // Reads the request's header lines up to the blank line, then answers.
                while (!in.readLine().isEmpty()) {
                }
                // Announces 100000 bytes but sends only 20480 before try-with-resources closes the
                // socket, so the copy ends early.
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                s.getOutputStream().write(new byte[20480]);
            } catch (IOException e) {
            }
        }).start();
        System.setProperty("image.host.url", "http://127.0.0.1:" + dropping.getLocalPort());
        details = Robolectric.buildActivity(ContractAuditDetailsActivity.class, intent).setup().get();
        Screens.settle(1500);
        toasts = Screens.toasts();
        Screens.tap(details, "下载合同");
        assertTrue(Screens.toastAfter(toasts, "下载失败"));
        // The socket is closed once the failure toast has shown; the test then checks that the
        // dialog is gone and that no partial zip is left.
        dropping.close();
        assertNull(Screens.dialog());
        // Counts the .zip files left in external storage; a partial zip left behind would raise
        // this above 0.
        assertEquals(0, Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".zip")).length);
    }

    /** A paid subscription opens the agreement screen with no agreement to load: no loading dialog stays over it. */
    @Test
    public void theAgreementScreenAfterPayingIsNotHeldByTheLoadingDialog() {
        Robolectric.buildActivity(AgentSubscribeAgreementActivity.class, new Intent().putExtra("flag", "success")).setup();
        Screens.settle(300);
        assertNull(Screens.dialog());
    }

    /** The account to transfer to can't be had: the bank screen says so and its loading dialog goes. */
    @Test
    public void theBankScreenTellsOfAFailedRequest() {
        server.stop();
        int toasts = Screens.toasts();
        // The server is stopped before the screen is built, so its first request fails while the
        // loading dialog is up.
        Robolectric.buildActivity(AgentSubscribeBankActivity.class, new Intent().putExtra("type", "9").putExtra("title", "初代服务认购")).setup();
        assertTrue(Screens.toastAfter(toasts, "网络异常，请稍后重试"));
        assertNull(Screens.dialog());
    }

    /** The general agent's agreement, agreed and an address given: it goes on to the general agent's own bank step. */
    @Test
    public void theGeneralAgentsAgreementGoesOnToItsOwnBankStep() {
        Activity agreement = Robolectric.buildActivity(GeneralAgentSubscribeAgreementActivity.class).setup().get();
        Screens.tap(agreement.findViewById(R.id.checkBox));
        Screens.tap(agreement, "同意并继续");
        // The for-result intent is read with a peek before `follow` takes it, because
        // `receiveResult` needs that same intent to hand back the address screen's answer.
        Intent toAddress = shadowOf(agreement).peekNextStartedActivityForResult().intent;
        Activity address = Screens.follow(agreement);
        ((EditText) address.findViewById(R.id.addresseeInput)).setText("王五");
        ((EditText) address.findViewById(R.id.phoneInput)).setText("13900000002");
        ((EditText) address.findViewById(R.id.addressInput)).setText("1 Wensan Road");
        Screens.tap(address.findViewById(R.id.nextButton));
        assertTrue(address.isFinishing());
        // Hands the address screen's result code and intent back to the agreement, which then
        // starts its bank step.
        shadowOf(agreement).receiveResult(toAddress, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        Activity bank = Screens.follow(agreement);
        assertTrue(String.valueOf(bank), bank instanceof GeneralAgentSubscribeBankActivity);
        assertTrue(Screens.text(bank), Screens.text(bank).contains("我已转账，下一步"));
    }

    /** The bank transfer of a subscription: 取消 leaves the 转账时间 unpicked, 确认 picks it and the application goes on. */
    @Test
    public void theTransferTimeIsPickedWithTheConfirm() {
        Activity transfer = Robolectric.buildActivity(SubscribeTransferActivity.class, new Intent().putExtra("type", "9")).setup().get();
        ((EditText) transfer.findViewById(R.id.et_name)).setText("王五");
        ((EditText) transfer.findViewById(R.id.et_account)).setText("6222000011112222");
        ((EditText) transfer.findViewById(R.id.et_bank)).setText("工商银行");
        TextView time = transfer.findViewById(R.id.tv_pay_time);
        Screens.tap(time);
        Screens.settle(100);
        // Cancelling the picker leaves the time field empty.
        Screens.tap(transfer, "取消");
        assertEquals("", time.getText().toString());
        Screens.tap(time);
        Screens.settle(100);
        Screens.tap(transfer, "确认");
        // Confirming fills in a date and time of the form yyyy-MM-dd HH:mm:ss.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        Screens.tap(transfer, "提交申请");
        // The name, account, bank and time all pass, so the submit stops at the missing
        // screenshot.
        assertEquals("请上传截图", ShadowToast.getTextOfLatestToast());
    }

    /** A submit refused for a missing field leaves the button on for the next try. */
    @Test
    public void aRefusedTransferSubmitLeavesTheButtonOn() {
        Activity transfer = Robolectric.buildActivity(SubscribeTransferActivity.class, new Intent().putExtra("type", "9")).setup().get();
        EditText name = transfer.findViewById(R.id.et_name);
        Screens.tap(transfer, "提交申请");
        // With no field filled in, the name is checked first, and the toast shows the name field's
        // hint text.
        assertEquals(String.valueOf(name.getHint()), ShadowToast.getTextOfLatestToast());
        assertTrue(transfer.findViewById(R.id.submit_button).isEnabled());
    }

    @Test
    public void subscribesAsVipThroughTheServiceUnitToAnUnpaidOrder() {
        // The mine tab's VIP subscription verifies the service unit first (type "0").
        Activity verify = Robolectric.buildActivity(VerificationActivity.class, new Intent().putExtra("type", "0")).setup().get();
        ((EditText) verify.findViewById(R.id.tv_num)).setText("C001");
        // Type "0" with unit number C001; the unit screen opens once the server has found that
        // unit.
        Screens.tap(verify, "下一步");
        Screens.settleUntil(10000, () -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity unit = Screens.follow(verify);
        Screens.settleUntil(10000, () -> Screens.text(unit).contains("西湖服务中心"));
        assertTrue(Screens.text(unit), Screens.text(unit).contains("西湖服务中心"));
        Screens.tap(unit, "确认");
        Screens.settleUntil(10000, () -> shadowOf(unit).peekNextStartedActivity() != null);

        // Confirming the unit writes an unpaid VIP order (pay_status "0"). The payment screen gets
        // that order's number, the "vip" mode and the 399.00 fee.
        JsonObject order = server.store.list("vip_orders").get(0).getAsJsonObject();
        assertEquals("0", Store.text(order, "pay_status"));
        Intent pay = shadowOf(unit).getNextStartedActivity();
        assertEquals(RedPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Store.text(order, "orderSn"), pay.getStringExtra("orderSn"));
        assertEquals("vip", pay.getStringExtra("mode"));
        assertEquals("399.00", pay.getStringExtra("fee"));
    }
}
