package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleValueFunction1 implements Function1 {
    public final MutableValue state;

    public ToggleValueFunction1(MutableValue state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MutableValue state = this.state;
        // Flips the stored Boolean regardless of the argument. A null stored value throws when
        // unboxed.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
