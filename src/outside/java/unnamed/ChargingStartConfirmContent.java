/*
 * Wraps the charging-start confirmation price section as a Compose lambda. The constructor
 * captures the flow type, plug status, price info, price estimate, charger breakdown, and the
 * confirm and back callbacks. invoke forwards them unchanged to PriceSection with the given
 * composer, so every call draws the section from the same captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo;
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate;
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType;

public final class ChargingStartConfirmContent implements Function2 {
    public final ChargingStartType flowState;
    public final PlugStatusInfo plugStatus;
    public final ChargingPriceInfo priceInfo;
    public final ChargingPriceInfoEstimate priceEstimate;
    public final Function0 onConfirm;
    public final PriceBreakdown chargerInfo;
    public final Function0 onBack;

    /**
     * The trailing int is accepted but not stored.
     */
    public ChargingStartConfirmContent(ChargingStartType chargingStartType, PlugStatusInfo plugStatusInfo, ChargingPriceInfo chargingPriceInfo,
                                       ChargingPriceInfoEstimate chargingPriceInfoEstimate, Function0 function0, PriceBreakdown priceBreakdown, Function0 function02, int i) {
        super();
        this.flowState = chargingStartType;
        this.plugStatus = plugStatusInfo;
        this.priceInfo = chargingPriceInfo;
        this.priceEstimate = chargingPriceInfoEstimate;
        this.onConfirm = function0;
        this.chargerInfo = priceBreakdown;
        this.onBack = function02;
    }

    @Override
    public final Object invoke(Object thisRef, Object property) {
        int flags;
        androidx.compose.runtime.Composer composer;

        composer = (androidx.compose.runtime.Composer) thisRef;
        ((Integer) property).getClass();

        // The flags come from updateChangedFlags(1) rather than from the caller. The low bit 1
        // asks PriceSection to recompose even when its inputs compare unchanged.
        flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingFlowKt.PriceSection(this.flowState, this.plugStatus, this.priceInfo,
                this.priceEstimate, this.onConfirm, this.chargerInfo, this.onBack, composer, flags);

        return Unit.INSTANCE;
    }
}
