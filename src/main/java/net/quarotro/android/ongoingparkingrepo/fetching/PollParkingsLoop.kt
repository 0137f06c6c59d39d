package net.quarotro.android.ongoingparkingrepo.fetching

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OngoingParking
import unnamed.OngoingParkingFetchScheduler
import unnamed.TimeoutConfig

/**
 * Polls the ongoing parkings API at adaptive intervals.
 * Fetches immediately on entry, then schedules subsequent polls based on
 * the app foreground state and the earliest expiring parking.
 */
internal suspend fun FlowCollector<Result<List<OngoingParking>>>.pollParkings(
    scheduler: OngoingParkingFetchScheduler,
    foreground: Boolean,
) {
    var result = scheduler.fetcher.fetchParkings()

    while (true) {
        val now = scheduler.clock.now().toEpochMilliseconds()
        val baseTimeout =
            if (foreground) TimeoutConfig.shortTimeoutMillis
            else TimeoutConfig.longTimeoutMillis

        // A failed fetch gives no parking deadline, so only the base timeout applies.
        val earliestParkingTimeout = result.getOrNull()
            ?.fold(Long.MAX_VALUE) { acc, it ->
                min(
                    acc,
                    max(0L, it.endTime - now)
                )
            }
            ?: Long.MAX_VALUE
        // Example: base 30000 ms and a parking ending in 5000 ms give a 5000 ms wait.
        val nextTimeout = min(baseTimeout, earliestParkingTimeout)

        // Emitting after computing the timeout keeps now close to the fetch time for the deadline
        // calculation.
        emit(result)
        delay(nextTimeout)

        result = scheduler.fetcher.fetchParkings()
    }
}
