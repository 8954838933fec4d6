package app.task;

import java.util.concurrent.Executor;

/**
 * Runs each runnable at once, inline on the calling thread.
 */
final class DirectExecutor implements Executor {
      public final void execute(Runnable runnable) {
            runnable.run();
      }
}
