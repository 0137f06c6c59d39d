/*
 * Starts charging when the three-argument callback fires. The callback's arguments are only type-
 * and null-checked; everything the charging call needs comes from values captured at construction.
 * invoke asks the view model for its handler under handlerKey and, if there is one, passes it the
 * plug id, the parking-included flag, both dimension providers and a callback built from the
 * navigation and timer handler. When no handler is found, nothing starts, and Unit is still
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler;

public final class ConfirmChargingAction implements Function3 {
    public final ChargingFlowViewModel viewModel;

    public final PlugStatusInfo plugStatusInfo;

    public final DimensionProvider dimensionProvider;

    public final DimensionProvider secondDimensionProvider;

    public final TimerTickHandler timerTickHandler;

    public final ChargingFlowNavigation navigation;

    public ConfirmChargingAction(ChargingFlowViewModel chargingFlowViewModel, PlugStatusInfo plugStatusInfo, DimensionProvider dimensionProvider, DimensionProvider dimensionProvider2, TimerTickHandler timerTickHandler, ChargingFlowNavigation chargingFlowNavigation) {
        this.viewModel = chargingFlowViewModel;
        this.plugStatusInfo = plugStatusInfo;
        this.dimensionProvider = dimensionProvider;
        this.secondDimensionProvider = dimensionProvider2;
        this.timerTickHandler = timerTickHandler;
        this.navigation = chargingFlowNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Long) obj).getClass();
        ((Long) obj2).getClass();
        ((Boolean) obj3).getClass();
        ChargingFlowViewModel chargingFlowViewModel = this.viewModel;
        ConfirmChargingHandler confirmChargingHandler = chargingFlowViewModel.providerOrNull(chargingFlowViewModel.handlerKey);
        if (confirmChargingHandler != null) {
            PlugStatusInfo plugStatusInfo = this.plugStatusInfo;
            Long plugId;
            // Falls back to plug id 0 when either the status info or its plugId is null. For
            // example, info with a null plugId gives 0, and info with plugId 42 gives 42.
            long longValue = (plugStatusInfo == null || (plugId = plugStatusInfo.plugId) == null) ? 0L : plugId.longValue();
            // With no status info, parking counts as not included.
            boolean z = plugStatusInfo != null ? plugStatusInfo.parkingIncluded : false;
            TimerTickHandler flow = this.timerTickHandler;
            ChargingFlowNavigation scope = this.navigation;
            // A fresh TimestampCallback is built on each invoke, wrapping the captured navigation
            // and timer handler.
            confirmChargingHandler.startCharging(longValue, z, this.dimensionProvider, this.secondDimensionProvider, new TimestampCallback(scope, flow));
        }
        return Unit.INSTANCE;
    }
}
