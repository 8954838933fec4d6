package app.task;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues Dispatchable callbacks and runs them in FIFO order against a Task when drain is called.
 * The lock guards both the queue and the draining flag. dispatch runs outside the lock, so a
 * callback can call enqueue without blocking. Only one drain loop runs at a time, and items
 * enqueued while it runs are picked up by that same loop.
 */
final class CallbackQueue {
      private boolean draining;
      private final Object lock = new Object();
      private Queue queue;

      CallbackQueue() {
      }

      public final void enqueue(Dispatchable dispatchable) {
            synchronized (this.lock) {
                  // The queue is created lazily on the first enqueue, so drain before any enqueue
                  // returns at once.
                  if (this.queue == null) {
                        this.queue = new ArrayDeque();
                  }
                  this.queue.add(dispatchable);
            }
      }

      public final void drain(Task task) {
            synchronized (this.lock) {
                  // If another thread is already draining, this call returns and leaves the new
                  // items to that thread's loop.
                  if (this.queue == null || this.draining) {
                        return;
                  }
                  this.draining = true;
            }
            while (true) {
                  Dispatchable dispatchable;
                  synchronized (this.lock) {
                        dispatchable = (Dispatchable) this.queue.poll();
                        if (dispatchable == null) {
                              // The flag is cleared under the same lock as the empty poll, so an
                              // item enqueued after this point is handled by the next drain call.
                              this.draining = false;
                              return;
                        }
                  }
                  dispatchable.dispatch(task);
            }
      }
}
