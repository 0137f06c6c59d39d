package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect;

/**
 * Sets the held state to the error haptic effect. Repeated calls write the same value.
 */
public final class SetErrorHapticLambda implements Function0 {
    public final MutableValue state;

    public SetErrorHapticLambda(MutableValue mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(RallySnackbarHapticEffect.ERROR);
        return Unit.INSTANCE;
    }
}
