package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.ui.enterprise.view.mine.ClientCouponMealsActivity;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseDetailActivity;
import com.wang.taking.ui.enterprise.view.mine.InvoiceCenterActivity;
import com.wang.taking.ui.enterprise.view.mine.InvoiceDetailActivity;
import com.wang.taking.ui.enterprise.view.mine.RechargeRecordActivity;
import com.wang.taking.ui.enterprise.view.mine.InvoiceEditActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

/** J53: the enterprise account, as far as it is in the build: invoice titles, recharge records, the user's enterprise. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAccountTest {

    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        // As utilcodex's provider does when the app starts: ActivityUtils then starts screens from this application.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    private java.util.List<JsonObject> invoices() {
        return server.store.filter("p16_invoices", i -> Store.text(i, "user_id").equals(Store.text(user, "user_id")));
    }

    /** The editor the center asked for, opened as the system would. */
    private static Activity editor() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InvoiceEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InvoiceEditActivity.class, next).setup().get();
    }

    /** Adding a title in the editor stores it and the center lists it; its default mark makes it the default. An empty title is refused. */
    @Test
    public void invoiceTitleAddedAndMadeDefault() {
        ActivityController<InvoiceCenterActivity> controller = Robolectric.buildActivity(InvoiceCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceCenterActivity.class)).setup();
        Activity center = controller.get();
        assertTrue(Screens.tap(center, "添加"));
        Activity edit = editor();
        assertTrue(Screens.text(edit).contains("新增发票抬头"));

        assertTrue(Screens.tap(edit.findViewById(R.id.save_button)));
        Screens.settle(500);
        assertTrue(invoices().isEmpty());
        assertTrue(!edit.isFinishing());

        SettingsTest.type(edit, R.id.enterprise_title_edit, "蚁家科技有限公司");
        SettingsTest.type(edit, R.id.no_edit, "91440300MA5TEST01X");
        SettingsTest.type(edit, R.id.email_edit, "fp@example.com");
        assertTrue(Screens.tap(edit.findViewById(R.id.save_button)));
        assertTrue(Screens.settleUntil(10000, () -> invoices().size() == 1));
        assertTrue(Screens.settleUntil(5000, edit::isFinishing));
        assertEquals("fp@example.com", Store.text(invoices().get(0), "invoice_mailbox"));

        controller.pause().resume();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(center).contains("蚁家科技有限公司")));
        assertTrue(Screens.tap(center.findViewById(R.id.ll_deafault)));
        assertTrue(Screens.settleUntil(10000, () -> "1".equals(Store.text(invoices().get(0), "is_default"))));
    }

    /** The recharge records and the meal-set coupons list what the user paid for only. */
    @Test
    public void paidRecordsAndMealCouponsListed() {
        Activity records = Robolectric.buildActivity(RechargeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeRecordActivity.class)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(records).contains("200")));
        String shown = Screens.text(records);
        assertTrue(shown, shown.contains("充值记录") && !shown.contains("100"));

        Activity meals = Robolectric.buildActivity(ClientCouponMealsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientCouponMealsActivity.class)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(meals).contains("工作日午餐套餐")));
        shown = Screens.text(meals);
        assertTrue(shown, shown.contains("券编号：16010001") && shown.contains("数量：2") && !shown.contains("16010002"));
    }

    /** The amount set with an enterprise is stored and shown; a wrong one is refused; clearing takes it back to none. */
    @Test
    public void enterpriseAmountSetAndCleared() {
        Enterprise enterprise = new Gson().fromJson("{\"mer_id\":1601,\"firm_name\":\"蚁家科技有限公司\",\"real_name\":\"王经理\","
                + "\"mer_phone\":\"13800009999\",\"add_time\":1764000000,\"status\":2,\"yd_money\":0,\"yd_status\":0}", Enterprise.class);
        Activity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class).putExtra("key_enterprise_obj", enterprise)).setup().get();
        assertTrue(Screens.text(detail).contains("蚁家科技有限公司"));
        JsonObject member = server.store.find("p16_members", "mer_id", "1601");

        SettingsTest.type(detail, R.id.edt_money, "0");
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_add)));
        Screens.settle(500);
        assertEquals("0", Store.text(member, "yd_status"));

        SettingsTest.type(detail, R.id.edt_money, "300");
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_add)));
        assertTrue(Screens.settleUntil(10000, () -> "300".equals(Store.text(member, "yd_money"))));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "清除额度") != null));
        assertTrue(Screens.text(detail).contains("300"));

        assertTrue(Screens.tap(detail.findViewById(R.id.tv_delete)));
        assertTrue(Screens.settleUntil(10000, () -> "0".equals(Store.text(member, "yd_status"))));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "提交") != null));
    }

    /** An order's invoice shows its title and amount; sending it again reaches the mailbox once and closes the screen. */
    @Test
    public void orderInvoiceShownAndSentAgain() {
        Activity detail = Robolectric.buildActivity(InvoiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("key_order_id", 16001)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("蚁家科技有限公司")));
        assertTrue(Screens.text(detail).contains("￥58"));
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_send)));
        JsonObject invoice = server.store.find("p16_order_invoices", "order_id", "16001");
        assertTrue(Screens.settleUntil(10000, () -> "1".equals(Store.text(invoice, "send_count"))));
        assertTrue(Screens.settleUntil(5000, detail::isFinishing));
    }
}
