/*
 * Robolectric tests that drive the college event screens as a person would, against a StubServer
 * whose store rows they seed, override and read back. Each test starts a fresh server, accepts the
 * agreement and logs in as the first phone number; tearDown stops the server and clears SharePref.
 * The helpers openEvent and join walk from the main screen's college tab through an event's detail
 * to the sign-up confirmation. The tests then check the college_event_orders rows and the screen
 * that follows. The write-off tests log in again with the second number, so the organiser's
 * screens run as that user.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.wang.taking.activity.AntHDActivity;
import com.wang.taking.activity.AntHDDetailActivity;
import com.wang.taking.activity.WriterOffActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import cache.UserCache;
import stubserver.StubServer;

/** College events from the college tab: joining, the attend list, my events, paying, cancelling, signing in, write-off. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Started anew for each test in setUp; tests hold row objects from its store and read them
     * again after acting, so the checks on paid, balance, signed and checked rely on the store
     * changing those same objects.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
        // Logged in only after the agreement is accepted, with the first phone number; the event
        // tests expect this buyer's user_id to be 10001.
        logIn("13800000001");
    }

    /** Logs in as Screens does, with the real name and level a login saves (UserInfoSaver). */
    private void logIn(String phone) {
        // The returned row is the server's user for this phone; get(...).getAsString() throws a
        // NullPointerException if the row lacks name or merchant_level.
        JsonObject user = Screens.loggedIn(server, phone);
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        // Copying name and level into the cached User lets screens that read only the cache show
        // the server's values, such as "Test Buyer" on the attend list.
        cached.setName(user.get("name").getAsString());
        cached.setRole(user.get("merchant_level").getAsString());
    }

    @After
    public void tearDown() {
        server.stop();
        // Without this, preferences such as the login and the agreement would carry into the next
        // test.
        SharePref.destroy();
    }

    /** Starts as the program does, opens the college tab, its events (image0) and the event at the position. */
    private AntHDDetailActivity openEvent(int position) throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        // The tab with tag "02" is the college tab; the wait that follows checks for its content
        // text before image0 is tapped.
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("02"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("Opening a shop in a week")));
        Screens.tap(main.findViewById(R.id.image0));
        Activity events = Screens.follow(main);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(events).contains("年度蚁商大会")));
        Screens.settle(300);
        RecyclerView list = events.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the settle
        // before it gives the list time to bind, and only positions 0 and 1 are used.
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
        AntHDDetailActivity detail = (AntHDDetailActivity) Screens.follow(events);
        // The title is checked as well as the location label, since the detail counts as loaded
        // only when both are filled.
        assertTrue(Screens.text(detail), Screens.settleUntil(10000, () -> Screens.text(detail).contains("活动地点")
                && !((android.widget.TextView) detail.findViewById(R.id.ac_tvTitle)).getText().toString().isEmpty()));
        return detail;
    }

    /** From the detail, fills in who invited the user and submits; returns the order screen after submitting. */
    private Activity join(AntHDDetailActivity detail) {
        Screens.tap(detail.findViewById(R.id.ac_tvSubmit));
        Activity form = Screens.follow(detail);
        assertTrue(Screens.settleUntil(10000, () -> form.findViewById(R.id.invite_edit_view) != null));
        ((EditText) form.findViewById(R.id.invite_edit_view)).setText("10002");
        Screens.settle(200);
        // The price picker is shown only for an event that has ticket prices, here event 802 at
        // position 1; picking the VIP seat makes the order's ticket_price 199.00.
        if (form.findViewById(R.id.ticket_price).isShown()) {
            Screens.tap(form.findViewById(R.id.ticket_price));
            Screens.settle(200);
            assertTrue(Screens.text(form), Screens.text(form).contains("贵宾席:  ¥199"));
            Screens.tap(Screens.onScreen(form, "贵宾席:  ¥199"));
            Screens.settle(200);
        }
        Screens.tap(form.findViewById(R.id.join));
        Activity confirm = Screens.follow(form);
        assertTrue(Screens.text(confirm).contains("13800000001"));
        Screens.tap(confirm.findViewById(R.id.submitButton));
        // Not asserted: a free sign-up finishes the confirmation, a paid one starts a payment
        // screen; callers check which one happened.
        Screens.settleUntil(10000, () -> confirm.isFinishing() || shadowOf(confirm).peekNextStartedActivity() != null);
        return confirm;
    }

    @Test
    public void joiningAFreeEventListsTheUserAsAttendingAndInMyEvents() throws Exception {
        AntHDDetailActivity detail = openEvent(0);
        assertTrue(Screens.text(detail).contains("蚁商线下沙龙：开店第一课"));
        Activity confirm = join(detail);
        assertTrue(confirm.isFinishing());
        List<JsonObject> orders = server.store.filter("college_event_orders", o -> o.get("activity_id").getAsString().equals("801"));
        assertEquals(1, orders.size());
        assertEquals("10002", orders.get(0).get("invite_user_id").getAsString());
        // A free event's order is stored as paid at once, with no payment step.
        assertEquals("1", orders.get(0).get("paid").getAsString());

        Screens.tap(detail.findViewById(R.id.icon_view));
        Activity attending = Screens.follow(detail);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(attending).contains("Test Buyer")));

        // Built directly rather than reached from the main screen, so my-events is opened from a
        // fresh event list.
        AntHDActivity events = Robolectric.buildActivity(AntHDActivity.class).setup().get();
        Screens.tap(events.findViewById(R.id.content_layout));
        Activity mine = Screens.follow(events);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(mine).contains("蚁商线下沙龙：开店第一课")));
    }

    @Test
    public void anUnpaidSignUpOfAPaidEventCanBeCancelled() throws Exception {
        AntHDDetailActivity detail = openEvent(1);
        Activity confirm = join(detail);
        // A paid sign-up goes to RedPaymentActivity and leaves the order unpaid (paid "0") until
        // payment.
        assertEquals("com.wang.taking.RedPaymentActivity", shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = server.store.find("college_event_orders", "activity_id", "802");
        assertEquals("0", order.get("paid").getAsString());
        assertEquals("199.00", order.get("ticket_price").getAsString());

        // Reopening the same detail with an unpaid order pops a dialog with the price and the
        // choice to cancel.
        AntHDDetailActivity again = Robolectric.buildActivity(AntHDDetailActivity.class, detail.getIntent()).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() != null && Screens.text(again).contains("¥199.00")));
        Screens.tap(Screens.onScreen(again, "取消报名"));
        // Cancelling deletes the order row rather than marking it.
        assertTrue(Screens.settleUntil(5000, () -> server.store.find("college_event_orders", "activity_id", "802") == null));
        // The page reloads a second after the cancellation; let it, so the reload doesn't land in the next test.
        Screens.settle(1500);
    }

    @Test
    public void aSignUpOfAPaidEventIsPaidFromTheBalanceWithThePayPassword() throws Exception {
        JsonObject buyer = server.store.find("users", "user_id", "10001");
        buyer.addProperty("balance", "500.00");
        buyer.addProperty("pay_password", "246810");
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        Activity pay = Screens.follow(join(openEvent(1)));
        // The balance of 500.00 is shown as 500.0.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(pay).contains("余额（¥500.0）")));
        Screens.tap(pay.findViewById(R.id.ll_balance_pay));
        int shown = Screens.toasts();
        ((EditText) Screens.dialog().findViewById(R.id.password_input)).setText("111111");
        // A wrong password only produces a toast: the order stays unpaid and the balance
        // unchanged, as the next check shows.
        assertTrue(Screens.toastAfter(shown, "wrong pay password"));
        JsonObject order = server.store.find("college_event_orders", "activity_id", "802");
        assertEquals("0 500.00", order.get("paid").getAsString() + " " + buyer.get("balance").getAsString());
        Screens.tap(pay.findViewById(R.id.ll_balance_pay));
        ((EditText) Screens.dialog().findViewById(R.id.password_input)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        // 500.00 minus the 199.00 ticket leaves 301.00.
        assertEquals("1 301.00", order.get("paid").getAsString() + " " + buyer.get("balance").getAsString());
    }

    @Test
    public void aSignedInGuestIsWrittenOffByTheOrganiserOnce() throws Exception {
        AntHDDetailActivity detail = openEvent(0);
        join(detail);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(detail.findViewById(R.id.ac_ivScan));
        Intent scan = shadowOf(detail).getNextStartedActivity();
        // A code for event 802 scanned on event 801's detail is refused with a toast and starts no
        // screen.
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://h5.example/H5/phone_vva.html?id=802"));
        assertEquals("活动不符", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://h5.example/H5/phone_vva.html?id=801"));
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(detail).peekNextStartedActivity() != null));
        Activity signIn = Screens.follow(detail);
        assertTrue(Screens.text(signIn).contains("签到"));
        JsonObject order = server.store.find("college_event_orders", "activity_id", "801");
        assertTrue(order.get("signed").getAsBoolean());

        // The organiser logs in over the buyer; the order row fetched before stays the one checked
        // afterwards.
        logIn("13800000002");
        WriterOffActivity writeOff = Robolectric.buildActivity(WriterOffActivity.class,
                new Intent(detail, WriterOffActivity.class).putExtra("id", "801")).setup().get();
        Screens.settle(300);
        Screens.tap(writeOff.findViewById(R.id.iv_scan));
        Intent scan2 = shadowOf(writeOff).getNextStartedActivity();
        // The write-off code carries the order's active_sn, so it matches only the buyer's order.
        String code = "/H5/activity_check.html?sn=" + order.get("active_sn").getAsString();
        shadowOf(writeOff).receiveResult(scan2, Activity.RESULT_OK, new Intent().putExtra("result", code));
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(writeOff).peekNextStartedActivity() != null));
        Activity check = Screens.follow(writeOff);
        assertTrue(Screens.text(check).contains("Test Buyer"));
        Screens.tap(Screens.onScreen(check, "确认核销"));
        assertTrue(Screens.settleUntil(5000, () -> order.get("checked").getAsBoolean()));
    }

    @Test
    public void aWriteOffPageThatFailedToLoadComesOnTheNextPull() {
        // An array, since the lambda can only capture effectively final variables yet must count
        // the calls.
        int[] secondPageAsked = {0};
        server.on("collegeSign/rootGetCheckList", request -> {
            int page = request.getInt("page", 0);
            // The first answer to the second page doesn't come through (the app can't read it).
            if (page == 1 && secondPageAsked[0]++ == 0) {
                return new JsonPrimitive("busy");
            }
            JsonArray rows = new JsonArray();
            // Pages hold ten guests each up to 25 in all: page 0 gives Guest 0-9, page 1 Guest
            // 10-19, page 2 Guest 20-24.
            for (int i = page * 10; i < Math.min(25, page * 10 + 10); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("user_name", "Guest " + i);
                rows.add(row);
            }
            return rows;
        });
        logIn("13800000002");
        WriterOffActivity writeOff = Robolectric.buildActivity(WriterOffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriterOffActivity.class).putExtra("id", "801")).setup().get();
        RecyclerView list = writeOff.findViewById(R.id.rv);
        // Only the first page, ten rows, is loaded before any pull.
        assertTrue(Screens.settleUntil(5000, () -> list.getAdapter().getItemCount() == 10));
        int toasts = Screens.toasts();
        pullToTheEnd(list);
        // The first pull asks for page 1 and gets "busy", so the list shows the error toast and
        // stays at ten rows.
        assertTrue(Screens.toastAfter(toasts, "网络错误"));
        pullToTheEnd(list);
        assertTrue(Screens.settleUntil(5000, () -> list.getAdapter().getItemCount() > 10));
        list.scrollToPosition(10);
        Screens.settle(200);
        // Guest 10 is the first row of page 1, proving the failed page was asked for again rather
        // than skipped.
        assertTrue(Screens.text(writeOff), Screens.text(writeOff).contains("姓名:Guest 10"));
    }

    /** Pulls the list up with a finger, again while its last row isn't wholly shown, and lets it come to rest. */
    private static void pullToTheEnd(RecyclerView list) {
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The drag runs down the middle of the list from 90% to 10% of its height, pulling the
        // content up.
        float x = list.getWidth() / 2f;
        float from = list.getHeight() * 0.9f;
        float to = list.getHeight() * 0.1f;
        // Up to ten pulls; if the last row is still not fully shown after that, the method returns
        // without failing.
        for (int pull = 0; pull < 10; pull++) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                // Ten moves 100 ms apart make a slow drag that lasts 1100 ms with the release,
                // limiting the fling so each pull moves a bounded distance.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, to, 0));
            // Sixty 16 ms frames, about 960 ms, let the scroll settle and any page request answer
            // before the position is checked.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            // Stops as soon as the last row is wholly visible, which is when a load of the next
            // page has been triggered.
            if (layout.findLastCompletelyVisibleItemPosition() == list.getAdapter().getItemCount() - 1) {
                return;
            }
        }
    }
}
