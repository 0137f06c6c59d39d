/*
 * Change observer that passes each changed value straight to the wrapped ValueSink's emit.
 */
package unnamed;

public final class ObserverForwarder implements ChangeObserver {
    public final ValueSink delegate;

    public ObserverForwarder(ValueSink valueSink) {
        this.delegate = valueSink;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.emit(obj);
    }
}
