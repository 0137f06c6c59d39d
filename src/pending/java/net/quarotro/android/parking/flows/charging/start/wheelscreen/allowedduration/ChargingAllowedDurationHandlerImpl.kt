package net.quarotro.android.parking.flows.charging.start.wheelscreen.allowedduration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.allowedtimerepo.AllowedTimeRepo
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl

import unnamed.AccountSelector
import unnamed.AllowedDurationFlowBuilder
import unnamed.AllowedTimeRequest
import unnamed.DataLoadState
import unnamed.ResultHandler
import unnamed.VehicleUserChoice
import unnamed.roundToMinute

class ChargingAllowedDurationHandlerImpl(
    private val allowedTimeRepo: AllowedTimeRepo,
    resultHandler: ResultHandler,
    private val accountUserChoice: AccountSelector,
    private val vehicleUserChoice: VehicleUserChoice,
    private val parkingAreaInput: ParkingAreaIdInputImpl,
    private val sharedViewModelScope: CoroutineScope
) : AllowedDurationFlowBuilder {

    /**
     * Eagerly shared in the view model scope, so the fetch starts at construction and runs once;
     * collectors see Loading until it finishes.
     */
    private val allowedDurationFlow: StateFlow<DataLoadState> = flow {
        emit(fetchAllowedMinutes())
    }.stateIn(sharedViewModelScope, SharingStarted.Eagerly, DataLoadState.Loading)

    override fun allowedDuration(): StateFlow<DataLoadState> = allowedDurationFlow
    private suspend fun fetchAllowedMinutes(): DataLoadState {
        // Reads the current values once; later changes to vehicle, area or account do not trigger
        // a new fetch.
        val vehicle = vehicleUserChoice.uiStateFlow.value
        val parkingArea = parkingAreaInput.getParkingArea()
        val account = accountUserChoice.selectedAccount.value
        val request = AllowedTimeRequest(
            parkingArea.areaId,
            account?.parkingUserId ?: 0L,
            parkingArea.parkingTypes?.firstOrNull().toString(),
            vehicle?.countryCode ?: "",
            vehicle?.licenseNumber ?: "",
            false,
            null
        )

        allowedTimeRepo.getAllowedTime(request).let { result ->
            val details = result as? AllowedTimeState.Durations
            val min = roundToMinute(
                (details?.minDurationMillis
                    ?: 0L).coerceAtLeast(0L)
            )
            // Max is kept between min and one year (365 × 24 × 60 × 60 × 1000 = 31,536,000,000
            // ms), so max never falls below min.
            val max = roundToMinute(
                (details?.maxDurationMillis
                    ?: (365L * 24 * 60 * 60 * 1000))
                    .coerceIn(min, 365L * 24 * 60 * 60 * 1000)
            )
            return DataLoadState.LoadedRange(min, max)
        }
    }
}
