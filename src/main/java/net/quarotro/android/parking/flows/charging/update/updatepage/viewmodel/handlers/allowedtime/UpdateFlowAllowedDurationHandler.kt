/*
 * Works out the shortest and longest duration, in milliseconds rounded by roundToMinute, that a
 * charging update may run, counted from when this handler was built. The state starts as Loading
 * and, on its first collection, runs one repository request built from the session info, then
 * emits Data with the two bounds. Timestamps from the repository become offsets from
 * createdAtMillis, with fallbacks where a limit is missing.
 */
package net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime

import kotlin.time.Clock
import unnamed.toEpochMillis
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import unnamed.AllowedTimeRequest
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import unnamed.DataLoadState
import unnamed.UiStateProvider
import unnamed.UpdateChargingFlow
import unnamed.roundToMinute

class UpdateFlowAllowedDurationHandler(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    private val inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
    private val sharedViewModelScope: CoroutineScope,
    clock: Clock,
) : UiStateProvider {

    /**
     * Read once at construction, so both bounds are measured from this instant even when the fetch
     * runs later.
     */
    val createdAtMillis = clock.toEpochMillis()

    override val state: StateFlow<DataLoadState> =
        flow {
            emit(fetchAllowedMinutes())
        }.stateIn(sharedViewModelScope, SharingStarted.Lazily, DataLoadState.Loading)

    private suspend fun fetchAllowedMinutes(): DataLoadState =
        with(inputData.chargingSessionInfo) {
            // Null area, country and plate become 0 and empty strings; asTimestamp matches the
            // Timestamps result read below.
            val request = AllowedTimeRequest(
                parkingAreaId = areaId ?: 0L,
                parkingUserId = parkingUserId,
                parkingType = OngoingParkingType.NORMAL_TIME.toString(),
                countryCode = carCountryCode ?: "",
                licensePlate = carLicensePlate ?: "",
                asTimestamp = true,
                startDate = startDate,
            )
            // Any other result type turns into null here, which sends both bounds to their
            // fallbacks.
            val allowedTimes = allowedTimeRepo.fetchAllowedMinutes(request) as? AllowedTimeState.Timestamps
            // Without limits from the repository, the range falls back to one minute up to one year.
            val minTimestamp = allowedTimes?.minTimestamp
            val minDurationMillis = minTimestamp?.let { minValue -> minValue - createdAtMillis } ?: 60.seconds.inWholeMilliseconds
            // A minimum already in the past clamps to 0; for example, a min timestamp 30 s before
            // creation gives -30000, then 0.
            val minDuration = minDurationMillis.coerceAtLeast(0).roundToMinute()

            val maxTimestamp = allowedTimes?.maxTimestamp
            val maxDurationMillis = maxTimestamp?.let { maxValue -> maxValue - createdAtMillis } ?: 365.days.inWholeMilliseconds
            // Keeps the max no smaller than the min and no larger than one year; for example, min
            // 120000 with a max offset of 90000 gives 120000.
            val maxDuration = maxDurationMillis
                .coerceIn(minDuration, 365.days.inWholeMilliseconds)
                .roundToMinute()

            DataLoadState.Data(minDuration, maxDuration)
        }
}
