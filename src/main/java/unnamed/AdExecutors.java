/*
 * Holds one shared cached thread pool, which reuses idle threads and starts new ones as work
 * arrives.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
  /** Runs work on a background thread. */
  public static final Executor BACKGROUND = Executors.newCachedThreadPool();

  private AdExecutors() {}
}
