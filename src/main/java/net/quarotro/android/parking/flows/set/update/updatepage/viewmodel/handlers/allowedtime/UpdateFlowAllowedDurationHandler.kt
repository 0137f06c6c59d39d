/*
 * Fetches, once per instance, the minimum and maximum allowed parking durations for the parking in
 * the input data and publishes them as a state flow. The flow starts eagerly in the shared scope
 * with Loading and then emits a single Data result from fetchAllowedMinutes. That method builds a
 * request from the parking, asks the repository, and turns the returned absolute timestamps into
 * millisecond offsets from the clock. A missing timestamp or a response that is not Timestamps
 * falls back to a fixed default.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.allowedtime

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import unnamed.AllowedTimeRequest
import unnamed.DataLoadState
import unnamed.UpdateSetParkingFlowContract
import unnamed.UiStateProvider
import unnamed.roundToMinute
import unnamed.toEpochMillis

class UpdateFlowAllowedDurationHandler(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    private val inputData: UpdateSetParkingFlowContract.InputData,
    private val sharedViewModelScope: CoroutineScope,
    clock: Clock,
) : UiStateProvider {
    /**
     * Read once at construction, so both offsets are measured from this instant and not from when
     * the fetch completes.
     */
    val clockMillis = clock.toEpochMillis()
    override val state: StateFlow<DataLoadState> = flow<DataLoadState> {
        emit(fetchAllowedMinutes())
    }.stateIn(sharedViewModelScope, SharingStarted.Eagerly, DataLoadState.Loading)

    private suspend fun fetchAllowedMinutes(): DataLoadState.Data {
        val request = inputData.run {
            AllowedTimeRequest(
                parkingAreaId = parking.areaId,
                parkingUserId = parking.parkingUserId,
                parkingType = parking.parkingType.toString(),
                countryCode = parking.carCountryCode.orEmpty(),
                licensePlate = parking.carLicensePlate,
                asTimestamp = true,
                startDate = parking.startTime,
            )
        }

        // Fallbacks when no timestamps are available: one minute and 365 days
        val defaultMin = 60_000L
        val defaultMax = 365L * 24 * 60 * 60 * 1000

        val response = allowedTimeRepo.fetchAllowedMinutes(request)
        val min = when(response){
            is AllowedTimeState.Timestamps ->  response.minTimestamp?.minus(clockMillis)
            else -> null
        } ?: defaultMin
        // A minimum timestamp already in the past gives a negative offset, which is clamped to 0.
        // For example, minTimestamp 30_000 ms before clockMillis becomes 0.
        val roundedMin = min.coerceAtLeast(0).roundToMinute()
        val max = when(response){
            is AllowedTimeState.Timestamps -> response.maxTimestamp?.minus(clockMillis)
            else -> null
        } ?: defaultMax

        // A maximum below the rounded minimum is raised to it, and a maximum above 365 days is
        // capped at defaultMax, before rounding.
        return DataLoadState.Data(
            roundedMin,
            max
                .coerceIn(roundedMin, defaultMax)
                .roundToMinute()
        )
    }
}
