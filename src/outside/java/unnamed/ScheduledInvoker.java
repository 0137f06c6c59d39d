/*
 * Zero-argument handler that passes the captured parking state's args to the
 * onBusinessAccountMultipleMopClick callback of the captured actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledInvoker implements Function0 {

    public final MultipleMopPaymentSettingsButtonActions actions;
    public final FixedPeriodParkingState state;

    public ScheduledInvoker(
            MultipleMopPaymentSettingsButtonActions onBusinessAccountMultipleMopClick,
            FixedPeriodParkingState fixedPeriodParkingState) {
        this.actions = onBusinessAccountMultipleMopClick;
        this.state = fixedPeriodParkingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both the callback and args are read when invoked, not when constructed.
        this.actions.onBusinessAccountMultipleMopClick.invoke(this.state.args);
        return Unit.INSTANCE;
    }
}
