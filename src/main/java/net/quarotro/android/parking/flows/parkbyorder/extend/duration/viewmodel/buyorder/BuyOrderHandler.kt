/*
 * Publishes the state of creating an order: loading, failed, empty, or the created order's id,
 * price breakdown and merchant id, exposed as a StateFlow.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import kotlinx.coroutines.flow.StateFlow
import unnamed.PriceBreakdown

interface BuyOrderHandler {
    sealed interface State {
        data class Data(
            val orderId: String,
            val priceBreakDown: PriceBreakdown,
            val merchantId: String,
        ) : State

        data object NoData : State
        data object Loading : State
        data object Error : State
    }

    val state: StateFlow<State>
}
