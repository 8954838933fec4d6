package app.task;

import java.util.concurrent.Executor;

/**
 * A Dispatchable that delivers the Task to a ResultListener by submitting a ListenerNotifier to
 * its executor. The listener is read under the shared lock, both here and again inside
 * ListenerNotifier.
 */
final class ListenerDispatcher implements Dispatchable {
      private final Executor executor;
      final Object lock = new Object();

      ResultListener listener;

      public ListenerDispatcher(Executor executor, ResultListener listener) {
            this.executor = executor;
            this.listener = listener;
      }

      public final void dispatch(Task task) {
            synchronized (this.lock) {
                  // ListenerNotifier checks for null again, because the executor may run it after
                  // this point.
                  if (this.listener == null) {
                        return;
                  }
            }
            this.executor.execute(new ListenerNotifier(this, task));
      }
}
