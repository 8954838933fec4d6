package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.ui.settings.recruit.MyRecruitActivity;
import com.wang.taking.ui.settings.recruit.MySalesmanActivity;
import com.wang.taking.ui.settings.recruit.SalesManInfoActivity;
import com.wang.taking.ui.settings.sales.LayoffActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** J40: a recruiting boss adds a salesman, sees them listed, and settles a salesman's leaving. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        JsonObject user = Screens.loggedIn(server, "13800000001");
        user.addProperty("is_recruit", 1);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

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
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() == null));
        Activity info = Screens.follow(recruit);
        assertTrue(info instanceof SalesManInfoActivity);
        assertTrue(Screens.text(info).contains("赵新人"));
        Screens.tap(info, "确认添加");
        assertTrue(Screens.settleUntil(10000, info::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", status("10005"));

        Screens.tap(recruit, "我的业务员");
        Activity list = Screens.follow(recruit);
        assertTrue(list instanceof MySalesmanActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(list).contains("赵新人")));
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
        Screens.tap(dialog.findViewById(R.id.confirm_btn));
        assertTrue(Screens.settleUntil(10000, () -> "该用户已是您的业务员".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(Screens.dialog());

        Screens.dialog().dismiss();
        Screens.tap(recruit, "离职申请");
        Activity layoff = Screens.follow(recruit);
        assertTrue(layoff instanceof LayoffActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(layoff).contains("王业务")));
        Screens.tap(layoff, "确认离职");
        Screens.settle(100);
        Screens.tap(Screens.dialog().getWindow().getDecorView().findViewById(R.id.logout_dialog_confirm));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(layoff).contains("已离职")));
        assertEquals("2", status("10004"));
        assertFalse(Screens.text(layoff).contains("确认离职"));
    }
}
