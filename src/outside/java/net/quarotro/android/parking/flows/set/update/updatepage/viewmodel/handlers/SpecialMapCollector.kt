/*
 * Maps each upstream value to an end time in epoch milliseconds, using the handler clock's current
 * reading, and emits that end time downstream.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers

import unnamed.TimeSpec
import kotlinx.coroutines.flow.FlowCollector
import unnamed.endTime
import unnamed.toEpochMillis

internal class SpecialMapCollector(
    private val downstream: FlowCollector<Long>,
    private val handler: PriceHandlerImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a TimeSpec makes this cast throw ClassCastException.
        downstream.emit((value as TimeSpec).endTime(handler.clock.toEpochMillis()))
    }
}
