/*
 * Tests check the daily sign-in screen against a fresh StubServer with user 10001 logged in, on
 * Robolectric's default screen. openSignIn walks the real path from the launch screen: main
 * screen, mine tab, then the "签到" tile, which is clicked through its list row. shown picks out a
 * visible dialog of one type among every dialog Robolectric has seen. One test signs in once and
 * follows the welfare dialogs that move today's red packet into the balance, then checks that a
 * second tap adds nothing. The other test folds and unfolds the order card.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.SignWelfareStep1Dialog;
import app.dialog.SignWelfareStep2Dialog;

import java.time.LocalDate;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The daily sign-in, opened from the mine tab's 签到 tile. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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

    /** The list row that holds the view. */
    private static View rowOf(View v) {
        // Climbs parents until the next one is the RecyclerView, so the row itself is returned. A
        // view outside any RecyclerView would climb past the root and fail the cast.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown dialog of the type, or null. */
    private static Dialog shown(Class<? extends Dialog> type) {
        // ShadowDialog keeps dialogs already closed too, so both the type and isShowing are
        // checked; the first match wins.
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null);
    }

    private List<JsonObject> signs() {
        // The store's sign records kept only for user 10001.
        return server.store.filter("signs", s -> Store.text(s, "user_id").equals("10001"));
    }

    /** From the program's start, the mine tab's 签到 tile: the sign-in screen once its days show. */
    private static Activity openSignIn() throws Exception {
        Activity start = Screens.launch();
        // The launch screen starts the main screen after a delay, so this waits until that start
        // is recorded.
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        // The tab's click target is the icon's parent, not the icon.
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.find(root, "签到") != null));
        Screens.tap(rowOf(Screens.find(root, "签到")));
        Activity sign = Screens.follow(main);
        assertTrue(sign instanceof SignInActivity);
        View screen = sign.getWindow().getDecorView();
        // The sign button text has two spaces; its appearance marks that the week's days have
        // loaded.
        assertTrue(Screens.text(sign), Screens.settleUntil(10000, () -> Screens.find(screen, "签  到") != null));
        return sign;
    }

    @Test
    public void signingTodayAddsTheDaysScoreOnce() throws Exception {
        // today, the first day of the week, holds a red packet of 1.50
        server.store.list("sign_redpacks").set(0, new com.google.gson.JsonPrimitive("1.50"));
        Activity sign = openSignIn();
        View screen = sign.getWindow().getDecorView();
        // The user starts at 120 points with a streak of 0.
        assertTrue(Screens.text(sign), Screens.text(sign).contains("我的蚁分 \n120") && Screens.text(sign).contains("已连续签到0天"));

        // The clickable cell is the label's parent.
        Screens.tap((View) Screens.find(screen, "签  到").getParent());
        assertTrue(Screens.text(sign), Screens.settleUntil(10000, () -> Screens.text(sign).contains("签到成功\n获得5蚁分")));
        assertEquals(1, signs().size());
        assertEquals(LocalDate.now().toString(), Store.text(signs().get(0), "day"));
        // 120 + 5 = 125, and exactly one record dated today in ISO form.
        assertEquals("125", Store.text(server.store.find("users", "user_id", "10001"), "score"));
        String text = Screens.text(sign);
        assertTrue(text, text.contains("我的蚁分 \n125") && text.contains("已签到") && text.contains("已连续签到1天"));

        // the welfare dialog opens today's red packet, which is taken into the red packet balance
        assertTrue(Screens.settleUntil(5000, () -> shown(SignWelfareStep1Dialog.class) != null));
        // Opening the first dialog leads to the second, which shows the packet amount.
        Screens.tap(shown(SignWelfareStep1Dialog.class).findViewById(R.id.imageFirst));
        assertTrue(Screens.settleUntil(5000, () -> shown(SignWelfareStep2Dialog.class) != null
                && "1.50".equals(((TextView) shown(SignWelfareStep2Dialog.class).findViewById(R.id.amountText)).getText().toString())));
        Screens.tap(shown(SignWelfareStep2Dialog.class).findViewById(R.id.getGiftButton));
        // Collecting the packet is checked on the server record; the balance there becomes 1.50.
        assertTrue(Screens.settleUntil(5000, () -> "1.50".equals(Store.text(server.store.find("users", "user_id", "10001"), "redpack"))));
        // the page reloads its days (today's packet now shows 恭喜) and then its order card, still as this user
        assertTrue(Screens.text(sign), Screens.settleUntil(10000, () -> Screens.text(sign).contains("恭喜")));

        // today's cell now says it is signed, and tapping it again signs nothing more
        Screens.settleUntil(3000, () -> Screens.dialog() == null);
        Screens.tap((View) Screens.find(screen, "已签到").getParent());
        // The count is already 1, so this wait is short; the point is that the repeat tap writes
        // no second record.
        Screens.settleUntil(10000, () -> signs().size() == 1);
        assertEquals(1, signs().size());
        assertEquals("125", Store.text(server.store.find("users", "user_id", "10001"), "score"));
        // No new welfare dialog opens for a day already signed.
        assertEquals(null, shown(SignWelfareStep1Dialog.class));
    }

    /** The order card shows the first paid order; 展开 shows them all and 收起 folds them again. */
    @Test
    public void theOrderCardUnfoldsAndFoldsAgain() throws Exception {
        SignInActivity sign = (SignInActivity) openSignIn();
        com.wang.taking.databinding.ActivitySignInBinding binding = (com.wang.taking.databinding.ActivitySignInBinding) ((BaseActivity<?>) sign).binding;
        // The expand control is shown once orders load, and the folded card holds one row.
        assertTrue(Screens.settleUntil(10000, () -> binding.layoutExpand.getVisibility() == View.VISIBLE));
        assertEquals(1, binding.rvOrder.getAdapter().getItemCount());
        assertTrue(Screens.tap(binding.layoutExpand));
        Screens.settle(300);
        assertEquals(2, binding.rvOrder.getAdapter().getItemCount());
        // laidOut waits until the second row of the list is laid out, not just counted.
        assertTrue(Screens.settleUntil(2000, () -> Screens.laidOut(binding.rvOrder, 1)));
        assertEquals("收起", binding.tvExpand.getText().toString());
        // Waits 1100 ms before folding again.
        Screens.settle(1100);
        assertTrue(Screens.tap(binding.layoutExpand));
        Screens.settle(300);
        assertEquals(1, binding.rvOrder.getAdapter().getItemCount());
    }
}
