/*
 * Confirms a charging start from a (Long, Integer) pair. When the RecentsOnSearchEnabled flag is
 * on and the current view state holds a charging area, it launches a coroutine in the shared view
 * model scope to save that area as a recent. It then forwards both values to callback, whether or
 * not a save was started.
 */
package net.quarotro.android.parking.flows.charging.start.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo;
import net.quarotro.android.configdata.models.CoreFeatureFlags;

import unnamed.ChargingStartedCallback;
import unnamed.ConfirmChargingViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmChargingAction implements Function2 {
    public final ConfirmChargingHandler handler;
    public final ChargingStartedCallback callback;

    public ConfirmChargingAction(ConfirmChargingHandler handler, ChargingStartedCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed; a null for either throws NullPointerException before
        // anything else runs.
        long longValue = (Long) obj;
        int intValue = (Integer) obj2;
        ConfirmChargingHandler confirmChargingHandler = this.handler;
        if (confirmChargingHandler.configBehavior.isEnabled(CoreFeatureFlags.RecentsOnSearchEnabled.INSTANCE)) {
            ChargingAreaInfo chargingAreaInfo = ((ConfirmChargingViewState) confirmChargingHandler.uiState.stateFlow.getValue()).chargingAreaInfo;
            if (chargingAreaInfo != null) {
                // The save is launched but not awaited, so the callback below can run before it
                // finishes. The area is taken from the state flow's value at the moment of the
                // call.
                BuildersKt.launch(confirmChargingHandler.sharedViewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmChargingHandler$saveRecentOnStart$1$1(chargingAreaInfo, confirmChargingHandler, null));
            }
        }
        this.callback.invoke(Long.valueOf(longValue), Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
