package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.Flow
import unnamed.SharedValueFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes the shared upstream filtered to Authenticated states; each collect wraps the given
 * collector in a new filter.
 */
internal class AuthenticatedFlow(
    private val upstream: SharedValueFlow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AuthenticatedFilterCollector(collector))
    }
}
