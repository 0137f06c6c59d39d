/*
 * Zero-argument callback that casts its held TickListener to OngoingParkByOrderDetailsActions,
 * calls performAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Must be an OngoingParkByOrderDetailsActions when invoke runs, or the cast throws
     * ClassCastException.
     */
    public final TickListener actions;

    public ActionInvoker(TickListener actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        ((OngoingParkByOrderDetailsActions) this.actions).performAction();
        return Unit.INSTANCE;
    }
}
