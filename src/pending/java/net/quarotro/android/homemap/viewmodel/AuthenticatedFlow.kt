package net.quarotro.android.homemap.viewmodel

import unnamed.CollectableFlow
import unnamed.SharedValueFlow
import unnamed.ValueCollector

/**
 * Exposes the shared upstream filtered to Authenticated states; each collect wraps the given
 * collector in a new filter.
 */
internal class AuthenticatedFlow(
    private val upstream: SharedValueFlow,
) : CollectableFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(AuthenticatedFilterCollector(collector))
    }
}
