/*
 * Callback that, when invoked, sets the held Compose MutableState to false and returns Unit,
 * clearing the flag so any UI reading that state recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DismissFlagReset implements Function0 {
    public final MutableState dismissedState;

    public DismissFlagReset(MutableState mutableValue) {
        this.dismissedState = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.dismissedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
