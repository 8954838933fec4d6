package com.wang.taking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;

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
 * On the privacy dialog it taps agree, as a person would, and follows the screens the app opens; then it
 * opens a goods of the home tab, logs in from the home tab's tip, and shows the cart, settings and the address list.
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
            Activity main = screen;
            int step = 1;
            for (; screen != null && step <= 4; step++) {
                main = screen;
                shot(screen, step + "-" + screen.getClass().getSimpleName());
                Dialog dialog = Screens.dialog();
                if (dialog != null && dialog.findViewById(R.id.tv_affirm) != null) {
                    Screens.tap(dialog.findViewById(R.id.tv_affirm));
                }
                Activity from = screen;
                Screens.settleUntil(8000, () -> shadowOf(from).peekNextStartedActivity() != null);
                screen = Screens.follow(from);
            }
            // A goods of the home tab: the product screen.
            Screens.tap(main, "Wildflower Honey");
            shot(Screens.follow(main), step++ + "-product");
            // Logging in from the home tab's tip, as a person types it.
            Screens.tap(main.findViewById(R.id.loginTipLayout));
            Activity login = Screens.follow(main);
            Screens.settle(300);
            ((EditText) login.findViewById(R.id.etAccount)).setText("13800000001");
            ((EditText) login.findViewById(R.id.etPassword)).setText("test1234");
            Screens.tap(login.findViewById(R.id.ivAgreement));
            Screens.tap(login, "登录");
            Screens.settleUntil(8000, () -> shadowOf(login).peekNextStartedActivity() != null);
            main = Screens.follow(login);
            // The cart tab, then the mine tab's settings and the address list they open.
            Screens.settle(500);
            Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivCart.getParent());
            shot(main, step++ + "-cart");
            Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
            Screens.settle(1500);
            Screens.tap(main, "设置");
            Activity settings = Screens.follow(main);
            shot(settings, step++ + "-settings");
            Screens.tap(settings, "收货地址");
            shot(Screens.follow(settings), step + "-addresses");
        } finally {
            server.stop();
        }
    }

    /** Lets the screen settle, writes its PNG and prints its text. */
    private static void shot(Activity screen, String name) throws Exception {
        Screens.settle(1500);
        File png = new File("target/screens/" + name + ".png");
        Screens.png(screen, png);
        System.out.println("===== " + screen.getClass().getName() + " (" + png + ") =====");
        System.out.println(Screens.text(screen));
    }
}
