/*
 * Derives the duration screen state from the selected vehicle. Each vehicle emission triggers a
 * durations fetch for that vehicle, the chosen parking area and the optional parking space, and
 * the result becomes a one-shot navigation command. PolicyDurationMapperImpl first maps the
 * repository response to a DurationState, and each DurationState subtype is then translated into a
 * DurationNavigation. Missing inputs and failed fetches stop early with NoDataDismissFlow or Error
 * instead of a command. The flow is shared as a StateFlow in the given scope and starts right
 * away.
 */
package net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parkbyorderrepo.durations.AreaDurationsFetcher
import kotlinx.coroutines.CoroutineScope
import unnamed.DurationOptionsState
import unnamed.DurationsResponse
import unnamed.LoadState
import unnamed.NavKey
import unnamed.StateProvider6
import unnamed.ParkByOrderRouterAdapter
import unnamed.ParkByOrderSession
import unnamed.ParkByOrderVehicle
import unnamed.ParkingRequest3
import unnamed.RequestResult
import unnamed.SingleEvent
import kotlinx.coroutines.flow.StateFlow
import unnamed.ViewStateProvider3

class DurationOptionsHandlerImpl(
    vehicleUserChoice: ViewStateProvider3,
    private val sharedViewModelScope: CoroutineScope,
    private val durationsRepo: AreaDurationsFetcher,
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    private val trackingHelper: ParkByOrderSession,
    private val parkByOrderFlowTypeChooser: PolicyDurationMapperImpl,
    private val parkingSpaceUserChoice: ParkByOrderSession,
) : StateProvider6 {
    
    /**
     * mapLatest cancels a fetch that is still running when a new vehicle arrives, so only the
     * newest vehicle's result is emitted. Parking area and space are read at that moment and are
     * not observed, so changing them alone does not trigger a new fetch. stateIn with Eagerly
     * starts collecting at once and begins with Loading and no command.
     */
    override val state: StateFlow<DurationOptionsState?> =
        vehicleUserChoice.viewState.mapLatest { selectedVehicle ->
            val parkingArea = parkingAreaUserChoice.getOptionalValue()
            val selectedParkingSpaceId = parkingSpaceUserChoice.observeParkingSpace().value

            // A missing parking space is allowed and passed on as null; only the vehicle and the
            // area are required.
            if (selectedVehicle == null || parkingArea == null) {
                // DurationOptionsLoadingContent reacts to NoDataDismissFlow by calling its onRetry
                // callback from a LaunchedEffect.
                return@mapLatest DurationOptionsState(LoadState.NoDataDismissFlow, null)
            }

            // Fetch durations for the selected vehicle and parking area
            val durationsData = fetchDurationsData(
                vehicle = selectedVehicle,
                parkingArea = parkingArea,
                parkingSpaceId = selectedParkingSpaceId,
                
            )
            
            if (durationsData == null) {
                // Error shows the unavailable-durations reason content and carries no navigation
                // command.
                return@mapLatest DurationOptionsState(LoadState.Error, null)
            }
            
            // Map durations data to DurationState and then to DurationNavigation
            val policyDurationState = parkByOrderFlowTypeChooser.map(durationsData)

            val navigation = when (policyDurationState) {
                is DurationState.PolicyDurationState.NoAvailableDurations -> 
                    DurationNavigation.NavigateToNoParkingAllowed(policyDurationState.policyNoParkingReason)
                
                is DurationState.PolicyDurationState.MultiPolicy -> 
                    DurationNavigation.NavigateToMultiPolicy(policyDurationState.policies)
                
                is DurationState.PolicyDurationState.PolicyAsBuyTime -> 
                    DurationNavigation.NavigateToPolicyBuyTimeOptions(
                        policyDurationState.policyInfo, 
                        policyDurationState.timeComponents
                    )
                
                is DurationState.PolicyDurationState.SinglePolicy -> 
                    DurationNavigation.NavigateToSinglePolicy(policyDurationState.policy)
                
                is DurationState.TimeBased -> {
                    // Only the time-based case records its options on the session before
                    // navigating.
                    trackingHelper.setTimeBasedOptions(policyDurationState.timeBasedOptions)
                    DurationNavigation.NavigateToTimeBasedOptions(policyDurationState.timeBasedOptions)
                }
                
                is DurationState.BuyTime -> 
                    DurationNavigation.NavigateToBuyTimeOptions(policyDurationState.buyTimeOptions)
                
                is DurationState.MultiTariff -> 
                    DurationNavigation.NavigateToMultiTariffOptions(
                        policyDurationState.timeBasedOptions,
                        policyDurationState.buyTimeOptions
                    )
            }
            
            // Even on success the load state stays Loading, so the loading content remains visible
            // while the navigation command is consumed.
            DurationOptionsState(
                loadOptionsState = LoadState.Loading,
                navigationCommand = SingleEvent(navigation),
            )
        }.stateIn(
            sharedViewModelScope,
            SharingStarted.Eagerly,
            DurationOptionsState(LoadState.Loading, null)
        )

    /**
     * Builds the durations request from the vehicle, the area and the space, and returns the
     * response data or null.
     */
    private suspend fun fetchDurationsData(
        vehicle: ParkByOrderVehicle,
        parkingArea: NavKey,
        parkingSpaceId: String?,
    ): DurationsResponse? {
        val locationId = parkingArea.id
        // A null tariff module or state code is sent as an empty string, while a null parking
        // space id is sent as null.
        val tariffCalculatorModule = parkingArea.tariffCalculatorModule ?: ""
        val carStateCode = vehicle.carStateCode ?: ""

        val parkingRequest = ParkingRequest3(
            parkingAreaId = locationId,
            carLicenseNumber = vehicle.licensePlate,
            carCountryCode = vehicle.countryCode,
            carStateCode = carStateCode,
            parkingSpotNumber = parkingSpaceId,
            tariffCalculatorModule = tariffCalculatorModule
        )
        // Only Success yields data, and every other result returns null, which the caller
        // maps to Error.
        return when (val result: RequestResult<DurationsResponse> = 
            durationsRepo.fetchAreaDurations(parkingRequest)) {
            is RequestResult.Success -> result.data
            else -> null
        }
    }
}
