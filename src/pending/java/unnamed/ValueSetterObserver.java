package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Pushes each observed value straight into the mutable state.
 */
public final class ValueSetterObserver implements ChangeObserver {
    public final MutableState state;

    public ValueSetterObserver(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        this.state.setValue(obj);
    }
}
