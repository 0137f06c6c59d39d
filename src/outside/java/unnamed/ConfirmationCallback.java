/*
 * Click handler for the price breakdown: it always tells the view model about the click first,
 * then, only when the captured confirmation data carries a price breakdown, passes that breakdown
 * to the navigator host's onSinglePolicy callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationModel;
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks;

public final class ConfirmationCallback implements Function0 {
    public final ParkByOrderConfirmationContract viewModel;
    public final ConfirmationModel.ConfirmationData state;
    public final AggregatedConfirmationCallbacks navigator;

    public ConfirmationCallback(ParkByOrderConfirmationContract parkByOrderConfirmationContract, ConfirmationModel.ConfirmationData confirmationData, AggregatedConfirmationCallbacks aggregatedConfirmationCallbacks) {
        this.viewModel = parkByOrderConfirmationContract;
        this.state = confirmationData;
        this.navigator = aggregatedConfirmationCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onPriceBreakdownClick();
        PriceBreakdown priceBreakdown = this.state.priceBreakDown;
        // The breakdown is read at click time; when it is null the view-model call has still
        // happened but no callback runs.
        if (priceBreakdown != null) {
            this.navigator.host.onSinglePolicy.invoke(priceBreakdown);
        }
        return Unit.INSTANCE;
    }
}
