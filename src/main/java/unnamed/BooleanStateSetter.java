package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received Boolean into the state; a null argument throws at booleanValue.
 */
public final class BooleanStateSetter implements Function1 {
    public final MutableValue state;

    public BooleanStateSetter(MutableValue mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean isEnabled = (Boolean) obj;
        isEnabled.booleanValue();
        state.setValue(isEnabled);
        return Unit.INSTANCE;
    }
}
