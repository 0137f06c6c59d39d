/*
 * One-argument callback that flips the Boolean held in a MutableState, whatever value it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleBooleanAction implements Function1 {
    public final MutableState state;

    public ToggleBooleanAction(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Reads and then writes the state, so true becomes false; the state must already hold a
        // non-null Boolean.
        this.state.setValue(Boolean.valueOf(true ^ ((Boolean) this.state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
