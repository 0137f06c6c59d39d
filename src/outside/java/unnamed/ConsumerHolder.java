/*
 * Holds an observable state that starts at the shared EMPTY snapshot, plus an adapter that lets an
 * androidx Consumer receive observer data.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ConsumerHolder {
  public static final StateSnapshot EMPTY = new StateSnapshot(true, null, null);
  public static final ConsumerHolder INSTANCE = new ConsumerHolder();

  /**
   * Each ConsumerHolder gets its own observable, all starting from the same EMPTY instance.
   */
  public final MutableObservable<StateSnapshot> stateHolder = new MutableObservable<>(ConsumerHolder.EMPTY);

  public static final class ConsumerAdapter<T> implements DataObservable.Observer<T>
  {
    public final Consumer<T> consumer;

    public ConsumerAdapter(Consumer<T> consumer)
    {
      this.consumer = consumer;
    }
    @Override
    public final void onNewData(T value)
    {
      consumer.accept(value);
    }

    /**
     * Errors are dropped, so the consumer sees only values delivered through onNewData.
     */
    @Override
    public final void onError(Throwable throwable) { }
  }
}
