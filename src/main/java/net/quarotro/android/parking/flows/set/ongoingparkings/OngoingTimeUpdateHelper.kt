/*
 * Calls onHit at once, then again after each interval milliseconds, re-reading endTimestamp on
 * every pass, until that end time is no longer ahead of the clock.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings

import kotlinx.coroutines.delay
import kotlin.time.Clock
import unnamed.toEpochMillis

class OngoingTimeUpdateHelper(
    private val clock: Clock,
) {

    suspend fun trackTimeAndRefresh(
        interval: Long,
        endTimestamp: () -> Long,
        onHit: suspend () -> Unit
    ) {
        var endTime = endTimestamp.invoke()
        onHit()
        while (endTime - clock.toEpochMillis() > 0) {
            delay(interval)
            endTime = endTimestamp.invoke()
            onHit()
        }
    }

}
