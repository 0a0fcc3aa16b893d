/*
 * Executor that runs each task at once on the calling thread through one shared instance; any
 * exception goes straight to the caller.
 */
package tasks;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
   public static final DirectExecutor instance = new DirectExecutor();

   private DirectExecutor() {
   }

   public void execute(Runnable command) {
      command.run();
   }
}
