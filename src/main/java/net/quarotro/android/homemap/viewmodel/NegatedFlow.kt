/*
 * A flow that inverts every boolean from its upstream by wrapping each caller's collector in a
 * NegatingCollector.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NegatedFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegatingCollector(collector))
    }
}
