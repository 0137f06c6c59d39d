/*
 * Emits a tick as soon as it is collected, then one after each delay, until the collector is
 * cancelled.
 */
package net.quarotro.android.parking.flows.common.time

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun timerFlow(
    delay: Long,
): Flow<Unit> {
    return flow {
        emit(Unit)
        while (true) {
            // The delay is in milliseconds.
            delay(delay)
            emit(Unit) // Emit an update signal
        }
    }
}
