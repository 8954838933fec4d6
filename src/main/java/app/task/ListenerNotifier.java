package app.task;

/**
 * A Runnable that hands the Task in result to the listener of the dispatcher held in task. It
 * checks and calls the listener while holding the dispatcher's lock.
 */
final class ListenerNotifier implements Runnable {
      final ListenerDispatcher task;
      final Task result;

      ListenerNotifier(ListenerDispatcher listenerDispatcher, Task task) {
            this.task = listenerDispatcher;
            this.result = task;
      }

      public final void run() {
            synchronized (this.task.lock) {
                  if (this.task.listener != null) {
                        // onResult runs inside the lock, so any other code that takes this lock
                        // waits until the call returns.
                        this.task.listener.onResult(this.result);
                  }
            }
      }
}
