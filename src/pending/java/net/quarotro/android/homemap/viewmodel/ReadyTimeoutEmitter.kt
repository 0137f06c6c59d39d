package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.l
import unnamed.OngoingParkingRepository
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyTimeoutEmitter(
    private val repository: OngoingParkingRepository,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // Emits false before waiting so subscribers see "not ready" right away, then true once
        // poller results arrive or the 15 second wait ends.
        collector.emit(false)
        // Waits at most 15 seconds for the repository to report poller results.
        l.c(15_000L, ReadyStateWatcher(repository))
        collector.emit(true)
    }
}
