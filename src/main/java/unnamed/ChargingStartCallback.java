/*
 * Marks the charging flow view model active, then runs the continuation callback given at
 * construction. Before that, unless the start type was picked manually, it may clear the view
 * model's stored plug status.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType;

public final class ChargingStartCallback implements Function0 {
    public final Function0 onContinue;

    public final ChargingFlowViewModel viewModel;

    public final ChargingStartType startType;

    public ChargingStartCallback(ChargingFlowViewModel chargingFlowViewModel, ChargingStartType chargingStartType, Function0 function0) {
        this.viewModel = chargingFlowViewModel;
        this.startType = chargingStartType;
        this.onContinue = function0;
    }

    @Override
    public final Object invoke() {
        ChargingFlowViewModel chargingFlowViewModel = this.viewModel;
        chargingFlowViewModel.setActive$main(true);
        // For a start that was not picked manually, the plug status is kept only when it is
        // present and requires a duration. A null status, or one without that requirement, is
        // reset to null before continuing.
        if (!this.startType.isManuallySelected()) {
            PlugStatusInfo plugStatusInfo = chargingFlowViewModel.getPlugStatus();
            if (plugStatusInfo == null || !plugStatusInfo.getRequiresDuration()) {
                chargingFlowViewModel.setPlugStatus(null);
            }
        }
        this.onContinue.invoke();
        return Unit.INSTANCE;
    }
}
