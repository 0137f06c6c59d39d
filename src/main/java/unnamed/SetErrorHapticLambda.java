/*
 * No-argument Kotlin function that writes RallySnackbarHapticEffect.ERROR into the MutableState it
 * was given on each call and returns Unit. Readers of that state see the new value on their next
 * recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect;
import androidx.compose.runtime.MutableState;

public final class SetErrorHapticLambda implements Function0 {
    public final MutableState state;

    public SetErrorHapticLambda(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(RallySnackbarHapticEffect.ERROR);
        return Unit.INSTANCE;
    }
}
