package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.MediaStore;

import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The test screen, registered for the system to open, takes a photo from its one label. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    private StubServer server;

    /** The app keeps the API address it first reads: its screens start only once the stand-in listens. */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void theTestScreenOpensTheCamera() throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), TestActivity.class));
        // registered in the manifest, so the system can open it
        assertEquals(TestActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).name);
        Activity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        Screens.tap(test, "点击拍照");
        assertEquals("click", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(test).getNextStartedActivity().getAction());
    }
}
