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
import net.quarotro.android.parking.flows.components.allowedduration.AllowedDuration
import unnamed.AllowedTimeRequest
import unnamed.OngoingParkingCallback
import unnamed.UiStateProvider
import unnamed.roundToMinute
import unnamed.toEpochMillis

/**
 * Supplies the allowed duration range for updating an ongoing parking, measured from when this
 * handler was created.
 */
class UpdateFlowAllowedDurationHandler(
    private val allowedTimeRepo: AllowedTimeRepoImpl,
    private val inputData: OngoingParkingCallback.InputData,
    private val sharedViewModelScope: CoroutineScope,
    clock: Clock,
) : UiStateProvider<AllowedDuration> {

    private val startMillis = clock.toEpochMillis() // when the handler was created

    /**
     * Fetches once; until the result arrives collectors see Loading.
     */
    val allowedDuration: StateFlow<AllowedDuration> = flow<AllowedDuration> {
        emit(fetchAllowedMinutes())
    }
        .stateIn(sharedViewModelScope, SharingStarted.Companion.a, AllowedDuration.Loading)

    override fun getState(): StateFlow<AllowedDuration> {
        return allowedDuration
    }

    private suspend fun fetchAllowedMinutes(): AllowedDuration.Data {
        val parking = inputData.ongoingParking
        val countryCode = parking.carCountryCode.orEmpty()
        val request = AllowedTimeRequest(
            parking.parkingAreaId,
            parking.parkingAreaNo,
            parking.parkingType.toString(),
            countryCode,
            parking.carLicensePlate,
            true,
            parking.id,
        )

        val result = allowedTimeRepo.fetchAllowedMinutes(request)

        // The minimum is always zero, so the user may shorten down to no remaining time.
        val min = 0L.coerceAtLeast(0L).roundToMinute()

        // Without a known end timestamp the maximum falls back to one year
        val maxMillis = when (val maxInstant = result.maxInstantOrNull()) {
            // Otherwise the maximum is the repo's max timestamp minus startMillis, so time passed
            // since creation is not subtracted.
            null -> 365.days.inWholeMilliseconds
            else -> maxInstant - startMillis
        }

        // A max timestamp already in the past gives a negative span, which is lifted to min; e.g.
        // startMillis 1000 and max 400 gives 0.
        val max = maxMillis
            .coerceIn(min, 365.days.inWholeMilliseconds)
            .roundToMinute()

        return AllowedDuration.Data(
            min,
            max,
        )
    }

    /**
     * Only the Timestamps state carries a maximum; every other state yields null.
     */
    fun AllowedTimeState.maxInstantOrNull(): Long? {
        return (this as? AllowedTimeState.Timestamps)?.maxTimestamp
    }
}
