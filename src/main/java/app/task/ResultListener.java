package app.task;

/**
 * Receives the Task once ListenerNotifier runs it on the dispatcher's executor.
 */
public interface ResultListener {
      void onResult(Task task);
}
