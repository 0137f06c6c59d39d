/*
 * Zero-argument callback that, when invoked, passes the captured confirmation's billing account id
 * and applied codes to the navigation's discount-codes handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState;
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks;

public final class ParkByOrderConfirmCallback implements Function0 {
    public final AggregatedConfirmationCallbacks navigation;
    public final ConfirmationState.Data confirmation;

    public ParkByOrderConfirmCallback(ConfirmationState.Data confirmation, AggregatedConfirmationCallbacks navigation) {
        this.navigation = navigation;
        this.confirmation = confirmation;
    }

    @Override
    public final Object invoke() {
        // The handler is cast to a two-argument function on every call, so a value of another type
        // fails here with ClassCastException.
        Function2 function2 = (Function2) this.navigation.getOnDiscountCodes();
        ConfirmationState.Data confirmationData = this.confirmation;
        // Both values are read from the confirmation at invoke time, not at construction.
        function2.invoke(confirmationData.getBillingAccountId(), confirmationData.getAppliedCodes());
        return Unit.INSTANCE;
    }
}
