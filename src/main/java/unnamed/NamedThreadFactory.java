/*
 * Thread factory that wraps each task in BackgroundPriorityRunnable, builds the thread with the
 * JDK default factory, and then renames it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  public final String threadName;

  public NamedThreadFactory(@NonNull String threadName) {
    this.threadName = threadName;
  }

  @Override
  @NonNull
  public final Thread newThread(@NonNull Runnable r) {
    r = new BackgroundPriorityRunnable(r);

    Thread thread = defaultFactory.newThread(r);
    // Every thread from one factory gets the same name, with no counter added.
    thread.setName(threadName);
    return thread;
  }
}
