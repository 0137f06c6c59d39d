/*
 * A no-argument callback whose behaviour depends on kind. Kind 0 runs the wrapped Function0; any
 * other kind sets the wrapped MutableState to the ERROR haptic effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect;
import androidx.compose.runtime.MutableState;

public final class SnackbarHapticAction implements Function0 {
    public final int kind;
    /**
     * Cast according to kind only when invoke runs, so it must be a Function0 for kind 0 and a
     * MutableState for every other kind.
     */
    public final Object target;

    public SnackbarHapticAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(RallySnackbarHapticEffect.ERROR);
                return Unit.INSTANCE;
        }
    }
}
