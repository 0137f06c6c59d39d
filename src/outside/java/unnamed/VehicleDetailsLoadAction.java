/*
 * No-argument action that reads the current vehicle details UI state and asks the view model to
 * deactivate camera park for that state's car and account. It reports through a wrapper around the
 * captured result handler and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsViewModel;
import net.quarotro.android.carrepo.api.dto.Car;
import net.quarotro.android.epclient.web.data.Account;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class VehicleDetailsLoadAction implements Function0 {
    public final /* synthetic */ VehicleDetailsViewModel viewModel;
    public final /* synthetic */ MutableState stateHolder;
    public final /* synthetic */ TrackingCallbacks resultHandler;

    public /* synthetic */ VehicleDetailsLoadAction(VehicleDetailsViewModel viewModel, MutableState stateHolder, TrackingCallbacks resultHandler) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke() {
        State stateHolder = this.stateHolder;
        CarState carState = ((VehicleDetailsUiState) stateHolder.getValue()).carState;
        // A null car state passes a null car, and the account comes from a second getValue call.
        Car car = carState != null ? carState.car : null;
        Account account = ((VehicleDetailsUiState) stateHolder.getValue()).acpAccount;
        // The handler is wrapped in LazyValueProvider2 with the argument 3 before it goes to the
        // view model.
        LazyValueProvider2 result = new LazyValueProvider2(this.resultHandler, 3);
        this.viewModel.deactivateCameraPark(car, account, result);
        return Unit.INSTANCE;
    }
}
