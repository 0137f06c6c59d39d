/*
 * Zero-argument callback that resets a shared Compose mutable state to a pair of two nulls each
 * time it runs, then returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetCallback implements Function0 {
    public final MutableState state;

    public StateResetCallback(MutableState mutableValue) {
        state = mutableValue;
    }

    @Override
    public final Object invoke() {
        state.setValue(new Pair<>(null, null));
        return Unit.INSTANCE;
    }
}
