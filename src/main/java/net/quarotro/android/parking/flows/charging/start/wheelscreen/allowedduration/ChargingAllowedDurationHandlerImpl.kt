/*
 * Loads the allowed parking-duration bounds for the current area, vehicle and account once, and
 * exposes them as a state flow plus minimum and maximum getters. The fetch starts eagerly in the
 * shared scope when the handler is built, so state is Loading until the single Data emission
 * arrives and then keeps that value.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen.allowedduration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl

import unnamed.AccountSelection
import unnamed.ScreenContent3
import unnamed.AllowedTimeRequest
import unnamed.DataLoadState
import unnamed.NavigationController
import unnamed.VehicleUserChoice
import unnamed.roundToMinute

class ChargingAllowedDurationHandlerImpl(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    resultHandler: NavigationController,
    private val accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    private val parkingAreaInput: ParkingAreaIdInputImpl,
    private val sharedViewModelScope: CoroutineScope
) : ScreenContent3 {

    private val allowedDurationFlow: StateFlow<DataLoadState> = flow {
        emit(fetchAllowedMinutes())
    }.stateIn(sharedViewModelScope, SharingStarted.Eagerly, DataLoadState.Loading)

    override val state: StateFlow<DataLoadState> = allowedDurationFlow

    // The last loaded bounds (none yet: 0), as the end-time picker's range reads them.
    override val minDuration: Long
        get() = (state.value as? DataLoadState.Data)?.min ?: 0L
    override val maxDuration: Long
        get() = (state.value as? DataLoadState.Data)?.max ?: 0L
    private suspend fun fetchAllowedMinutes(): DataLoadState {
        // These inputs are snapshots taken when the fetch starts, so later vehicle or account
        // changes send no new request.
        val vehicle = vehicleUserChoice.uiStateFlow.value
        val parkingArea = parkingAreaInput.parkingArea
        val account = accountUserChoice.selectedAccount.value
        val request = AllowedTimeRequest(
            parkingArea.id,
            account?.parkingUserId ?: 0L,
            parkingArea.parkingTypes?.firstOrNull().toString(),
            vehicle?.countryCode ?: "",
            vehicle?.licenseNumber ?: "",
            false,
            null
        )

        // Any result other than Durations still yields Data, with min 0 and max one year, so this
        // state never becomes an error.
        allowedTimeRepo.fetchAllowedMinutes(request).let { result ->
            val details = result as? AllowedTimeState.Durations
            val min = (details?.minDurationMillis
                    ?: 0L).coerceAtLeast(0L).roundToMinute()
            // For example, a two-year max is cut to 365 days (31,536,000,000 ms), and a max below
            // min is raised to min.
            val max = (details?.maxDurationMillis
                    ?: (365L * 24 * 60 * 60 * 1000))
                    .coerceIn(min, 365L * 24 * 60 * 60 * 1000).roundToMinute()
            return DataLoadState.Data(min, max)
        }
    }
}
