/*
 * Action that reads the current vehicle details UI state and asks the view model to deactivate
 * camera parking for the current car and account. It also passes a retry action built from the
 * tracking callbacks and the origin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsViewModel;
import net.quarotro.android.carrepo.api.dto.Car;
import net.quarotro.android.epclient.web.data.Account;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class VehicleDetailsSaveAction implements Function0 {
    public final VehicleDetailsViewModel viewModel;
    public final String origin;
    public final TrackingCallbacks trackingCallbacks;
    public final MutableState uiState;

    public VehicleDetailsSaveAction(VehicleDetailsViewModel viewModel, MutableState mutableValue, TrackingCallbacks trackingCallbacks, String str) {
        this.viewModel = viewModel;
        this.uiState = mutableValue;
        this.trackingCallbacks = trackingCallbacks;
        this.origin = str;
    }

    @Override
    public final Object invoke() {
        // The state is read when the action runs, not at construction, so the latest car and
        // account are used.
        State composeState = this.uiState;
        CarState2 carState2 = ((VehicleDetailsUiState2) composeState.getValue()).carState;
        // A null carState yields a null car, and that null is passed on to the view model.
        Car car = carState2 != null ? carState2.car : null;
        Account account = ((VehicleDetailsUiState2) composeState.getValue()).account;
        // A fresh retry action is built on every call, with first argument 1, the tracking
        // callbacks and the origin.
        RetryAccountCreationAction retryAccountCreationAction = new RetryAccountCreationAction(1, this.trackingCallbacks, this.origin);
        this.viewModel.deactivateCameraPark(car, account, retryAccountCreationAction);
        return Unit.INSTANCE;
    }
}
