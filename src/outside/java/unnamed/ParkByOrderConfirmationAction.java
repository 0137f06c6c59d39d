/*
 * Action that dismisses through the view model and then sends the navigator an
 * AreaSpecificInfoSheetState.Shown action carrying the confirmation's important info.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState;

public final class ParkByOrderConfirmationAction implements Function0 {
    public final ParkByOrderConfirmationContract viewModel;
    public final ParkByOrderConfirmationContract navigator;
    public final ConfirmationState.Data arguments;

    public ParkByOrderConfirmationAction(ParkByOrderConfirmationContract viewModel, ParkByOrderConfirmationContract navigator, ConfirmationState.Data confirmationData) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.arguments = confirmationData;
    }

    @Override
    public final Object invoke() {
        // The dismissal happens before the sheet is requested, so the sheet action always follows
        // it.
        this.viewModel.dismiss();
        this.navigator.onAction(new AreaSpecificInfoSheetState.Shown(this.arguments.importantInfo));
        return Unit.INSTANCE;
    }
}
