/*
 * A no-argument callback whose kind field picks the action: kind 0 runs the wrapped Function0, and
 * any other kind sets the wrapped MutableState to RallySnackbarType.DEFAULT; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.snackbar.RallySnackbarType;
import androidx.compose.runtime.MutableState;

public final class ClickAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public ClickAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // target must match kind, a Function0 for 0 and a MutableState otherwise, or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(RallySnackbarType.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
