/*
 * A collector that sends the opposite of each boolean it receives downstream, so true arrives as
 * false.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class NegatingCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(!value)
    }
}
