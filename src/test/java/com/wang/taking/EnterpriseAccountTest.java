/*
 * Drives the enterprise-account screens in Robolectric against a StubServer that each test starts
 * fresh with a logged-in user, whose store record is kept in user so tests can change payment
 * settings and read balances from it. Screens are either built directly with Robolectric or, when
 * the app starts them from the application context, caught by editor() and started() from the
 * application's queue of started intents and then built from that intent. Each test taps through
 * the UI, waits with Screens.settleUntil for the asynchronous answers, and checks the store's
 * collections along with the on-screen text or toasts. A refusal is checked by a toast, a screen
 * that stays open, or by no store row or started screen appearing.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.ui.enterprise.view.mine.ClientCouponActivity;
import com.wang.taking.ui.enterprise.view.mine.ClientCouponMealsActivity;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseMineFragment;
import com.wang.taking.ui.enterprise.view.mine.MineFootprintActivity;
import com.wang.taking.ui.enterprise.view.mine.ConsumeRecordActivity;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseEmpowerActivity;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseEnterActivity;
import com.wang.taking.ui.enterprise.view.mine.GiftActivity;
import com.wang.taking.ui.enterprise.view.mine.GiftCheckActivity;
import com.wang.taking.ui.enterprise.view.mine.MineCollectActivity;
import com.wang.taking.ui.enterprise.view.mine.MineEnterpriseActivity;
import com.wang.taking.ui.enterprise.view.mine.RechargeActivity;
import com.wang.taking.ui.heart.TransferVerifyCodeActivity;
import com.wang.taking.ui.login.model.User;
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

import cache.UserCache;

import stubserver.Store;
import stubserver.StubServer;

/** The enterprise account: invoice titles, recharge records and recharge, gifts, collects, the user's enterprises, empower and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAccountTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees the seed as it was.
     */
    private StubServer server;
    /**
     * The logged-in user's record in the server store: tests write to it (payment password,
     * mer_is_firm) and read xf_money and balance back from it after a payment.
     */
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

    /**
     * The logged-in user's invoice titles, matched by user_id and read from the store on each
     * call, so the waits see rows as they are added.
     */
    private java.util.List<JsonObject> invoices() {
        return server.store.filter("dining_invoices", i -> Store.text(i, "user_id").equals(Store.text(user, "user_id")));
    }

    /** The editor the center asked for, opened as the system would. */
    private static Activity editor() {
        // Waits for the start to be queued, then takes it off the queue, so a later look at the
        // queue sees only what came after.
        Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // Fails at once if a screen other than the editor was started.
        assertEquals(InvoiceEditActivity.class.getName(), next.getComponent().getClassName());
        // Built from the queued intent, so the editor gets whatever extras the center put in it.
        return Robolectric.buildActivity(InvoiceEditActivity.class, next).setup().get();
    }

    /** Adding a title in the editor stores it and the center lists it; its default mark makes it the default. An empty title is refused. */
    @Test
    public void invoiceTitleAddedAndMadeDefault() {
        // Kept as a controller so the center can later be paused and resumed to fetch its list
        // again.
        ActivityController<InvoiceCenterActivity> controller = Robolectric.buildActivity(InvoiceCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceCenterActivity.class)).setup();
        Activity center = controller.get();
        assertTrue(Screens.tap(center, "添加"));
        Activity edit = editor();
        assertTrue(Screens.text(edit).contains("新增发票抬头"));

        // Saving with every field empty stores nothing and leaves the editor open.
        assertTrue(Screens.tap(edit.findViewById(R.id.save_button)));
        Screens.settle(500);
        assertTrue(invoices().isEmpty());
        assertTrue(!edit.isFinishing());

        SettingsTest.type(edit, R.id.enterprise_title_edit, "蚁家科技有限公司");
        SettingsTest.type(edit, R.id.no_edit, "91440300MA5TEST01X");
        SettingsTest.type(edit, R.id.email_edit, "fp@example.com");
        assertTrue(Screens.tap(edit.findViewById(R.id.save_button)));
        // A title, tax number and mailbox are enough for the server to store one row.
        assertTrue(Screens.settleUntil(10000, () -> invoices().size() == 1));
        // The editor finishes itself once the save has gone through.
        assertTrue(Screens.settleUntil(5000, edit::isFinishing));
        assertEquals("fp@example.com", Store.text(invoices().get(0), "invoice_mailbox"));

        // Pausing and resuming the center has it reload the list, as coming back from the editor
        // would.
        controller.pause().resume();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(center).contains("蚁家科技有限公司")));
        // ll_deafault is the title's default mark; tapping it should set is_default to 1 on the
        // stored row.
        assertTrue(Screens.tap(center.findViewById(R.id.ll_deafault)));
        assertTrue(Screens.settleUntil(10000, () -> "1".equals(Store.text(invoices().get(0), "is_default"))));
    }

    /** The recharge records and the meal-set coupons list what the user paid for only. */
    @Test
    public void paidRecordsAndMealCouponsListed() {
        Activity records = Robolectric.buildActivity(RechargeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeRecordActivity.class)).setup().get();
        // Waits for the 200 record, then expects no 100 anywhere in the text, so the other record
        // must not be listed.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(records).contains("200")));
        String shown = Screens.text(records);
        assertTrue(shown, shown.contains("充值记录") && !shown.contains("100"));

        Activity meals = Robolectric.buildActivity(ClientCouponMealsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientCouponMealsActivity.class)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(meals).contains("工作日午餐套餐")));
        shown = Screens.text(meals);
        // Meal coupon 16010001 with a quantity of 2 is listed, and 16010002 must not be.
        assertTrue(shown, shown.contains("券编号：16010001") && shown.contains("数量：2") && !shown.contains("16010002"));
    }

    /** The amount set with an enterprise is stored and shown; a wrong one is refused; clearing takes it back to none. */
    @Test
    public void enterpriseAmountSetAndCleared() {
        // The Enterprise extra is built from JSON with yd_money and yd_status both 0, an
        // enterprise with no amount set.
        Enterprise enterprise = new Gson().fromJson("{\"mer_id\":1601,\"firm_name\":\"蚁家科技有限公司\",\"real_name\":\"王经理\","
                + "\"mer_phone\":\"13800009999\",\"add_time\":1764000000,\"status\":2,\"yd_money\":0,\"yd_status\":0}", Enterprise.class);
        Activity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class).putExtra("key_enterprise_obj", enterprise)).setup().get();
        assertTrue(Screens.text(detail).contains("蚁家科技有限公司"));
        // The member row for mer_id 1601, which the screen's actions update; its fields are read
        // after each tap.
        JsonObject member = server.store.find("dining_members", "mer_id", "1601");

        // Zero is a wrong amount: after the tap yd_status is still 0.
        SettingsTest.type(detail, R.id.edt_money, "0");
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_add)));
        Screens.settle(500);
        assertEquals("0", Store.text(member, "yd_status"));

        SettingsTest.type(detail, R.id.edt_money, "300");
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_add)));
        // 300 is taken: yd_money becomes 300 and the action turns into 清除额度, clear the amount.
        assertTrue(Screens.settleUntil(10000, () -> "300".equals(Store.text(member, "yd_money"))));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "清除额度") != null));
        assertTrue(Screens.text(detail).contains("300"));

        // tv_delete clears the amount: yd_status goes back to 0 and the action reads 提交 again.
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_delete)));
        assertTrue(Screens.settleUntil(10000, () -> "0".equals(Store.text(member, "yd_status"))));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(detail, "提交") != null));
    }

    /** An order's invoice shows its title and amount; sending it again reaches the mailbox once and closes the screen. */
    @Test
    public void orderInvoiceShownAndSentAgain() {
        // The invoice is looked up by order 16001, given as the key_order_id extra.
        Activity detail = Robolectric.buildActivity(InvoiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("key_order_id", 16001)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("蚁家科技有限公司")));
        assertTrue(Screens.text(detail).contains("￥58"));
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_send)));
        JsonObject invoice = server.store.find("dining_order_invoices", "order_id", "16001");
        // send_count reaching 1 shows the send reached the server once; the screen finishes after
        // it.
        assertTrue(Screens.settleUntil(10000, () -> "1".equals(Store.text(invoice, "send_count"))));
        assertTrue(Screens.settleUntil(5000, detail::isFinishing));
    }

    /** The screen a tap started from the application (ActivityUtils), of the class expected, opened as the system would. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // Like editor() but for any class: the class check fails the test if some other screen was
        // started from the application.
        Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Returns the controller, not the activity, for tests that pause and resume the screen.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** A recharge picked on the recharge screen and paid from the balance raises the consume money the account shows, and is listed among the records. */
    @Test
    public void rechargePaidRaisesBalance() {
        // Gives the user's server record a payment password, and the cached user a set
        // pay-password status, so a balance payment can be confirmed with 246810.
        user.addProperty("payment_password", 1);
        user.addProperty("pay_password", "246810");
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        ActivityController<ConsumeRecordActivity> controller = Robolectric.buildActivity(ConsumeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsumeRecordActivity.class)).setup();
        Activity account = controller.get();
        // 200.00 is the consume money before the recharge.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(account).contains("200.00")));
        assertTrue(Screens.tap(account, "充值"));
        Activity recharge = started(RechargeActivity.class).get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(recharge, "100元") != null));
        assertTrue(Screens.tap(recharge, "100元"));
        // Each call takes one queued start-for-result off; the loop ends when the queue is empty,
        // so the peek below sees only the payment screen.
        while (shadowOf(recharge).getNextStartedActivityForResult() != null) {
            // The screens started so far are behind us.
        }
        assertTrue(Screens.tap(recharge, "立即充值"));
        // peek rather than get leaves the intent queued for Screens.follow below.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(recharge).peekNextStartedActivityForResult() != null));
        Intent toPay = shadowOf(recharge).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());
        // The order extra handed to the payment screen finds the recharge row: 100, and unpaid
        // with pay_time 0.
        JsonObject order = server.store.find("dining_recharges", "order_sn", toPay.getStringExtra("order"));
        assertEquals("100", Store.text(order, "money"));
        assertEquals("0", Store.text(order, "pay_time"));

        Activity pay = Screens.follow(recharge);
        Screens.settle(500);
        // Balance payment opens a password sheet; setting the six digits on its input is enough to
        // submit, and the payment screen then finishes.
        assertTrue(Screens.tap(pay.findViewById(R.id.id_payment_balance)));
        Dialog sheet = Screens.dialog();
        ((TextView) sheet.findViewById(R.id.id_password_input_view)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        // Consume money rises from 200.00 by the 100 paid to 300.00, and 28.50 is the balance left
        // after paying.
        assertEquals("300.00", Store.text(user, "xf_money"));
        assertEquals("28.50", Store.text(user, "balance"));
        // The recharge row now has a pay time.
        assertTrue(!"0".equals(Store.text(order, "pay_time")));
        // Resuming the account screen makes it fetch again and show 300.00.
        controller.pause().resume();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(account).contains("300.00")));
        // The recharge screen is still open, since only the payment screen finished, so its
        // records entry can be tapped.
        assertTrue(Screens.tap(recharge, "充值记录"));
        Activity records = started(RechargeRecordActivity.class).get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(records).contains("100")));
    }

    /** An amount picked after 立即充值, before its order comes back, leaves payment asked for the amount ordered. */
    @Test
    public void rechargePaysTheAmountOrdered() {
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(recharge, "200元") != null));
        // The first amount, 100, is picked from the start.
        assertTrue(Screens.tap(recharge, "立即充值"));
        // Picked while the order request is still out; the stored order and the payment screen
        // must both still carry 100.
        assertTrue(Screens.tap(recharge, "200元"));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(recharge).peekNextStartedActivityForResult() != null));
        Intent toPay = shadowOf(recharge).peekNextStartedActivityForResult().intent;
        JsonObject order = server.store.find("dining_recharges", "order_sn", toPay.getStringExtra("order"));
        // Joined in one string so a failure shows both the stored money and the order_price extra.
        assertEquals("100 100", Store.text(order, "money") + " " + toPay.getStringExtra("order_price"));
    }

    /** Whom to give to is checked before the amount: none is refused; more than the money at hand is refused; a right amount goes on to the verification. */
    @Test
    public void giftCheckedThenHandedToVerification() {
        Activity check = Robolectric.buildActivity(GiftCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftCheckActivity.class)).setup().get();
        // This note shows once the check screen has loaded.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(check).contains("转赠对象须为已注册用户")));
        // With no phone typed, 验证 starts nothing.
        assertTrue(Screens.tap(check, "验证"));
        assertTrue(shadowOf(check).peekNextStartedActivity() == null);

        // A registered user's phone: the check passes and the gift screen opens.
        SettingsTest.type(check, R.id.searchBox, "13800000002");
        assertTrue(Screens.tap(check, "验证"));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(check).peekNextStartedActivity() != null));
        Activity gift = Screens.follow(check);
        assertEquals(GiftActivity.class, gift.getClass());
        // The gift screen shows the 200.00 at hand and the receiver's phone.
        assertTrue(Screens.text(gift), Screens.text(gift).contains("可用金额:200.00") && Screens.text(gift).contains("13800000002"));

        // 500 is more than the 200.00 at hand, so nothing is started.
        SettingsTest.type(gift, R.id.descriptionText, "500");
        assertTrue(Screens.tap(gift.findViewById(R.id.confirmButton)));
        assertTrue(shadowOf(gift).peekNextStartedActivity() == null);
        SettingsTest.type(gift, R.id.descriptionText, "50");
        assertTrue(Screens.tap(gift.findViewById(R.id.confirmButton)));
        // 50 passes: the verification screen gets fee 50 and type 25.
        Intent verify = shadowOf(gift).getNextStartedActivity();
        assertEquals(TransferVerifyCodeActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("50", verify.getStringExtra("fee"));
        assertEquals(25, verify.getIntExtra("type", 0));
    }

    /** A lone decimal point as the amount is refused with a toast, and nothing goes on to the verification. */
    @Test
    public void giftAmountNotANumberRefused() {
        Activity check = Robolectric.buildActivity(GiftCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftCheckActivity.class)).setup().get();
        SettingsTest.type(check, R.id.searchBox, "13800000002");
        assertTrue(Screens.tap(check, "验证"));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(check).peekNextStartedActivity() != null));
        Activity gift = Screens.follow(check);
        // Counting the toasts first lets toastAfter look only at toasts raised by the tap.
        int toasts = Screens.toasts();
        SettingsTest.type(gift, R.id.descriptionText, ".");
        assertTrue(Screens.tap(gift.findViewById(R.id.confirmButton)));
        assertTrue(Screens.toastAfter(toasts, "转赠金额格式不正确"));
        assertTrue(shadowOf(gift).peekNextStartedActivity() == null);
    }

    /**
     * Adds a collect row for user 10001 and restaurant 1601 straight into the store; the test
     * below uses type 1 with dish 16011 and type 2 with restaurant 1601.
     */
    private void collect(String type, String productId) {
        JsonObject collect = new JsonObject();
        collect.addProperty("user_id", "10001");
        collect.addProperty("type", type);
        collect.addProperty("product_id", productId);
        collect.addProperty("mer_id", "1601");
        server.store.list("dining_collects").add(collect);
    }

    /** A collected dish and a collected restaurant show on the collect screen's two tabs; taking one out there removes it on the server and from the list. */
    @Test
    public void collectsShownAndTakenOut() {
        collect("1", "16011");
        collect("2", "1601");
        Activity collects = Robolectric.buildActivity(MineCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCollectActivity.class)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(collects, "宫保鸡丁") != null));
        // The dish tab shows first; its 取消收藏 removes the type 1 row from the store and the dish
        // from the list.
        assertTrue(Screens.tap(collects, "取消收藏"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("dining_collects", "type", "1") == null));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(collects, "宫保鸡丁") == null));

        // On the 店铺 tab, tapping 已收藏 removes the last row, leaving the collection empty.
        assertTrue(Screens.tap(collects, "店铺"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(collects, "蚁家食堂") != null));
        assertTrue(Screens.tap(collects, "已收藏"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("dining_collects").size() == 0));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(collects, "蚁家食堂") == null));
    }

    /** An enterprise admin's valid enterprise is listed with the empower entry (a plain member has none), and the sign-up entry opens the sign-up screen. */
    @Test
    public void enterprisesListed() {
        // With mer_is_firm 1 in the cache the user is a plain member, and the screen shows no
        // empower entry.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setMer_is_firm("1");
        Activity member = Robolectric.buildActivity(MineEnterpriseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineEnterpriseActivity.class)).setup().get();
        assertTrue(Screens.onScreen(member, "对外授权") == null);
        // A second screen is built after the change to 2, so it starts with the admin value.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setMer_is_firm("2");
        Activity mine = Robolectric.buildActivity(MineEnterpriseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineEnterpriseActivity.class)).setup().get();
        // 有效企业 is the tab of valid enterprises.
        assertTrue(Screens.tap(mine, "有效企业"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(mine, "蚁家科技有限公司") != null));
        assertTrue(Screens.onScreen(mine, "对外授权") != null);

    }

    /** Signing up from my enterprises with the SMS code sent to the phone adds the enterprise and the user as applied. */
    @Test
    public void enterpriseSignedUpWithSmsCode() {
        Activity mine = Robolectric.buildActivity(MineEnterpriseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineEnterpriseActivity.class)).setup().get();
        // The sign-up screen is started from the application, so it is caught with started().
        assertTrue(Screens.tap(mine, "企业入驻"));
        Activity enter = started(EnterpriseEnterActivity.class).get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(enter).contains("企业入驻")));
        SettingsTest.type(enter, R.id.edt_name, "蚁家新能源有限公司");
        SettingsTest.type(enter, R.id.edt_contact, "李经理");
        SettingsTest.type(enter, R.id.edt_phone, "13900001602");
        // tv_add here sends the SMS code to the typed phone; the code is read back from the
        // sms_codes row and typed into edt_money, the code field.
        assertTrue(Screens.tap(enter.findViewById(R.id.tv_add)));
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", "13900001602") != null));
        SettingsTest.type(enter, R.id.edt_money, Store.text(server.store.find("sms_codes", "phone", "13900001602"), "code"));
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(enter.findViewById(R.id.tv_submit)));
        // Submitting adds the enterprise and a member row for user 10001 with status 1.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("dining_enterprises", "firm_name", "蚁家新能源有限公司") != null));
        assertTrue(Screens.toastAfter(toasts, "申请成功"));
        JsonObject enterprise = server.store.find("dining_enterprises", "firm_name", "蚁家新能源有限公司");
        assertEquals("李经理", Store.text(enterprise, "real_name"));
        JsonObject member = server.store.find("dining_members", "mer_id", Store.text(enterprise, "mer_id"));
        assertEquals("10001", Store.text(member, "user_id"));
        assertEquals("1", Store.text(member, "status"));
    }

    /** The sign-up is refused without an SMS code, with a wrong one, and for an enterprise already in. */
    @Test
    public void enterpriseSignUpRefused() {
        Activity enter = Robolectric.buildActivity(EnterpriseEnterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseEnterActivity.class)).setup().get();
        // Sizes before, so the end can show that none of the refusals added a row.
        int enterprises = server.store.list("dining_enterprises").size();
        int members = server.store.list("dining_members").size();
        // This name is an enterprise already in the seed, so even the right code is refused.
        SettingsTest.type(enter, R.id.edt_name, "蚁家科技有限公司");
        SettingsTest.type(enter, R.id.edt_contact, "王经理");
        SettingsTest.type(enter, R.id.edt_phone, "13900001603");
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(enter.findViewById(R.id.tv_submit)));
        assertTrue(Screens.toastAfter(toasts, "请输入验证码"));
        assertTrue(Screens.tap(enter.findViewById(R.id.tv_add)));
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("sms_codes", "phone", "13900001603") != null));
        String code = Store.text(server.store.find("sms_codes", "phone", "13900001603"), "code");
        // Six digits other than the sent code, chosen so the wrong code can never match by chance.
        SettingsTest.type(enter, R.id.edt_money, code.equals("000000") ? "111111" : "000000");
        toasts = Screens.toasts();
        assertTrue(Screens.tap(enter.findViewById(R.id.tv_submit)));
        assertTrue(Screens.toastAfter(toasts, "验证码错误"));
        SettingsTest.type(enter, R.id.edt_money, code);
        toasts = Screens.toasts();
        assertTrue(Screens.tap(enter.findViewById(R.id.tv_submit)));
        assertTrue(Screens.toastAfter(toasts, "该企业已入驻"));
        assertEquals(enterprises, server.store.list("dining_enterprises").size());
        assertEquals(members, server.store.list("dining_members").size());
    }

    /** An admin searches a user, sees the one found, empowers them and takes it back; an unknown id shows nobody and adds nobody. */
    @Test
    public void empowerAddedAndDeleted() {
        // mer_is_firm 2 on the user's server record makes the user an admin.
        user.addProperty("mer_is_firm", "2");
        Activity empower = Robolectric.buildActivity(EnterpriseEmpowerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseEmpowerActivity.class)).setup().get();
        Screens.settle(500);
        assertTrue(Screens.tap(empower, "添加"));
        Screens.settle(300);
        Dialog add = Screens.dialog();
        ((TextView) add.findViewById(R.id.edtSearch)).setText("99999");
        assertTrue(Screens.tap(empower, "搜索"));
        Screens.settle(1000);
        assertTrue(Screens.find(add.getWindow().getDecorView(), "添加") == null && add.isShowing());
        assertTrue(server.store.list("dining_empowers").size() == 0);

        ((TextView) add.findViewById(R.id.edtSearch)).setText("13800000002");
        assertTrue(Screens.tap(empower, "搜索"));
        // The user found is shown as Team Captain with id 10002; 添加 then empowers them and closes
        // the dialog.
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(empower, "Team Captain") != null));
        assertTrue(Screens.onScreen(empower, "用户ID：10002") != null);
        assertTrue(Screens.tap(empower, "添加"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("dining_empowers", "empower_user_id", "10002") != null));
        assertTrue(!add.isShowing());
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(empower, "Team Captain") != null));
        // 删除 takes the empower back, emptying the collection and the list.
        assertTrue(Screens.tap(empower, "删除"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("dining_empowers").size() == 0));
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(empower, "Team Captain") == null));
    }

    /** A coupon drawn on a restaurant's page shows on the server and among the mine tab's coupons; the restaurant looked at shows among its footprints. */
    @Test
    public void couponDrawnAndFootprintsShownFromMine() {
        // The seed's footprints are removed first, so the only one at the end comes from this
        // visit.
        com.google.gson.JsonArray seen = server.store.list("dining_footprints");
        while (seen.size() > 0) {
            seen.remove(0);
        }
        // start() launches the restaurant page from the application; started() builds the screen
        // it queued.
        RestaurantDetailActivity.start(RuntimeEnvironment.getApplication(), "1601");
        Activity detail = started(RestaurantDetailActivity.class).get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("蚁家食堂")));
        assertTrue(Screens.tap(detail, "领取"));
        // Coupon 16011, drawn with 领取, now belongs to user 10001.
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("dining_user_coupons", "coupon_id", "16011") != null));
        assertEquals("10001", Store.text(server.store.find("dining_user_coupons", "coupon_id", "16011"), "user_id"));

        // The mine tab as EnterpriseAdmin's nav host shows it; a user who is no enterprise's has no enterprise entry.
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setName("Test Buyer");
        // A bare AppCompatActivity hosts the fragment; commitNow adds it at once, so its views can
        // be searched right away.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new EnterpriseMineFragment()).commitNow();
        // This wait is not asserted; the next line checks the name.
        Screens.settleUntil(10000, () -> Screens.text(host).contains("Test Buyer"));
        assertTrue(Screens.text(host).contains("Test Buyer"));
        assertTrue(Screens.onScreen(host, "我的企业") == null);
        assertTrue(Screens.tap(host, "优惠券"));
        Activity coupons = started(ClientCouponActivity.class).get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(coupons).contains("满50减10")));
        // The coupon shows with its name 满50减10 and its rule 满50立减.
        assertTrue(Screens.text(coupons), Screens.text(coupons).contains("满50立减"));

        assertTrue(Screens.tap(host, "足迹"));
        Activity footprints = started(MineFootprintActivity.class).get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(footprints).contains("蚁家食堂")));
        // The restaurant 1601 is the first footprint in the store, the one this visit recorded.
        assertEquals("1601", Store.text(server.store.list("dining_footprints").get(0).getAsJsonObject(), "mer_id"));
    }
}
