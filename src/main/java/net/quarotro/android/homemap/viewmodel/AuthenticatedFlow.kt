/*
 * Wraps a shared flow so that each collector receives only its AuthState.Authenticated values.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthenticatedFlow(
    private val upstream: SharedFlow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call subscribes to the shared upstream anew, with its own filtering
        // collector.
        upstream.collect(AuthenticatedFilterCollector(collector))
    }
}
