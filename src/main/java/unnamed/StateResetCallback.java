package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetCallback implements Function0 {
    public final MutableValue state;

    public StateResetCallback(MutableValue mutableValue) {
        state = mutableValue;
    }

    @Override
    public final Object invoke() {
        // Resets to a pair of two nulls. It returns Unit so it can serve as a Kotlin () -> Unit.
        state.setValue(new Pair<>(null, null));
        return Unit.INSTANCE;
    }
}
