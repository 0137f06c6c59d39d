/*
 * Zero-argument action with two behaviours chosen by kind. Kind 0 runs a dialog's action and then
 * its dismiss callback. Any other kind hides a bottom sheet by setting its state to HIDDEN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class DualCallbackAction implements Function0 {
    public final int kind;
    public final Object target;

    public DualCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DialogActions actions = (DialogActions) this.target;
                // onAction runs before onDismiss, so an exception from onAction stops onDismiss
                // from running.
                actions.onAction.invoke();
                actions.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default:
                ((MutableState) this.target).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
        }
    }
}
