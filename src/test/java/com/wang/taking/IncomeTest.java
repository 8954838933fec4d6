package com.wang.taking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.activity.QuarterCostActivity;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMinePerformanceBinding;
import com.wang.taking.ui.heart.IncomeActivity;
import com.wang.taking.ui.heart.view.IncomeHistoryMonthActivity;
import com.wang.taking.ui.heart.view.IncomeMonthDetailActivity;
import com.wang.taking.ui.heart.view.MinePerformanceActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** The income from share points, as the server reckons it from the points and their paid shares. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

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

    @Test
    public void incomeShowsPaidAndComingSharesAndTheMonthsReckoning() throws Exception {
        // one more share of the October point paid out: 10.00 + 5.00 of its 120.00, and 2.50 of November's 60.00
        JsonObject share = new JsonObject();
        share.addProperty("share_number", "3");
        share.addProperty("get_money", "5.00");
        share.addProperty("profit_time", "1765000000");
        ((JsonArray) server.store.list("fenrun").get(0).getAsJsonObject().get("shares")).add(share);

        Activity income = SettingsTest.open(SettingsTest.openMine(), "消费明细");
        assertTrue(income instanceof IncomeActivity);
        assertTrue(Screens.text(income), Screens.settleUntil(10000, () -> Screens.text(income).contains("已分润\n￥17.50\n待分润\n￥162.50")));
        String months = Screens.text(income);
        assertTrue(months, months.contains("2026-10") && months.contains("3次") && months.contains("2026-11") && months.contains("1次"));

        Screens.tap(income, "累积分润");
        assertTrue(Screens.text(income), Screens.settleUntil(10000, () -> Screens.text(income).contains("分润金额：")));
        assertTrue(Screens.text(income), Screens.text(income).contains("￥15.00"));

        // the months of income, and how one of them is reckoned
        Activity history = Robolectric.buildActivity(IncomeHistoryMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeHistoryMonthActivity.class)).setup().get();
        assertTrue(Screens.text(history), Screens.settleUntil(10000, () -> Screens.onScreen(history, "2026-10") != null));
        Screens.tap(history, "2026-10");
        Activity month = Screens.follow(history);
        assertTrue(month instanceof IncomeMonthDetailActivity);
        assertTrue(Screens.text(month), Screens.settleUntil(10000, () -> Screens.text(month).contains("我的本月分润\n120.00元")));
        String text = Screens.text(month);
        assertTrue(text, text.contains("本月商城营业额\n100000.00元") && text.contains("本月让利金额\n24000.00元")
                && text.contains("每个分润点金额\n60.00元") && text.contains("我的分润点\n2"));
    }

    /** A next page of points that fails while the server is down is asked again by the retry, and its rows then show. */
    @Test
    public void aPageOfPointsThatFailedToLoadComesOnTheRetry() throws Exception {
        // twelve points: a full first page of ten and two more
        JsonObject point = server.store.list("fenrun").get(0).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            JsonObject copy = point.deepCopy();
            copy.addProperty("ds_id", String.valueOf(100 + i));
            copy.addProperty("ds_code", String.format("DS20261001%02d", i));
            server.store.list("fenrun").add(copy);
        }
        Activity income = Robolectric.buildActivity(IncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class)).setup().get();
        RecyclerView list = income.findViewById(R.id.rc_incomes);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(Screens.settleUntil(10000, () -> rows.getData().size() == 10));
        // the reader takes a moment on the first page, as the adapter allows loading more only 50 ms after a new list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Screens.text(income), Screens.settleUntil(10000, () -> Screens.onScreen(income, "load more failed") != null));
        server.listen();
        Screens.tap(income, "load more failed");
        assertTrue(Screens.settleUntil(10000, () -> rows.getData().size() == 12));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Screens.text(income), Screens.settleUntil(10000, () -> Screens.onScreen(income, "DS2026100110") != null));
    }

    /** The spending by quarter: each quarter's card titled with its year once. */
    @Test
    public void quarterCostsAreTitledByYearAndQuarter() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", "10001");
        order.addProperty("pay_total", "600.00");
        order.addProperty("payment_time", "1794000000");
        server.store.list("orders").add(order);
        Activity costs = Robolectric.buildActivity(QuarterCostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuarterCostActivity.class)).setup().get();
        assertTrue(Screens.text(costs), Screens.settleUntil(10000, () -> Screens.text(costs).contains("2026年第4季度")));
        assertTrue(Screens.text(costs), !Screens.text(costs).contains("20262026"));
    }

    @Test
    public void quarterCostsSurviveAServerError() throws Exception {
        // the server answers 503 without a body
        server.stop();
        Activity costs = Robolectric.buildActivity(QuarterCostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuarterCostActivity.class)).setup().get();
        Screens.settle(1000);
        assertTrue(!costs.isFinishing());
    }

    /** My performance, opened from the level on the mine tab: what each line of the team paid, for the period picked. */
    @Test
    public void performanceShowsTheTeamsLinesForThePeriodPicked() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        server.store.find("users", "user_id", "10001").addProperty("merchant_time", String.valueOf(now - 800L * 86400));
        // the line of 10003 (its member 10005) paid today, the line of 10004 over a year ago
        for (String[] paid : new String[][]{{"10005", "30000.00", String.valueOf(now)}, {"10004", "50000.00", String.valueOf(now - 400L * 86400)}}) {
            JsonObject order = new JsonObject();
            order.addProperty("user_id", paid[0]);
            order.addProperty("pay_total", paid[1]);
            order.addProperty("payment_time", paid[2]);
            server.store.list("orders").add(order);
        }

        Activity perf = SettingsTest.open(SettingsTest.openMine(), "Member >");
        assertTrue(perf instanceof MinePerformanceActivity);
        assertTrue(Screens.text(perf), Screens.settleUntil(10000, () -> Screens.text(perf).contains("M1(5.00万)\nM2(3.00万)")));
        String text = Screens.text(perf);
        assertTrue(text, text.contains("M总(8.00万)") && text.contains("大M1(5.00万)") && text.contains("小总(3.00万)"));

        // by day: only today's line paid
        Screens.tap(((ActivityMinePerformanceBinding) ((BaseActivity<?>) perf).binding).periodSpinner);
        Screens.settle(100);
        Screens.tap(Screens.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "按天"));
        assertTrue(Screens.text(perf), Screens.settleUntil(10000, () -> Screens.text(perf).contains("M1(3.00万)\nM2(0.00万)")));
        assertTrue(Screens.text(perf), Screens.text(perf).contains("M总(3.00万)") && Screens.text(perf).contains("小总(0.00万)"));
    }
}
