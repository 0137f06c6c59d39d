/*
 * Builds the allowed range for changing an ongoing parking's end time. The handler asks the
 * repository once for allowed time and turns the answer into a minimum and maximum in
 * milliseconds. It publishes the result as a StateFlow that starts as Loading and becomes Data
 * after the single emission. Because sharing is Eager, the request starts in sharedViewModelScope
 * when the handler is constructed, not when something first subscribes. The maximum is measured
 * from startMillis, so it is a span counted from creation.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime

import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.allowedtimerepo.AllowedTimeState
import unnamed.AllowedTimeRequest
import unnamed.DataLoadState
import unnamed.UpdateStartStopFlowScope
import unnamed.UiStateProvider
import unnamed.roundToMinute
import unnamed.toEpochMillis

class UpdateFlowAllowedDurationHandler(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    private val inputData: UpdateStartStopFlowScope.OngoingParkingArg,
    private val sharedViewModelScope: CoroutineScope,
    clock: Clock,
) : UiStateProvider {

    /**
     * Declared above allowedDuration so it is already set when the eager fetch below starts and
     * subtracts it.
     */
    val startMillis = clock.toEpochMillis() // when the handler was created

    /**
     * The flow emits exactly once, so after loading the state never changes again for this handler
     * instance.
     */
    val allowedDuration: StateFlow<DataLoadState> = flow<DataLoadState> {
        emit(fetchAllowedMinutes())
    }
        .stateIn(sharedViewModelScope, SharingStarted.Eagerly, DataLoadState.Loading)

    /**
     * Exposes the same StateFlow through UiStateProvider; no separate state is kept.
     */
    override val state: StateFlow<DataLoadState>
        get() = allowedDuration

    private suspend fun fetchAllowedMinutes(): DataLoadState.Data {
        val parking = inputData.ongoingParking
        // A null car country code is sent as an empty string rather than null.
        val countryCode = parking.carCountryCode.orEmpty()
        val request = AllowedTimeRequest(
            parking.areaId,
            parking.parkingUserId,
            parking.parkingType.toString(),
            countryCode,
            parking.carLicensePlate,
            true,
            parking.startTime,
        )

        val result = allowedTimeRepo.fetchAllowedMinutes(request)

        val min = 0L.coerceAtLeast(0L).roundToMinute()

        // Without a known end timestamp the maximum falls back to one year
        val maxMillis = when (val maxInstant = result.maxInstantOrNull()) {
            // Otherwise the maximum is the repo's max timestamp minus startMillis, a span counted
            // from creation, so the latest end is startMillis plus this span.
            null -> 365.days.inWholeMilliseconds
            else -> maxInstant - startMillis
        }

        // Example: a max timestamp 2 hours after startMillis gives 7,200,000 ms. A timestamp
        // before startMillis gives a negative span that is raised to min. More than a year is
        // capped at 31,536,000,000 ms.
        val max = maxMillis
            .coerceIn(min, 365.days.inWholeMilliseconds)
            .roundToMinute()

        return DataLoadState.Data(
            min,
            max,
        )
    }

    /**
     * Any AllowedTimeState other than Timestamps yields null, which selects the one-year fallback
     * above.
     */
    fun AllowedTimeState.maxInstantOrNull(): Long? {
        return (this as? AllowedTimeState.Timestamps)?.maxTimestamp
    }
}
