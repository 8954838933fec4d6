/*
 * Tests, run under Robolectric on a fixed 360x640 dp xhdpi screen, cover a user's invitation
 * poster and the screen that shows who invited them. Before each test a fresh StubServer starts
 * and the user 13800000001 is logged in against it. After each test the server stops and SharePref
 * is destroyed, so no state carries over. The poster test opens the share screen from the mine tab
 * and decodes the drawn QR image with ZXing. The sharer test edits the server's store between two
 * launches of the same screen to switch its WeChat field off.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wang.taking.ui.heart.ShareQRActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.settings.others.SharerInformationActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cache.UserCache;
import stubserver.StubServer;

/** Inviting friends with the poster of the user's QR code, and who invited the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareTest {

    /**
     * One server per test; tests reach into its store to shape what the screens load.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before logging in, because the login helper is handed this server.
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /**
     * Reads the bitmap's ARGB pixels row by row with a stride of the width, turns them into
     * luminance, binarizes them and decodes the QR text. It needs a BitmapDrawable in the view, or
     * the cast fails. It throws if ZXing finds no code.
     */
    private static String qrText(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One int per pixel; a 300x300 bitmap needs 90000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void posterCarriesTheUsersInvitationLink() throws Exception {
        // a user who has a tutor goes straight to the poster
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setFatherUserID("10002");
        // The cached user has a tutor set, so "分享" leads to ShareQRActivity rather than another
        // step.
        Activity share = SettingsTest.open(SettingsTest.openMine(), "分享");
        assertTrue(share instanceof ShareQRActivity);
        assertTrue(Screens.text(share), Screens.text(share).contains("邀请码:10001"));
        ImageView qr = share.findViewById(R.id.qr_image);
        // The QR image is not in place at once, so this waits up to 10 s for a BitmapDrawable;
        // decoding before that would fail the cast in qrText.
        assertTrue(Screens.settleUntil(10000, () -> qr.getDrawable() instanceof BitmapDrawable));
        // The invite code in the link is the logged-in user's id, 10001, the same as in the "邀请码"
        // text.
        assertEquals("https://h5.example/register.html?invite_code=10001", qrText(qr));

        Screens.tap(share, "分享邀请");
        Screens.settle(300);
        // Tapping the dialog's save button builds the poster image, and the 300 ms settle lets it
        // appear.
        Screens.tap(Screens.dialog().findViewById(R.id.saveqr));
        Screens.settle(300);
        ImageView poster = Screens.dialog().findViewById(R.id.imageView);
        Bitmap image = ((BitmapDrawable) poster.getDrawable()).getBitmap();
        View posterLayout = share.findViewById(R.id.poster_layout);
        // The poster bitmap matches poster_layout in both width and height, so it is drawn at that
        // view's laid-out size.
        assertEquals(posterLayout.getWidth(), image.getWidth());
        assertEquals(posterLayout.getHeight(), image.getHeight());
        Screens.tap(share, "分享图片");
        Screens.settle(300);
        // The share sheet's three entries appear in this order, one per line of the screen text.
        assertTrue(Screens.text(share), Screens.text(share).contains("微信好友\n朋友圈\n取消"));
    }

    @Test
    public void sharerShowsTheTutorAndCopiesHisWeChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharerInformationActivity.class);
        Activity sharer = Robolectric.buildActivity(SharerInformationActivity.class, intent).setup().get();
        // The tutor's number arrives from the server, so this waits for "编号:10002" before reading
        // the rest.
        assertTrue(Screens.text(sharer), Screens.settleUntil(10000, () -> Screens.text(sharer).contains("编号:10002")));
        assertTrue(Screens.text(sharer), Screens.text(sharer).contains("Team Captain") && Screens.text(sharer).contains("captain_wx"));
        Screens.tap(sharer, "复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the WeChat id as the first item of the primary clip.
        assertEquals("captain_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Finished so that the second launch below builds a new screen from the edited store.
        sharer.finish();

        // without a WeChat number there is nothing to copy
        server.store.find("users", "user_id", "10002").addProperty("wx", "");
        // The same intent is reused; only the server's record for 10002 differs, now with an empty
        // wx.
        Activity noWx = Robolectric.buildActivity(SharerInformationActivity.class, intent).setup().get();
        assertTrue(Screens.text(noWx), Screens.settleUntil(10000, () -> Screens.text(noWx).contains("编号:10002")));
        assertTrue(Screens.text(noWx), Screens.text(noWx).contains("暂无信息\n复制"));
        // With nothing to copy, the copy view is disabled, not just left blank.
        assertFalse(noWx.findViewById(R.id.tv_weChatCopy).isEnabled());
    }
}
