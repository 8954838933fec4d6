/*
 * Robolectric test of the vanguard screens, logged in as 13800000002 against a fresh stub server.
 * It opens the info screen from settings and checks each task's progress and state. It then checks
 * that the locked third task starts nothing and that the second task opens a detail list filtered
 * by its tabs. Last it checks the payment query tab's month count.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wang.taking.activity.VanguardDetailActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A vanguard's tasks and team, from settings. */
@RunWith(RobolectricTestRunner.class)
public class VanguardTest {

    /**
     * One stub server per test, created in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // This user is not the buyer 13800000001 used by the other tests; the vanguard data
        // checked here belongs to 13800000002.
        Screens.loggedIn(server, "13800000002");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void tasksCountTheMembersWhoReachedTheAmountAndTheDetailListsThemByState() throws Exception {
        Activity info = SettingsTest.open(SettingsTest.openSettings(), "冲锋军信息查询");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(info).contains("Team Captain")));
        String text = Screens.text(info);
        // Each task shows its finished and remaining members on two lines; the first task's 2 and
        // 0 and the second task's 1 and 2 are checked, along with the amount 5000.
        assertTrue(text, text.contains("已完成2人\n剩余0人") && text.contains("已完成1人\n剩余2人") && text.contains("5000"));
        assertTrue(text, text.contains("状态:达成") && text.contains("状态:进行中") && text.contains("状态:未开启"));

        // The third task is locked: its details don't open.
        Screens.tap(info.findViewById(R.id.tv_open3));
        // peekNextStartedActivity leaves the intent queued; null means the tap started no screen.
        assertEquals(null, shadowOf(info).peekNextStartedActivity());
        Screens.tap(info.findViewById(R.id.tv_open2));
        Activity detail = Screens.follow(info);
        assertTrue(detail instanceof VanguardDetailActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("Chen Jing")));
        String rows = Screens.text(detail);
        // The phone number shows masked, and Liu Yang is missing from the opening tab.
        assertTrue(rows, rows.contains("139****0021") && rows.contains("350.00") && !rows.contains("Liu Yang"));
        // The tab headers count one member each for in progress, valid and invalid.
        assertTrue(rows, rows.contains("进行中\n1人\n有效\n1人\n无效\n1人"));
        Screens.tap(detail.findViewById(R.id.vanguardValidTab));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("Liu Yang")));
        // Liu Yang appearing doesn't prove the old rows are gone, so the check that Chen Jing left
        // waits a little longer.
        Screens.settle(300);
        assertTrue(Screens.text(detail), !Screens.text(detail).contains("Chen Jing"));

        Screens.tap(info, "缴费查询");
        // The wait's result is ignored here; the assert after it repeats the check with the screen
        // text as its message.
        Screens.settleUntil(10000, () -> Screens.text(info).contains("已完成11个月\n剩余1个月"));
        assertTrue(Screens.text(info), Screens.text(info).contains("已完成11个月\n剩余1个月"));
    }
}
