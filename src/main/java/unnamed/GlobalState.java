/*
 * Holds a process-wide flag and counter next to a lock object that callers can synchronize on.
 * Nothing here enforces that locking.
 */
package unnamed;

public final class GlobalState {
  public static final Object lock = new Object();
  public static boolean isInitialized;
  public static int counter;
}
