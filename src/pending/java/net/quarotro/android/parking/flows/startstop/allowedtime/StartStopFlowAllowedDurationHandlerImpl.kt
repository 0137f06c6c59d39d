package net.quarotro.android.parking.flows.startstop.allowedtime

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.AccountSelection
import unnamed.AllowedTimeRequest
import kotlinx.coroutines.CoroutineScope
import unnamed.DataLoadState
import unnamed.ParkingAreaProvider
import unnamed.NavigationController
import kotlinx.coroutines.flow.StateFlow
import unnamed.UiStateProvider
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.roundToMinute

class StartStopFlowAllowedDurationHandlerImpl(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    resultHandler: NavigationController,
    private val accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    private val parkingAreaInput: ParkingAreaProvider,
    private val sharedViewModelScope: CoroutineScope,
) : UiStateProvider {
    /**
     * Starts eagerly in the shared scope and fetches once, emitting Loading until the single
     * result arrives.
     */
    private val allowedDuration =
        flow { emit(fetchAllowedMinutes()) }
            .stateIn(sharedViewModelScope, SharingStarted.Eagerly, DataLoadState.Loading)

    private suspend fun fetchAllowedMinutes(): DataLoadState {
        // Reads the current vehicle and account snapshots once, so later changes do not refetch.
        val selectedVehicle: Vehicle2? = vehicleUserChoice.uiStateFlow.value
        val parkingArea: ParkingArea = parkingAreaInput.getParkingArea()
        val account = accountUserChoice.selectedAccount.value
        val allowedTimeResult =
            allowedTimeRepo.fetchAllowedMinutes(
                AllowedTimeRequest(
                    parkingAreaId = parkingArea.id,
                    parkingUserId = account?.parkingUserId ?: 0,
                    parkingType = parkingArea.parkingTypes?.firstOrNull().toString(),
                    countryCode = selectedVehicle?.countryCode ?: "",
                    licensePlate = selectedVehicle?.licenseNumber ?: "",
                    asTimestamp = false,
                    startDate = null
                )
            )
        // Any result other than Durations falls back to the full range of 0 to 365 days.
        val allowedDuration = allowedTimeResult as? AllowedTimeState.Durations
        val min = allowedDuration?.minDurationMillis ?: 0L
        // Upper bound of 365 days in milliseconds
        val max = allowedDuration?.maxDurationMillis ?: 31_536_000_000L
        // A negative minimum from the repo is raised to 0 before rounding.
        val boundedMin = min.coerceAtLeast(0)
        val roundedMin = boundedMin.roundToMinute()
        // The maximum is kept between the rounded minimum and 365 days, so the range never
        // inverts; e.g. min 90,000 ms with max 30,000 ms gives max equal to the rounded min.
        val boundedMax = max.coerceIn(roundedMin, 31_536_000_000L)
        val roundedMax = boundedMax.roundToMinute()
        return DataLoadState.Data(roundedMin, roundedMax)
    }

    override val state: StateFlow<DataLoadState>
        get() = allowedDuration

}
