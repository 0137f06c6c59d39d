/*
 * Callback that stores each Boolean it receives into a Compose MutableState, so a value-change
 * event can drive state held elsewhere.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements Function1 {
    public final MutableState state;

    public BooleanStateSetter(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean isEnabled = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null argument before the state is
        // written.
        isEnabled.booleanValue();
        state.setValue(isEnabled);
        return Unit.INSTANCE;
    }
}
