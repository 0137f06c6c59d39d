/*
 * Emits false, waits for poller results through ReadyStateWatcher, then emits true.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.withTimeoutOrNull
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyTimeoutEmitter(
    private val repository: OngoingParkingRepo,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
        // Waits at most 15 seconds for the repository to report poller results.
        withTimeoutOrNull(15_000L, ReadyStateWatcher(repository))
        // This line is reached after a match and also after the timeout, because withTimeoutOrNull
        // returns null instead of throwing.
        collector.emit(true)
    }
}
