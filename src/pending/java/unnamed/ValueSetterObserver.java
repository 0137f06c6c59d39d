package unnamed;

/**
 * Pushes each observed value straight into the mutable state.
 */
public final class ValueSetterObserver implements ChangeObserver {
    public final MutableValue state;

    public ValueSetterObserver(MutableValue mutableValue) {
        this.state = mutableValue;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        this.state.setValue(obj);
    }
}
