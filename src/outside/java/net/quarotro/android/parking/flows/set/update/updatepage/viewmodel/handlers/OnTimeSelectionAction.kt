/*
 * Asks the handler to recalculate the price increment, passing true for every time selection
 * except the first one.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers

import kotlinx.coroutines.flow.FlowCollector

internal class OnTimeSelectionAction(
    private val handler: PriceHandlerImpl,
    private val firstSelection: Boolean,
) {
    suspend operator fun invoke(flowValue: FlowCollector<Any?>) {
        handler.recalculatePriceIncrement(flowValue, !firstSelection)
    }
}
