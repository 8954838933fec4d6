package app.task;

import android.os.Handler;
import android.os.Looper;

import app.os.MainLooperHandler;

import java.util.concurrent.Executor;

/**
 * Posts each runnable to a handler built on the main looper, so it runs later on the Android main
 * thread rather than inline.
 */
final class MainThreadExecutor implements Executor {
      private final Handler handler = new MainLooperHandler(Looper.getMainLooper());

      public MainThreadExecutor() {
      }

      public final void execute(Runnable runnable) {
            this.handler.post(runnable);
      }
}
