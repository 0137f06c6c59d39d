/*
 * Calls PriceDetailsSection again with the captured price info, plug status and confirm actions
 * when Compose invokes it with a Composer and an Integer. It passes on the captured flags with the
 * lowest bit forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo;
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingFlowKt;

public final class ChargingConfirmLambda implements Function2 {
    public final ChargingPriceInfo priceInfo;
    public final PlugStatusInfo $plugStatus;
    public final ConfirmChargingFlowKt.ConfirmChargingActions $state;
    public final int $$changed;

    public ChargingConfirmLambda(ChargingPriceInfo priceInfo, PlugStatusInfo plugStatusInfo, ConfirmChargingFlowKt.ConfirmChargingActions confirmChargingActions, int i) {
        this.priceInfo = priceInfo;
        this.$plugStatus = plugStatusInfo;
        this.$state = confirmChargingActions;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer1 = (Composer) composer;
        ((Integer) obj).getClass();
        // For example, a captured $$changed of 0 becomes 1 before updateChangedFlags runs.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ConfirmChargingFlowKt.PriceDetailsSection(this.priceInfo, this.$plugStatus, this.$state, composer1, b);
        return Unit.INSTANCE;
    }
}
