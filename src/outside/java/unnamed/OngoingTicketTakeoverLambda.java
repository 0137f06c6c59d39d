/*
 * Wraps one call of OngoingTicketTakeoverScreen as a Function2 over a composer. Each invoke passes
 * the six stored callbacks, the ongoing parking state, and the details and discount handlers in
 * the order they were captured. It also passes a changed mask computed by updateChangedFlags(1),
 * so the same screen call can run again on whatever composer invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverDetailsHandler;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.handler.DiscountHandler;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.ui.OngoingTicketTakeoverParkingPageKt;

public final class OngoingTicketTakeoverLambda implements Function2 {
    public final Function0 onBack;
    /**
     * The only stored callback that takes an argument; the other five are Function0.
     */
    public final Function1 onItemSelected;
    public final Function0 onRetry;
    public final Function0 onPay;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    /**
     * The parking state, passed to the screen after the callbacks and before both handlers.
     */
    public final OngoingParking uiState;
    public final OngoingTicketTakeoverDetailsHandler detailsHandler;
    public final DiscountHandler discountHandler;

    /**
     * Stores each argument as given, with no null checks.
     */
    public OngoingTicketTakeoverLambda(Function0 onBack, Function1 onItemSelected, Function0 onRetry, Function0 onPay, Function0 onCancel, Function0 onDismiss, OngoingParking ongoingParking, OngoingTicketTakeoverDetailsHandler ongoingTicketTakeoverDetailsHandler, DiscountHandler discountHandler, int i) {
        this.onBack = onBack;
        this.onItemSelected = onItemSelected;
        this.onRetry = onRetry;
        this.onPay = onPay;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.uiState = ongoingParking;
        this.detailsHandler = ongoingTicketTakeoverDetailsHandler;
        this.discountHandler = discountHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask comes from the constant 1 on every call, not from changedArg.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OngoingTicketTakeoverParkingPageKt.OngoingTicketTakeoverScreen(this.onBack, this.onItemSelected, this.onRetry, this.onPay, this.onCancel, this.onDismiss, this.uiState, this.detailsHandler, this.discountHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
