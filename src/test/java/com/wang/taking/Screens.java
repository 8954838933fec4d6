package com.wang.taking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.start.model.FlagFirst;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cache.UserCache;
import stubserver.StubServer;

/** Test support: drives screens as the system would and reads what they show. */
public final class Screens {

    private Screens() {
    }

    /** Launches the app as a launcher would: the package's launch intent. */
    public static Activity launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Launches the app, agrees to the privacy dialog if it shows, and follows it to the next screen. */
    public static Activity launchAndAgree() throws Exception {
        Activity start = launch();
        Dialog d = dialog();
        if (d != null && d.findViewById(R.id.tv_affirm) != null) {
            tap(d.findViewById(R.id.tv_affirm));
        }
        settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        return follow(start);
    }

    /** Launches the app and follows it to the screen the start opens next (the agreement already stored). */
    public static Activity main() throws Exception {
        Activity start = launch();
        settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        return follow(start);
    }

    /**
     * Taps a view as a finger would: it must be shown, have a size and lie, at least in part, inside its
     * window; else the test fails, as a person could not tap it. As on a device, the touch goes to the
     * nearest view from it up that takes clicks. Returns what performClick returns.
     */
    public static boolean tap(View v) {
        reach(v);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        if (!v.hasOnClickListeners() && v.getParent() instanceof android.widget.AdapterView) {
            // A row of a list: the list takes the tap as an item click.
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            return list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        return v.performClick();
    }

    /** Presses a view long as a finger would, after the same checks as {@link #tap(View)}. */
    public static boolean longPress(View v) {
        reach(v);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v.performLongClick();
    }

    private static void reach(View v) {
        if (v == null) {
            throw new AssertionError("nothing to tap");
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && !inWindow(v, seen)) {
            // A person scrolls it into view first.
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && inWindow(v, seen))) {
            throw new AssertionError("can't be tapped (hidden, 0 px or off the screen): " + describe(v)
                    + " " + v.getWidth() + "x" + v.getHeight() + " visible " + seen);
        }
    }

    private static boolean inWindow(View v, android.graphics.Rect seen) {
        View root = v.getRootView();
        return v.getGlobalVisibleRect(seen) && seen.intersect(0, 0, root.getWidth(), root.getHeight());
    }

    /** Taps the shown view with the given text, on the dialog on top first, else on the activity. */
    public static boolean tap(Activity activity, String text) {
        View v = onScreen(activity, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on the screen:\n" + text(activity));
        }
        return tap(v);
    }

    private static String describe(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = String.valueOf(v.getId());
        }
        CharSequence words = v instanceof TextView ? ((TextView) v).getText() : "";
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (words.length() == 0 ? "" : " \"" + words + "\"");
    }

    /** The first shown view whose text is the given one, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with the given text, on the dialog on top first, else on the activity. */
    public static View onScreen(Activity activity, String text) {
        View v = dialog() == null ? null : find(dialog().getWindow().getDecorView(), text);
        return v != null ? v : find(activity.getWindow().getDecorView(), text);
    }

    /** Whether the list has laid out its row at the position inside its bounds (a row as tall as the list leaves the next out). */
    public static boolean laidOut(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return row != null && row.getHeight() > 0 && row.getTop() < list.getHeight();
    }

    /** Stores the agreement, as after an earlier start where the privacy dialog was accepted. */
    public static void agreed() {
        UserCache.get(RuntimeEnvironment.getApplication(), FlagFirst.class).setIsAgree(true);
    }

    /** Logs the user in on the stand-in server and keeps the session as the app keeps its user. */
    public static JsonObject loggedIn(StubServer server, String phone) {
        JsonObject user = server.store.find("users", "phone", phone);
        String token = server.store.newToken(user);
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        cached.setId(user.get("user_id").getAsString());
        cached.setToken(token);
        cached.setPhone(phone);
        return user;
    }

    /** Runs the main looper for a while, so that server answers and timers come through. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, at most the given time. */
    public static boolean settleUntil(long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** The number of toasts shown so far; taken before a tap, {@link #toastAfter} then looks past them. */
    public static int toasts() {
        return ShadowToast.shownToastCount();
    }

    /** Runs the main looper until a toast shown after the first {@code count} reads the text (also in a view of its own), at most 20 s. */
    public static boolean toastAfter(int count, String text) {
        return settleUntil(20000, () -> {
            List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (Toast toast : shown.subList(Math.min(count, shown.size()), shown.size())) {
                View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                Object words = message instanceof TextView ? ((TextView) message).getText() : ReflectionHelpers.getField(Shadow.extract(toast), "text");
                if (text.equals(String.valueOf(words))) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Starts, as the system would, the activity that the given one asked for last; null if none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            if (started instanceof com.wang.taking.ui.main.view.MainActivity) {
                // Its tabs take taps once its binding has run, a frame or more after the start.
                View mine = (View) ((com.wang.taking.databinding.ActivityMainBinding) ((com.wang.taking.base.BaseActivity<?>) started).binding).ivMine.getParent();
                settleUntil(10000, mine::hasOnClickListeners);
            }
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog on top, if one is showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The text of every shown TextView of the activity, and of the dialog over it. */
    public static String text(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog d = dialog();
        if (d != null) {
            out.add("[dialog]");
            collect(d.getWindow().getDecorView(), out);
        }
        return String.join("\n", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Writes a PNG of the activity's window, with the showing dialog drawn over it. */
    public static void png(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View top = d.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
