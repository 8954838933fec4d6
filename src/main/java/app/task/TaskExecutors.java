package app.task;

import java.util.concurrent.Executor;

/**
 * Shared executors: the main-thread one is public, while the direct inline one is package-private.
 */
public abstract class TaskExecutors {
      public static final Executor mainThreadExecutor = new MainThreadExecutor();
      static final Executor directExecutor = new DirectExecutor();
}
