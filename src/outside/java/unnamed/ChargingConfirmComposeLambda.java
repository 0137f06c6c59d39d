/*
 * Wraps one of two composable calls as a restart lambda, picked by the constructor that built it.
 * Kind 0 draws tariff-based price details and kind 1 draws a back button. Both pass the stored
 * click callback and flags through whenever the composer invokes the lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection;
import net.quarotro.android.parking.flows.charging.start.confirm.section.PriceDetailsSectionKt;

public final class ChargingConfirmComposeLambda implements Function2 {

    /**
     * Set to 0 by the tariff constructor and 1 by the modifier constructor. Any value other than 0
     * takes the default branch.
     */
    public final int kind;

    public final Function0 onClick;

    /**
     * Holds a tariff section or a Modifier depending on kind, and invoke casts it back to match.
     */
    public final Object content;

    /**
     * Changed bits from the original call, reused each time the lambda recomposes the same
     * content.
     */
    public final int flags;

    public ChargingConfirmComposeLambda(int flags, androidx.compose.ui.Modifier content, Function0 onClick) {
        this.kind = 1;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    public ChargingConfirmComposeLambda(ParkingSessionFeeSection.ChargeOnlyTariffBased content, Function0 onClick, int flags) {
        this.kind = 0;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object objA, Object objB) {
        switch(this.kind) {
            case 0: {
                ParkingSessionFeeSection.ChargeOnlyTariffBased tariffBased =
                        (ParkingSessionFeeSection.ChargeOnlyTariffBased) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                ((Integer) objB).intValue();
                // OR-ing in 1 sets the lowest changed bit on the stored flags before
                // updateChangedFlags adjusts them, so the call is not skipped on stale bits.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PriceDetailsSectionKt.ChargeOnlyTariffBasedPriceDetails(tariffBased, this.onClick, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) (this.content);
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                ((Integer) objB).intValue();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // This callee takes its arguments in a different order: flags first, then
                // composer, modifier and callback.
                FrenchWithdrawalContentKt.FrenchWithdrawalBackButton(i, composer, modifier, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }

}
