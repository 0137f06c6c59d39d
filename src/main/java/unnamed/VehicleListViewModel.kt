package unnamed

import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.camerapark.mit.MitPaymentMethodHandlerImpl
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.impl.CarRepositoryImpl

/**
 * The redesigned camera-park vehicle list's view model.
 * (The first commit's CarSelectionViewModel; its compiled coroutine is named
 * VehicleListViewModel$getVehicles$1 and the page names it VehicleListViewModel. Its state is the page's
 * VehicleListUiState2; the loads, the MIT check and the error reset are written from the page's calls, as the first
 * flow's vehicle list (CarsViewModel, VehicleListScreenContent) loads the same cars and accounts.)
 */
class VehicleListViewModel(
    private val carRepo: CarRepository,
    private val accountRepo: AccountStore,
    private val vehicleRegionLpnHelper: CarEligibility,
    internal val tracker: PaymentAnalyticsTracker,
    private val mitPaymentMethodHandler: MitPaymentMethodHandlerImpl,
    val featureToggles: KeyValueStore,
    flavor: BrandProvider,
) : ViewModel() {

    /**
     * Starts in the loading state with no vehicles or accounts.
     */
    internal val state = MutableStateFlow(
        value = VehicleListUiState2(
            uiLogicState = LoadState6.Loading,
            brand = flavor.getBrand(),
        )
    )
    /**
     * Public read-only view; only this class updates state.
     */
    val stateFlow = state.asStateFlow()
    val uiState = stateFlow

    /** The account's cars, sorted default first, each with its region checks. */
    fun getVehicles() {
        viewModelScope.launch {
            carRepo.vehiclesFlow.collect { vehicles ->
                state.update {
                    it.copy(
                        vehicleList = vehicles.sortedWith(CarRepositoryImpl.DefaultFirstComparator()).map { car ->
                            CarState2(
                                car = car,
                                needsRegionUpdate = vehicleRegionLpnHelper.isEligible(car),
                                needsRegionUpdateBeforeEnablingAnpr = vehicleRegionLpnHelper.isRestricted(car),
                            )
                        },
                        uiLogicState = LoadState6.Default,
                    )
                }
            }
        }
    }

    /** The user's accounts. */
    fun getAccounts() {
        viewModelScope.launch {
            accountRepo.accountsFlow().collect { accounts ->
                state.update { it.copy(allAccounts = accounts, uiLogicState = LoadState6.Default) }
            }
        }
    }

    /** Whether the account has a payment method camera parking takes. */
    fun checkMitPaymentMethods() {
        viewModelScope.launch {
            val supported = mitPaymentMethodHandler.hasAnySupportedPaymentMethods()
            state.update { it.copy(hasAnySupportedPaymentMethods = supported) }
        }
    }

    /** Back to the default state (the error is dismissed). */
    fun clearError() {
        state.update { it.copy(uiLogicState = LoadState6.Default) }
    }
}
