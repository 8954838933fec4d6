package app.task;

/**
 * Producer side of a Task. It creates one TaskImpl, exposes it through getTask and forwards every
 * setter to it.
 */
public class TaskCompletionSource {
      private final TaskImpl taskImpl;

      public TaskCompletionSource() {
            this.taskImpl = new TaskImpl();
      }

      public Task getTask() {
            return this.taskImpl;
      }

      public void setResult(Object obj) {
            this.taskImpl.setResult(obj);
      }

      public boolean setException(Exception exc) {
            return this.taskImpl.setException(exc);
      }

      /**
       * Returns the boolean outcome from TaskImpl, whereas setResult returns nothing.
       */
      public boolean trySetResult(Object obj) {
            return this.taskImpl.trySetResult(obj);
      }
}
