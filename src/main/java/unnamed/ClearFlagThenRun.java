/*
 * Acts as a no-argument callback. It first marks the charging flow view model inactive, then runs
 * the wrapped confirm action, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;

public final class ClearFlagThenRun implements Function0 {
    public final ChargingFlowViewModel state;
    public final Function0 onConfirm;

    public ClearFlagThenRun(ChargingFlowViewModel chargingFlowViewModel, Function0 function0) {
        this.state = chargingFlowViewModel;
        this.onConfirm = function0;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before onConfirm runs, so the action already sees the model as
        // inactive.
        this.state.setActive$main(false);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
