/*
 * Observer that writes each value it receives, null included, into the held Compose state, so
 * readers of that state see the latest emission.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

public final class ValueSetterObserver implements Observer {
    public final MutableState state;

    public ValueSetterObserver(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.state.setValue(obj);
    }
}
