package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wang.taking.ui.enterprise.view.order.InviteActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** J52, the diner's side after booking: the dining home, the order tabs, an order's detail, commenting, inviting. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseOrderTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        // As utilcodex's provider does when the app starts: ActivityUtils then starts screens from this application.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("location.lat", "22.55");
        System.setProperty("location.lon", "113.95");
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
        System.clearProperty("location.lat");
        System.clearProperty("location.lon");
    }

    /** Types into the input of the dialog on top, as a person does. */
    private static void typeInDialog(String text) {
        Screens.settle(200);
        android.widget.EditText input = firstInput(Screens.dialog().getWindow().getDecorView());
        Screens.tap(input);
        input.setText(text);
    }

    private static android.widget.EditText firstInput(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText found = firstInput(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The invitation to a booked order's table shows the meal; the edited greeting is kept when it is sent. */
    @Test
    public void tableInvitationSent() {
        Activity invite = Robolectric.buildActivity(InviteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("key_order_id", 161031)).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(invite).contains("C03 大厅6人桌")));
        assertTrue(Screens.text(invite).contains("科技园一路8号"));

        assertTrue(Screens.tap(invite.findViewById(R.id.img_edit1)));
        typeInDialog("王总");
        assertTrue(Screens.tap(invite, "确定"));
        assertTrue(Screens.tap(invite.findViewById(R.id.img_edit2)));
        typeInDialog("蚁家科技");
        assertTrue(Screens.tap(invite, "确定"));
        assertTrue(Screens.tap(invite, "发送邀请"));
        assertTrue(Screens.settleUntil(10000, () -> server.store.list("p16_invites").size() == 1));
        JsonObject sent = server.store.list("p16_invites").get(0).getAsJsonObject();
        assertEquals("161031 王总 蚁家科技", Store.text(sent, "id") + " " + Store.text(sent, "name") + " " + Store.text(sent, "phone"));
    }
}
