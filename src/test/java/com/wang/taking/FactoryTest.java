/*
 * Robolectric tests cover the merchant screens a logged-in user reaches from the service tiles,
 * all served by a StubServer whose store the tests read and change. setUp marks the user as a
 * factory with a verified name and an inviter ("father"), and tearDown stops the server and clears
 * SharePref. One test walks the valid-merchant list, a merchant's details and the task claim,
 * which refuses until the agreement is ticked. Another submits an application, first with a wrong
 * SMS code and then with the real one read from the store. The last destroys the application
 * screen while its code countdown runs and lets three seconds pass.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.ui.heart.view.CompanyDetailActivity;
import com.wang.taking.ui.heart.view.CompanyListActivity;
import com.wang.taking.ui.heart.view.FactoryApplyActivity;
import com.wang.taking.ui.heart.view.GetTaskActivity;
import com.wang.taking.ui.heart.view.MyCompanyActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The merchants a user brought in, their details and the merchant task; a merchant's application with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class FactoryTest {

    private StubServer server;
    private JsonObject owner;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        owner = Screens.loggedIn(server, "13800000001");
        // Setting these on the owner record before any screen opens means the first requests
        // already return them.
        owner.addProperty("is_factory", "1");
        // The application asks for a verified real name and an inviter.
        owner.addProperty("is_auth", "3");
        JsonObject father = new JsonObject();
        father.addProperty("user_id", "10002");
        father.addProperty("name", "Team Captain");
        father.addProperty("nickname", "Team Captain");
        father.addProperty("avatar", "/avatar/10002.png");
        // The inviter is nested under "father" as an object with its own id, names and avatar
        // path.
        owner.add("father", father);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void validMerchantsTheirDetailsAndClaimingTheTask() throws Exception {
        Activity mine = ServiceCenterTest.openTile("我的商家");
        assertEquals(MyCompanyActivity.class, mine.getClass());
        // The task-claim entry appearing is the signal that the screen has loaded.
        assertTrue(Screens.text(mine), Screens.settleUntil(10000, () -> Screens.text(mine).contains("任务申领")));

        Screens.tap(mine, "有效商家");
        Activity list = Screens.follow(mine);
        assertEquals(CompanyListActivity.class, list.getClass());
        // The row joins the merchant name, its state and a count with line breaks; the other
        // merchant must be absent from this valid-only list.
        assertTrue(Screens.text(list), Screens.settleUntil(10000, () -> Screens.text(list).contains("杭州丝绸厂\n有效\n1")));
        assertTrue(!Screens.text(list).contains("西湖茶厂"));
        // Tapping the state label opens the detail of that row's merchant.
        Screens.tap(list, "有效");
        Activity detail = Screens.follow(list);
        assertEquals(CompanyDetailActivity.class, detail.getClass());
        assertTrue(Screens.text(detail), Screens.settleUntil(10000, () -> Screens.text(detail).contains("王厂长")));
        assertTrue(Screens.text(detail).contains("13900000501"));

        Screens.tap(mine, "任务申领");
        Activity task = Screens.follow(mine);
        assertEquals(GetTaskActivity.class, task.getClass());
        assertTrue(Screens.text(task), Screens.text(task).contains("本季度引入3家有效商家\n\n每家商家上架商品不少于5件"));
        Screens.tap(task, "领取任务");
        // Without the agreement ticked, the claim only shows this toast.
        assertEquals("请仔细阅读和充分理解协议中的条款内容，并勾选同意！", ShadowToast.getTextOfLatestToast());
        // The task row keeps is_apply at "1" because nothing was sent.
        assertEquals("1", server.store.find("factory_tasks", "user_id", "10001").get("is_apply").getAsString());
        Screens.tap(task.findViewById(R.id.agreeIcon));
        // The toast count is taken before the tap so toastAfter looks only at toasts shown after
        // it.
        int toasts = Screens.toasts();
        Screens.tap(task, "领取任务");
        // A successful claim closes the task screen.
        assertTrue(Screens.settleUntil(10000, task::isFinishing));
        assertTrue(Screens.toastAfter(toasts, "任务领取成功"));
        // After the claim the server has set is_apply from "1" to "0".
        assertEquals("0", server.store.find("factory_tasks", "user_id", "10001").get("is_apply").getAsString());
    }

    /**
     * Sets an EditText's text directly, bypassing the keyboard.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aMerchantAppliesWithTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        Activity apply = ServiceCenterTest.openTile("商家入驻");
        assertEquals(FactoryApplyActivity.class, apply.getClass());
        type(apply, R.id.edtName, "陈老板");
        type(apply, R.id.edtPhone, "13900000777");
        Screens.tap(apply, "获取验证码");
        // The code is read from the server store once the request has created a row for this
        // phone.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", "13900000777") != null));
        String code = server.store.find("sms_codes", "phone", "13900000777").get("code").getAsString();
        type(apply, R.id.edtPwd, "factory88");

        // This always picks a code that differs from the real one: if the server sent "0000" it
        // types "1111", otherwise "0000".
        type(apply, R.id.edtCode, code.equals("0000") ? "1111" : "0000");
        int toasts = Screens.toasts();
        Screens.tap(apply, "提交申请");
        assertTrue(Screens.toastAfter(toasts, "验证码错误"));
        // A refused code creates no application row.
        assertNull(server.store.find("factory_applications", "phone", "13900000777"));

        type(apply, R.id.edtCode, code);
        // This choice is stored as factory_type "2", checked below.
        Screens.tap(apply, "品牌入驻");
        Screens.tap(apply, "提交申请");
        assertTrue(Screens.text(apply), Screens.settleUntil(10000, () -> Screens.text(apply).contains("申请成功!")));
        JsonObject application = server.store.find("factory_applications", "phone", "13900000777");
        assertEquals("陈老板", application.get("name").getAsString());
        assertEquals("2", application.get("factory_type").getAsString());
        // The application is tied to the logged-in user, 10001.
        assertEquals("10001", application.get("user_id").getAsString());
    }

    @Test
    public void leavingTheApplicationWhileTheCodeCountsDown() {
        // The controller is kept so the lifecycle can be driven down to destroy by hand.
        ActivityController<FactoryApplyActivity> controller = Robolectric.buildActivity(FactoryApplyActivity.class).setup();
        Activity apply = controller.get();
        type(apply, R.id.edtPhone, "13900000777");
        Screens.tap(apply, "获取验证码");
        // The resend text means the countdown is running.
        assertTrue(Screens.text(apply), Screens.settleUntil(10000, () -> Screens.text(apply).contains("重新发送")));
        controller.pause().stop().destroy();
        // the countdown's next seconds pass with the screen gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
