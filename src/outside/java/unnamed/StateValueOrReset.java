/*
 * Callback with two modes chosen by kind. Kind 0 reads the Compose state as a Number and returns
 * it as a Float; any other kind sets the captured state's enabled flag to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class StateValueOrReset implements Function0 {
    public final int kind;
    public final State state;

    public StateValueOrReset(State composeState, int kind) {
        this.kind = kind;
        this.state = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                // Non-zero kinds need the state to be a ToggleState, or the cast throws.
                ToggleState toggleState = (ToggleState) this.state;
                toggleState.enabled = false;
                return Unit.INSTANCE;
        }
    }
}
