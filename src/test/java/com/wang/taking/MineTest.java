package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The mine tab's own screens: member rights, binding an inviter, the WeChat id. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void memberRightsListTheUsersRights() throws Exception {
        Activity rights = SettingsTest.open(SettingsTest.openMine(), "会员权益");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(rights).contains("生日礼包")));
        assertTrue(Screens.text(rights), Screens.text(rights).contains("购物返现\n1%\n2027-12-31"));
    }

    /** Types an invite code into the dialog and waits for the check the dialog makes once typing pauses. */
    private static void typeCode(Dialog dialog, String code) {
        EditText input = dialog.findViewById(R.id.et_dycg_code);
        Screens.tap(input);
        input.requestFocus();
        input.setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        Screens.settle(300);
    }

    @Test
    public void bindAnInviterByTheirCodeOnceAWrongCodeWasRefused() throws Exception {
        Activity tutor = SettingsTest.open(SettingsTest.openMine(), "我的导师");
        assertTrue(Screens.text(tutor), Screens.text(tutor).contains("暂未绑定导师"));
        Screens.tap(tutor, "绑定导师");
        Screens.settle(100);
        // The dialog stays under the loading dialog that each check shows.
        Dialog invite = Screens.dialog();
        TextView error = invite.findViewById(R.id.tv_error);
        typeCode(invite, "99999");
        assertTrue(Screens.settleUntil(5000, () -> error.isShown() && "邀请码不存在".contentEquals(error.getText())));
        assertFalse(invite.findViewById(R.id.tv_confirm).isEnabled());
        typeCode(invite, "10002");
        assertTrue(Screens.settleUntil(5000, () -> invite.findViewById(R.id.tv_confirm).isEnabled()));
        Screens.tap(invite.findViewById(R.id.tv_confirm));
        Screens.settle(100);
        assertTrue(Screens.text(tutor), Screens.text(tutor).contains("邀请码：10002"));
        Screens.tap(tutor, "确认绑定");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(tutor).contains("Team Captain")));
        assertEquals("10002", user.getAsJsonObject("father").get("user_id").getAsString());
        assertTrue(Screens.text(tutor), Screens.text(tutor).contains("(邀请码:10002)") && Screens.text(tutor).contains("13800000002"));
    }

    @Test
    public void aCodeTypedAgainAfterACheckDoesNotOfferThePersonCheckedBefore() throws Exception {
        Activity tutor = SettingsTest.open(SettingsTest.openMine(), "我的导师");
        Screens.tap(tutor, "绑定导师");
        Screens.settle(100);
        Dialog invite = Screens.dialog();
        typeCode(invite, "10002");
        assertTrue(Screens.settleUntil(5000, () -> invite.findViewById(R.id.tv_confirm).isEnabled()));
        // another code, and confirm before its check
        EditText input = invite.findViewById(R.id.et_dycg_code);
        Screens.tap(input);
        input.requestFocus();
        input.setText("99999");
        assertFalse(invite.findViewById(R.id.tv_confirm).isEnabled());
        Screens.tap(invite.findViewById(R.id.tv_confirm));
        Screens.settle(100);
        assertFalse(Screens.text(tutor), Screens.text(tutor).contains("邀请码：10002"));
    }

    @Test
    public void aCodeTypedBeforeTheInviteDialogIsCancelledIsNotChecked() throws Exception {
        Activity tutor = SettingsTest.open(SettingsTest.openMine(), "我的导师");
        Screens.tap(tutor, "绑定导师");
        Screens.settle(100);
        Dialog invite = Screens.dialog();
        EditText input = invite.findViewById(R.id.et_dycg_code);
        Screens.tap(input);
        input.requestFocus();
        input.setText("10002");
        Screens.tap(invite.findViewById(R.id.tv_dialog_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        // no check and no loading dialog once the dialog is gone
        assertSame(invite, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fillInTheWeChatIdForTheInviter() throws Exception {
        Activity tutor = SettingsTest.open(SettingsTest.openMine(), "我的导师");
        SettingsTest.tapRow(tutor, "填写微信号");
        Screens.settle(100);
        EditText input = Screens.dialog().findViewById(R.id.et_wx_input);
        Screens.tap(input);
        input.setText("buyer_wx");
        Screens.tap(Screens.dialog().findViewById(R.id.tv_wx_confirm));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(tutor).contains("修改微信号")));
        assertEquals("buyer_wx", user.get("wx").getAsString());
    }
}
