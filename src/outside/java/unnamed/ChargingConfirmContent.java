/*
 * Compose restart lambda that runs the parking cost section again with the captured plug status,
 * price info, breakdown and actions when its scope recomposes. The composer arrives as the first
 * argument; the second is touched only as a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo;
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingFlowKt;
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingFlowKt.ConfirmChargingActions;

public final class ChargingConfirmContent implements Function2 {
    public final PlugStatusInfo plugStatus;
    public final ChargingPriceInfo priceInfo;
    public final PriceBreakdown handler;
    public final ConfirmChargingActions stateHolder;
    public final int changed;

    public ChargingConfirmContent(PlugStatusInfo plugStatus, ChargingPriceInfo priceInfo, PriceBreakdown handler,
            ConfirmChargingActions stateHolder, int changed) {
        this.plugStatus = plugStatus;
        this.priceInfo = priceInfo;
        this.handler = handler;
        this.stateHolder = stateHolder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Sets the low bit on the captured flags and passes the result through updateChangedFlags,
        // so the re-run call receives flags derived from the original invocation rather than fresh
        // ones.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ConfirmChargingFlowKt.ParkingCostSection(plugStatus, this.priceInfo, this.handler, stateHolder, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
