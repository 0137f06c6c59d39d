/*
 * Passes each start signal through an optional wait into watchConditions and keeps collecting
 * until cancelled. Any exception is logged and stops the service.
 */
package net.quarotro.android.parking.ongoingparkingservice.service.impl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun OngoingParkingServiceImpl.listenStartSignal() {
    // flatMapLatest cancels a pending delay or a running watch as soon as a newer signal is
    // emitted, so only the latest signal counts.
    startSignalEmitter.signals
        .flatMapLatest { delay ->
            flow {
                delayIfNeeded(
                    action = delay,
                    collector = this
                )
            }
        }
        .flatMapLatest {
            watchConditions()
        }
        .catch {
            errorRecorder.logExceptionWithMessage("OngoingParkingServiceImpl.listenStartSignal() failed", it)
            stopService()
        }
        .collect()
}
