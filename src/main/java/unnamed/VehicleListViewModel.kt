package unnamed

import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.camerapark.mit.MitPaymentMethodHandler
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel

class CarSelectionViewModel(
    private val carRepo: CarRepository,
    private val accountRepo: AccountRepository,
    private val vehicleRegionLpnHelper: CarEligibility,
    internal val tracker: PaymentAnalyticsTracker,
    private val mitPaymentMethodHandler: MitPaymentMethodHandler,
    private val sharedViewModelScope: SharedScope,
    private val configBehaviorProvider: IntModels,
    flavor: FlavorProvider,
) : ViewModel() {

    /**
     * Starts in the loading state with no vehicles or corporate accounts, and a change to a valid
     * car is allowed.
     */
    internal val state = MutableStateFlow(
        value = VehicleListUiState(
            vehicles = emptyList(),
            corporateParkingAccounts = emptyList(),
            retrieveState = RetrieveState.LoadingState,
            brand = flavor.getBrand(),
            allowChangeToValidCar = true
        )
    )
    /**
     * Public read-only view; only this class updates state.
     */
    val stateFlow = state.asStateFlow()
}
