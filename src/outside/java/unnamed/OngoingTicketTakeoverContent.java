/*
 * Stores the arguments and change flags of a WatchViewModelEvents call and, when invoked with a
 * composer, calls it again with the same values and that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverDetailsHandler;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.handler.DiscountHandler;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.ui.OngoingTicketTakeoverParkingPageKt;

public final class OngoingTicketTakeoverContent implements Function2 {
    /**
     * Holds the OngoingTicketTakeoverDetailsHandler argument despite the field name.
     */
    public final OngoingTicketTakeoverDetailsHandler $state;
    public final DiscountHandler $discountHandler;
    public final Function0 $onBack;
    /**
     * Shares Function0 with onBack, so swapping the two in the constructor or in the call below
     * would still compile; keep their order.
     */
    public final Function0 $onRetry;
    public final int $$changed;

    public OngoingTicketTakeoverContent(OngoingTicketTakeoverDetailsHandler ongoingTicketTakeoverDetailsHandler, DiscountHandler discountHandler, Function0 onBack, Function0 onRetry, int changed) {
        this.$state = ongoingTicketTakeoverDetailsHandler;
        this.$discountHandler = discountHandler;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).intValue();
        // The lowest bit is ORed in before updateChangedFlags: stored 0 becomes
        // updateChangedFlags(1), and stored 5 stays 5.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OngoingTicketTakeoverParkingPageKt.WatchViewModelEvents(this.$state, this.$discountHandler, this.$onBack, this.$onRetry, currentComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
