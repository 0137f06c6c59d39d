package net.quarotro.android.ongoingparkingrepo.fetching

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps each [Lifecycle.State] value to `true` if it is
 * [Lifecycle.State.RESUMED], `false` otherwise.
 */
internal class IsAppForegroundCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Lifecycle.State> {
    override suspend fun emit(value: Lifecycle.State) {
        // Every lifecycle state other than RESUMED, including STARTED, counts as background.
        downstream.emit(value == Lifecycle.State.RESUMED)
    }
}
