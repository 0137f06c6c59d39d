/*
 * A no-argument callback that writes the SUCCESS haptic effect into the captured Compose
 * MutableState and returns Unit, so composables reading that state see the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect;
import androidx.compose.runtime.MutableState;

public final class ResultStateSetter implements Function0 {
    public final MutableState state;

    public ResultStateSetter(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(RallySnackbarHapticEffect.SUCCESS);
        return Unit.INSTANCE;
    }
}
