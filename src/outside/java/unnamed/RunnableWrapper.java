package unnamed;

/**
 * {@link Runnable} that runs the wrapped task.
 */
public final class RunnableWrapper implements Runnable {

  public final Runnable task;

  public RunnableWrapper(RunnableOwner runnableOwner, Runnable task) {
    this.task = task;
  }

  @Override
  public final void run() {
    // The task runs on the caller's thread, and anything it throws propagates unchanged.
    task.run();
  }
}
