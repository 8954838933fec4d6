package app.task;

/**
 * A single callback that CallbackQueue hands the Task to while draining.
 */
interface Dispatchable {
      void dispatch(Task task);
}
