package net.quarotro.android.parkingrepo.analytics

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Analytics are sent without any retry policy.
 * If any of this analytics is taking too much time, the coroutine will be canceled after 1s
 */
internal suspend fun ParkingRepoTrackingImpl.sendAsyncEventWithTimeout(block: suspend () -> Unit) {
    try {
        // The limit is in milliseconds, so a block running past one second is cancelled.
        withTimeout(1000) {
            block()
        }
    } catch (e: TimeoutCancellationException) {
        // Only the timeout is caught and logged. Any other exception from the block still reaches
        // the caller.
        logger.error("Parking Repo Tracker, tracking timeout", e)
    }
}
