/*
 * A Compose restart lambda that re-runs DiscountResult with the parking state, click callback and
 * discount handler it captured. Unlike a lambda that rebuilds flags from 1 alone, it keeps the
 * changed flags it was given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tickettakeover.ongoing.handler.DiscountHandler;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.ui.OngoingTicketTakeoverParkingPageKt;

public final class OngoingParkingPageFunction2 implements Function2 {

    public final OngoingParking state;

    public final Function0 onClick;

    public final DiscountHandler discountHandler;

    public final int changed;

    public OngoingParkingPageFunction2(OngoingParking ongoingParking, Function0 onClick, DiscountHandler discountHandler, int changed) {
        this.state = ongoingParking;
        this.onClick = onClick;
        this.discountHandler = discountHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changedArg).intValue();
        // OR-ing 1 sets the force bit on the stored flags, e.g. 4 becomes 5, before
        // updateChangedFlags adjusts them.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OngoingTicketTakeoverParkingPageKt.DiscountResult(this.state, this.onClick, this.discountHandler, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
