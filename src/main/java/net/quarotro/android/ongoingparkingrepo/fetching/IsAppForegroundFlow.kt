package net.quarotro.android.ongoingparkingrepo.fetching

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A [Flow] that emits whether the upstream lifecycle state is [Lifecycle.State.RESUMED].
 */
internal class IsAppForegroundFlow(
    private val upstream: StateFlow<Lifecycle.State>,
) : Flow<Boolean> {
    /**
     * Collecting upstream directly keeps this flow cold and unbuffered, so each collector gets its
     * own mapping.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsAppForegroundCollector(collector))
    }
}
