package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cache.UserCache;
import stubserver.StubServer;

/** J24 red packets, J25 consumption coins, J26 subsidy: each opened from its tile on the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private StubServer server;
    private JsonObject buyer;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        buyer = Screens.loggedIn(server, "13800000001");
        // A buyer whose real name is verified (sending a red packet asks for it) and who has a pay password.
        buyer.addProperty("pay_password", "246810");
        buyer.addProperty("payment_password", 1);
        buyer.addProperty("is_auth", "3");
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        cached.setPayPwdStatus("1");
        cached.setAuthStatus(3);
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does and taps the mine tab's tile with the given label. */
    private static Activity openTile(String label) throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        Screens.tap(((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains(label)));
        View tile = shown(main, label);
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        Screens.tap(tile);
        return Screens.follow(main);
    }

    /** From the red packet screen to the send form, filled in for 13800000002. */
    private static Activity openSend(String amount) throws Exception {
        Activity red = openTile(RuntimeEnvironment.getApplication().getString(R.string.red_packet));
        assertTrue(Screens.text(red), Screens.text(red).contains("红包余额（元）"));
        Screens.tap(red.findViewById(R.id.send_view_red));
        Activity send = Screens.follow(red);
        ((EditText) send.findViewById(R.id.red_input_phone)).setText("13800000002");
        ((EditText) send.findViewById(R.id.red_input_money)).setText(amount);
        return send;
    }

    @Test
    public void sendingARedPacketPaysItFromTheBalanceAndTheReceiverGetsIt() throws Exception {
        Activity send = openSend("6.6");
        ((EditText) send.findViewById(R.id.red_input_content)).setText("新年快乐");
        assertTrue(Screens.text(send).contains("¥6.6"));
        Screens.tap(send.findViewById(R.id.red_btn));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View check = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Team Captain", ((TextView) check.findViewById(R.id.tv_name)).getText().toString());
        Screens.tap(check.findViewById(R.id.tv_confirm));
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(send).peekNextStartedActivity() != null));
        Activity pay = Screens.follow(send);
        JsonObject packet = server.store.find("redpacks", "order_sn", pay.getIntent().getStringExtra("orderSn"));
        assertEquals("0", packet.get("payment_status").getAsString());
        assertTrue(Screens.text(pay), Screens.settleUntil(10000, () -> Screens.text(pay).contains("余额（¥128.5）")));

        Screens.tap(pay.findViewById(R.id.ll_balance_pay));
        assertTrue(Screens.text(pay), Screens.text(pay).contains("[dialog]\n星铺-余额支付\n¥ 6.6"));
        ((TextView) Screens.dialog().findViewById(R.id.password_input)).setText("246810");
        assertTrue(Screens.settleUntil(10000, pay::isFinishing));
        assertEquals("1", packet.get("payment_status").getAsString());
        assertEquals("121.90", buyer.get("balance").getAsString());

        Activity records = Screens.follow(pay);
        assertTrue(Screens.text(records), Screens.settleUntil(10000, () -> Screens.text(records).contains("新年快乐\n")));
        assertTrue(Screens.text(records).contains("-6.60"));

        // The receiver's packet, paid and not yet opened: the red packet screen offers it to open.
        assertEquals("10002", packet.get("user_id").getAsString());
        assertTrue(packet.get("open_time").getAsString().isEmpty());
    }

    @Test
    public void aRedPacketOfNothingOrToNoOneIsRefused() throws Exception {
        Activity send = openSend("");
        Screens.settle(100);
        assertTrue(!send.findViewById(R.id.red_btn).isEnabled());
        ((EditText) send.findViewById(R.id.red_input_money)).setText("0");
        Screens.tap(send.findViewById(R.id.red_btn));
        assertEquals("红包金额不能为0元", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.red_input_phone)).setText("13900000000");
        ((EditText) send.findViewById(R.id.red_input_money)).setText("5");
        Screens.tap(send.findViewById(R.id.red_btn));
        assertTrue(Screens.settleUntil(10000, () -> "接收人不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(1, server.store.list("redpacks").size());
        assertEquals("128.50", buyer.get("balance").getAsString());
    }

    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError(text + " in " + Screens.text(activity));
    }
}
