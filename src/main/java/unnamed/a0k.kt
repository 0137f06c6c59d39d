/*
 * View model for a vehicle details screen that holds its UI state in a state flow. Assigning
 * registrationNumber starts a coroutine in the view model scope that runs
 * VehicleDetailsScreenLambda with this model and the new number. onClose either clears an error
 * state or asks the navigator to close the page.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.quarotro.android.camerapark.vehicledetails.VehicleDetailsScreenLambda

class CarViewModel(
    private val tracker: PaymentAnalyticsTracker,
    internal val carRepo: CarRepository,
    internal val accountRepo: AccountStore,
    internal val vehicleRegionLpnHelper: CarEligibility
) : ViewModel() {
    /**
     * This is internal rather than private so that code outside this class that receives the model
     * can update the state.
     */
    internal val mutableState: MutableStateFlow<VehicleDetailsUiState> = MutableStateFlow(
        VehicleDetailsUiState()
    )
    val state: StateFlow<VehicleDetailsUiState> = mutableState.asStateFlow()

    /** The car the page shows: setting it loads the car and its camera-park account. */
    var registrationNumber: String = ""
        set(value) {
            field = value
            viewModelScope.launch(block = VehicleDetailsScreenLambda(this, value))
        }

    /** Back: an error shown is dismissed first; otherwise the page closes. */
    fun onClose(state: VehicleDetailsUiState, navigation: VehicleDetailsNavigator) {
        if (state.uiLogicState == ViewState2.ErrorState) {
            mutableState.update { it.copy(uiLogicState = ViewState2.DefaultState) }
        } else {
            navigation.dismissPage()
        }
    }
}
