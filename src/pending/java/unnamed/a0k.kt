package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel

class CarViewModel(
    private val tracker: PaymentAnalyticsTracker,
    internal val carRepo: CarRepository,
    internal val accountRepo: AccountRepository,
    internal val vehicleRegionLpnHelper: CarEligibility
) : ViewModel() {
    /**
     * Starts from a default state; only this class can write to it.
     */
    private val _state: MutableStateFlow<VehicleDetailsUiState> = MutableStateFlow(
        VehicleDetailsUiState()
    )
    /**
     * Read-only view so observers cannot change the state.
     */
    val state: StateFlow<VehicleDetailsUiState> = _state.asStateFlow()

}
