package com.wang.taking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The start command (README): launches the app as a launcher would, under Robolectric, against the
 * stand-in server; prints the text of each screen it passes and writes a PNG of each to target/screens/.
 * On the privacy dialog it taps agree, as a person would, and follows the screens the app opens.
 * Surefire's default includes skip this class; run it with -Dtest=StartScreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            for (int step = 1; screen != null && step <= 4; step++) {
                Screens.settle(1500);
                File png = new File("target/screens/" + step + "-" + screen.getClass().getSimpleName() + ".png");
                Screens.png(screen, png);
                System.out.println("===== " + screen.getClass().getName() + " (" + png + ") =====");
                System.out.println(Screens.text(screen));
                Dialog dialog = Screens.dialog();
                if (dialog != null && dialog.findViewById(R.id.tv_affirm) != null) {
                    Screens.tap(dialog.findViewById(R.id.tv_affirm));
                }
                Activity from = screen;
                Screens.settleUntil(8000, () -> shadowOf(from).peekNextStartedActivity() != null);
                screen = Screens.follow(from);
            }
        } finally {
            server.stop();
        }
    }
}
