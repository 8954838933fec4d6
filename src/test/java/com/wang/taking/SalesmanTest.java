/*
 * Drives the recruiting and salesman screens reached from the screen SettingsTest.openMine opens,
 * checking each action against the salesmen rows of the stub server's store. setUp logs in user
 * 10001 and flags it as a recruiter; some tests set further user fields in the store before
 * opening any screen, so the screens see them. status reads one salesman's row, and the tests
 * watch it go from 0 for an invitation not yet taken to 1 at work and 2 after leaving or layoff.
 * Screens are followed by hand from the activity that started them, and dialogs are reached
 * through Screens.dialog.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.dialog.DatePickerDialog;
import com.wang.taking.ui.settings.recruit.MyRecruitActivity;
import com.wang.taking.ui.settings.recruit.MySalesmanActivity;
import com.wang.taking.ui.settings.recruit.SalesManInfoActivity;
import com.wang.taking.ui.settings.recruit.SalesmanDetailActivity;
import com.wang.taking.ui.settings.sales.BossDetailActivity;
import com.wang.taking.ui.settings.sales.LayoffActivity;
import com.wang.taking.ui.settings.sales.MyBossActivity;
import com.wang.taking.ui.settings.sales.RecruitFactoryDetailActivity;
import com.wang.taking.ui.settings.sales.RecruitListActivity;
import com.wang.taking.ui.settings.sales.RecruitUserListActivity;
import com.wang.taking.ui.settings.sales.SalesmanActivity;
import com.wang.taking.ui.settings.sales.ToBeSalesmanActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** A recruiting boss adds a salesman, sees them listed, and settles a salesman's leaving. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JsonObject user = Screens.loggedIn(server, "13800000001");
        // Marks the buyer as a recruiter; recruit() expects the recruit entry to be offered after
        // this.
        user.addProperty("is_recruit", 1);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /**
     * A salesman with no row gives an empty string, so checks compare against text and never reach
     * into a null row.
     */
    private String status(String salesmanId) {
        JsonObject row = server.store.find("salesmen", "salesman_user_id", salesmanId);
        return row == null ? "" : Store.text(row, "status");
    }

    private static Activity recruit() throws Exception {
        Activity main = SettingsTest.openMine();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "招募业务员") != null));
        Screens.tap(main, "招募业务员");
        Activity recruit = Screens.follow(main);
        assertTrue(recruit instanceof MyRecruitActivity);
        return recruit;
    }

    @Test
    public void addedSalesmanIsListed() throws Exception {
        Activity recruit = recruit();
        Screens.tap(recruit, "添加业务员");
        View dialog = Screens.dialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.id_edit)).setText("10005");
        Screens.settle(100);
        Screens.tap(dialog.findViewById(R.id.confirm_btn));
        // The dialog closing marks an accepted id; the info screen is then followed from the
        // recruit screen.
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() == null));
        Activity info = Screens.follow(recruit);
        assertTrue(info instanceof SalesManInfoActivity);
        assertTrue(Screens.text(info).contains("赵新人"));
        int toasts = Screens.toasts();
        Screens.tap(info, "确认添加");
        assertTrue(Screens.settleUntil(10000, info::isFinishing));
        assertTrue(Screens.toastAfter(toasts, "添加成功"));
        // Confirming sets the new salesman's row to 1.
        assertEquals("1", status("10005"));

        Screens.tap(recruit, "我的业务员");
        Activity list = Screens.follow(recruit);
        assertTrue(list instanceof MySalesmanActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(list).contains("赵新人")));
        // The list holds the new salesman next to one already in the store.
        assertTrue(Screens.text(list).contains("李业务"));
    }

    /** Adding someone already working for the boss is refused; a leaving confirmed takes the salesman off. */
    @Test
    public void duplicateRefusedAndLeavingConfirmed() throws Exception {
        Activity recruit = recruit();
        Screens.tap(recruit, "添加业务员");
        View dialog = Screens.dialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.id_edit)).setText("10003");
        Screens.settle(100);
        int toasts = Screens.toasts();
        Screens.tap(dialog.findViewById(R.id.confirm_btn));
        // 10003 already works for this boss, so the server's refusal is shown as a toast.
        assertTrue(Screens.toastAfter(toasts, "该用户已是您的业务员"));
        // On refusal the add dialog stays open, which is why it is dismissed before the next
        // dialog is looked up.
        assertNotNull(Screens.dialog());

        Screens.dialog().dismiss();
        Screens.tap(recruit, "离职申请");
        Activity layoff = Screens.follow(recruit);
        assertTrue(layoff instanceof LayoffActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(layoff).contains("王业务")));
        Screens.tap(layoff, "确认离职");
        Screens.settle(100);
        // The confirm button of the dialog raised by the tap above settles the leaving.
        Screens.tap(Screens.dialog().getWindow().getDecorView().findViewById(R.id.logout_dialog_confirm));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(layoff).contains("已离职")));
        // The leaving salesman's row ends at 2, and the confirm action is gone from the screen.
        assertEquals("2", status("10004"));
        assertFalse(Screens.text(layoff).contains("确认离职"));
    }

    /** A boss at merchant level 6 who recruits sees the confirmed leaving in the list too. */
    @Test
    public void leavingConfirmedByLevelSixBossShowsInTheList() throws Exception {
        // The boss's merchant level is raised in the store before any screen loads the user.
        server.store.find("users", "user_id", "10001").addProperty("merchant_level", "6");
        Activity recruit = recruit();
        Screens.tap(recruit, "离职申请");
        Activity layoff = Screens.follow(recruit);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(layoff).contains("王业务")));
        Screens.tap(layoff, "确认离职");
        Screens.settle(100);
        Screens.tap(Screens.dialog().getWindow().getDecorView().findViewById(R.id.logout_dialog_confirm));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(layoff).contains("已离职")));
        assertFalse(Screens.text(layoff).contains("确认离职"));
    }

    /** A salesman's detail leads to the factories and users he brought in; another boss's salesman's are refused. */
    @Test
    public void recruitListsShowWhatTheSalesmanBroughtIn() throws Exception {
        Activity recruit = recruit();
        Screens.tap(recruit, "我的业务员");
        Activity list = Screens.follow(recruit);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(list).contains("李业务")));
        Screens.tap(list, "李业务");
        Activity detail = Screens.follow(list);
        assertTrue(detail instanceof SalesmanDetailActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("13800000003")));
        // The detail shows the salesman at work before his lists are opened.
        assertTrue(Screens.text(detail).contains("在职"));

        // The all-factories link opens the factories this salesman brought in, and the title
        // counts one.
        Screens.tap(detail.findViewById(R.id.salesman_detail_tvAllFactory));
        Activity factories = Screens.follow(detail);
        assertTrue(factories instanceof RecruitListActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(factories).contains("临安山核桃厂")));
        assertTrue(Screens.text(factories).contains("全部企业(1)"));
        Screens.tap(factories, "临安山核桃厂");
        Activity factory = Screens.follow(factories);
        assertTrue(factory instanceof RecruitFactoryDetailActivity);
        assertTrue(Screens.text(factory).contains("钱老板"));
        // The filter is tapped on the factories list, which stays open under the factory detail.
        Screens.tap(factories.findViewById(R.id.recruit_list_filter));
        Activity picker = Screens.follow(factories);
        // The date picker is an Activity here, so it is followed like any other screen.
        assertTrue(picker instanceof DatePickerDialog);
        // Its start date is filled in before the user touches it.
        assertFalse(((TextView) picker.findViewById(R.id.tv_start_date)).getText().toString().isEmpty());
        Screens.tap(picker.findViewById(R.id.layout_start_date));

        // Back on the detail, still open under the factory screens, the all-users link opens the
        // users he brought in.
        Screens.tap(detail.findViewById(R.id.salesman_detail_tvAllUser));
        Activity users = Screens.follow(detail);
        assertTrue(users instanceof RecruitUserListActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(users).contains("Sun Mei")));

        // Opened straight from an intent for 10002, a salesman of another boss, the list is
        // refused with a toast and shows none of the users.
        android.content.Intent other = new android.content.Intent(recruit, RecruitUserListActivity.class)
                .putExtra("staffId", "10002").putExtra("flag", "all").putExtra("tag", "boss");
        int toasts = Screens.toasts();
        Activity refused = org.robolectric.Robolectric.buildActivity(RecruitUserListActivity.class, other).setup().get();
        assertTrue(Screens.toastAfter(toasts, "无权查看"));
        assertFalse(Screens.text(refused).contains("Sun Mei"));
    }

    /** A boss ends a salesman's work from his detail; the layoff asks no phone permission, so a refused one doesn't stop it. */
    @Test
    public void layoffFromDetailNeedsNoPhonePermission() throws Exception {
        // The permission is denied before any screen opens, so the whole layoff path runs without
        // it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        Activity recruit = recruit();
        Screens.tap(recruit, "我的业务员");
        Activity list = Screens.follow(recruit);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(list).contains("李业务")));
        Screens.tap(list, "李业务");
        Activity detail = Screens.follow(list);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("13800000003")));
        Screens.tap(detail, "申请辞退");
        Screens.settle(100);
        Screens.tap(detail, "确定");
        // After the confirm, the detail screen closes and the row of 10003 reads 2.
        assertTrue(Screens.settleUntil(10000, detail::isFinishing));
        assertEquals("2", status("10003"));
    }

    /** A boss's invitation is taken (a refusal needs a reason); the boss then shows among the user's bosses. */
    @Test
    public void invitationTakenAndBossListed() throws Exception {
        // Set so the screen SettingsTest.openMine opens offers the business entry.
        server.store.find("users", "user_id", "10001").addProperty("yg_is_salesman", 1);
        Activity main = SettingsTest.openMine();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的业务") != null));
        Screens.tap(main, "我的业务");
        Activity business = Screens.follow(main);
        assertTrue(business instanceof SalesmanActivity);
        Screens.tap(business, "成为业务员");
        Activity entry = Screens.follow(business);
        assertTrue(entry instanceof ToBeSalesmanActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(entry).contains("Team Captain")));

        // Refusing first opens a dialog asking for the reason.
        Screens.tap(entry, "拒绝");
        Screens.settle(100);
        View dialog = Screens.dialog().getWindow().getDecorView();
        Screens.tap(dialog.findViewById(R.id.tv_confirm));
        // The empty reason is refused at once, with no settling before the toast is read.
        assertEquals("拒绝理由不能为空", ShadowToast.getTextOfLatestToast());
        Screens.tap(dialog.findViewById(R.id.tv_cancel));
        // Cancelling the refusal leaves the invitation at 0.
        assertEquals("0", status("10001"));

        int toasts = Screens.toasts();
        Screens.tap(entry, "同意");
        assertTrue(Screens.settleUntil(10000, entry::isFinishing));
        assertTrue(Screens.toastAfter(toasts, "已成为业务员"));
        // Accepting moves the buyer's own salesman row from 0 to 1.
        assertEquals("1", status("10001"));

        // The business screen is still open under the finished entry screen, so its boss list is
        // reached from it.
        Screens.tap(business, "我的老板");
        Activity bosses = Screens.follow(business);
        assertTrue(bosses instanceof MyBossActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(bosses).contains("Team Captain")));
        assertTrue(Screens.text(bosses).contains("在职"));
        Screens.tap(bosses, "Team Captain");
        Activity boss = Screens.follow(bosses);
        assertTrue(boss instanceof BossDetailActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(boss).contains("13800000002")));
    }
}
