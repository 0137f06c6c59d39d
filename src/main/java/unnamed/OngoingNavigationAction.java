/*
 * Click action that reads the selected parking id from a Compose state, reports it to the view
 * model and then passes it to the navigator's duration callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks;
import androidx.compose.runtime.State;

public final class OngoingNavigationAction implements Function0 {
    public final StateStore viewModel;
    public final OngoingParkByOrderDetailsCallbacks navigator;
    public final OngoingParkingHolder2 state;
    /**
     * Must hold an OngoingDetailsContentStateData; its value is read at click time, not at
     * construction.
     */
    public final State selectedIdState;

    public OngoingNavigationAction(StateStore viewModel, OngoingParkingHolder2 state, State selectedIdState, OngoingParkByOrderDetailsCallbacks navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.state = state;
        this.selectedIdState = selectedIdState;
    }

    @Override
    public final Object invoke() {
        // The id sent to the view model comes from the selected state, and navigation uses the
        // same id.
        long parkingId = ((OngoingDetailsContentStateData) this.selectedIdState.getValue()).getParkingId();
        // The view model is told about the selection before navigation starts.
        this.viewModel.onParkingSelected(parkingId);
        this.navigator.getOnDurationSelected().invoke(parkingId);
        return Unit.INSTANCE;
    }
}
