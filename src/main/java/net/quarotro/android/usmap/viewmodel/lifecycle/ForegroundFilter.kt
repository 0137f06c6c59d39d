/*
 * Flow of only the true values of a foreground StateFlow, including an initial true, because
 * StateFlow replays its current value on collection.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ForegroundFilter(private val upstream: StateFlow<Boolean>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForegroundFilterCollector(collector))
    }
}
