/*
 * Re-runs SelectMopContent with the four captured arguments when Compose restarts this scope. The
 * int given to invoke is read and discarded. Instead, the saved flags are sent on with bit 0 set
 * through updateChangedFlags. That bit is the force bit that shouldExecute reads as flags & 1, so
 * the restarted call is not skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ConfirmChargingScreen implements Function2 {
    public final PaddingValues viewModelState;
    public final CorporateReuseB2CMoPScreenState handler;
    public final Function1 onAction;
    public final Function0 onClose;
    /**
     * Holds the caller's original flags so that a restart can replay them.
     */
    public final int changed;

    public ConfirmChargingScreen(
            PaddingValues viewModelState,
            CorporateReuseB2CMoPScreenState handler,
            Function1 onAction,
            Function0 onClose,
            int i) {
        this.viewModelState = viewModelState;
        this.handler = handler;
        this.onAction = onAction;
        this.onClose = onClose;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object o10) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) o10).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectMopScreenKt.SelectMopContent(
                this.viewModelState, this.handler, this.onAction, this.onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
