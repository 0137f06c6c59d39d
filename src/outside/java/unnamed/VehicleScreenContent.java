/*
 * Composable lambda that shows the add-or-edit vehicle screen. It passes the captured view state,
 * scroll behavior, text and callbacks, plus the camera-parking terms callback taken from the view
 * model scope.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;

public final class VehicleScreenContent implements Function2 {
    public final AddEditVehicleScreenViewModel.ViewState2 viewState;
    public final ViewModelScope viewModelScope;
    public final TopAppBarScrollBehavior scaffoldState;
    public final String text;
    public final VehicleManagementCallbacks2 callbacks;

    /**
     * The scroll behavior is kept in the field named scaffoldState and passed as the screen's
     * third argument.
     */
    public VehicleScreenContent(AddEditVehicleScreenViewModel.ViewState2 viewState2, ViewModelScope viewModelScope, TopAppBarScrollBehavior scaffoldLayoutState, String text, VehicleManagementCallbacks2 vehicleManagementCallbacks2) {
        this.viewState = viewState2;
        this.viewModelScope = viewModelScope;
        this.scaffoldState = scaffoldLayoutState;
        this.text = text;
        this.callbacks = vehicleManagementCallbacks2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // The screen is drawn unless changed & 3 equals 2 and the composer chooses to skip to the
        // group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The terms callback is fetched each time the body runs, not at construction, so the
            // screen gets whatever the scope returns at that moment.
            Function0<Unit> cameraParkingTermsAndConditionCallback = this.viewModelScope.getCameraParkingTermsAndConditionCallback();
            // The stored view state, scroll behavior, text and callbacks go to the screen
            // unchanged, with changed flags 0.
            AddEditVehicleScreenKt.AddEditVehicleScreen(this.viewState, cameraParkingTermsAndConditionCallback, this.scaffoldState, this.text, this.callbacks, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
