package net.quarotro.android.homemap.viewmodel

import unnamed.CollectableFlow
import unnamed.SharedValueFlow
import unnamed.ValueCollector

/**
 * Wraps the upstream so each collect gets negated values; used to turn "loaded" into "still
 * loading".
 */
internal class NegatedFlow(
    private val upstream: SharedValueFlow,
) : CollectableFlow<Boolean> {
    override suspend fun collect(collector: ValueCollector<Boolean>) {
        upstream.collect(NegatingCollector(collector))
    }
}
