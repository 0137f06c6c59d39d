/*
 * Loads the minimum and maximum parking durations allowed for the current vehicle, account,
 * parking area and parking type. It publishes them as a StateFlow that starts as Loading and then
 * holds Data. The request is made lazily, once the flow gains a subscriber in the shared
 * view-model scope. The minDuration and maxDuration properties read the latest Data back out of
 * that flow.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.allowedtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl
import unnamed.AccountProvider
import unnamed.AllowedDurationFlowBuilder
import unnamed.AllowedTimeRequest
import unnamed.DataLoadState
import unnamed.MarkerInterface3
import unnamed.NavigationController
import unnamed.ParkingTypeProvider
import unnamed.UiStateProvider
import unnamed.VehicleProvider
import unnamed.roundToMinute

internal class WheelParkingFlowDurationHandlerImpl(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    private val vehicleProvider: VehicleProvider,
    private val accountProvider: AccountProvider,
    private val parkingAreaProvider: ParkingAreaProviderImpl,
    private val parkingTypeProvider: ParkingTypeProvider,
    allowedResultHandler: NavigationController,
    private val sharedViewModelScope: CoroutineScope,
) : UiStateProvider, MarkerInterface3 {

    /**
     * With WhileSubscribed, the fetch runs only while someone collects. A collector arriving after
     * it stopped runs the fetch again, and state.value keeps the last result in between.
     */
    override val state: StateFlow<DataLoadState> = AllowedDurationFlowBuilder {
        emit(fetchAllowedMinutes())
    }.stateIn(
        scope = sharedViewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DataLoadState.Loading
    )

    // The last loaded bounds (none yet: 0), as the end-time picker's range reads them.
    override val minDuration: Long
        get() = (state.value as? DataLoadState.Data)?.min ?: 0L
    override val maxDuration: Long
        get() = (state.value as? DataLoadState.Data)?.max ?: 0L

    /**
     * The request is rebuilt from the providers on every run, so a new run picks up the vehicle
     * and account current at that moment.
     */
    private suspend fun fetchAllowedMinutes(): DataLoadState {
        val vehicleDataStore = vehicleProvider.vehicle()
        val accountDataStore = accountProvider.getAccount()
        // Throws IllegalStateException when no area value has been stored yet, so that run emits
        // no Data.
        val parkingAreaDataStore =
            checkNotNull(parkingAreaProvider.parkingAreaDataStorage.value) { "Parking area has to be provided" }
        val parkingTypeDataStore = parkingTypeProvider.parkingType
        val allowedTimeRequest = AllowedTimeRequest(
            parkingAreaId = parkingAreaDataStore.areaId,
            parkingUserId = accountDataStore.parkingUserId,
            parkingType = parkingTypeDataStore.toString(),
            countryCode = vehicleDataStore.countryCode,
            licensePlate = vehicleDataStore.licensePlate,
            asTimestamp = false,
        )

        // Any other AllowedTimeState becomes null here and falls back to the defaults below.
        val allowedDurations =
            allowedTimeRepo.fetchAllowedMinutes(allowedTimeRequest) as? AllowedTimeState.Durations
        // Example, before rounding: with no Durations, min is 0 and max is 31_536_000_000 ms. With
        // min 600_000 and max 300_000, max is raised to 600_000, so it never falls below min. A
        // negative min becomes 0.
        val minDuration =
            (allowedDurations?.minDurationMillis ?: 0L).coerceAtLeast(0L).roundToMinute()
        // Upper bound is 365 days in milliseconds.
        val maxDuration = (allowedDurations?.maxDurationMillis ?: 31_536_000_000L)
            .coerceIn(minDuration, 31_536_000_000L).roundToMinute()
        return DataLoadState.Data(minDuration, maxDuration)
    }
}
