/*
 * Runs submitted tasks on one shared cached thread pool, which creates threads on demand and
 * reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

  public static final ExecutorService executor = Executors.newCachedThreadPool();

  public static void execute(Runnable runnable) {
    executor.execute(runnable);
  }

}
