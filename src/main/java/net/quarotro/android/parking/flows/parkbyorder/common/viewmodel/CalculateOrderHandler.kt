package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import kotlinx.coroutines.flow.StateFlow
import unnamed.PriceBreakdown

/**
 * The park-by-order price calculation for the user's current choices: its latest result, which the
 * duration choosers, the confirmation and Google Pay read.
 */
interface CalculateOrderHandler {

    val state: StateFlow<State>

    sealed interface State {

        data object Loading : State

        /** The calculation failed; code is the server's error text (null for other failures). */
        data class Error(val code: String?) : State

        /** The calculated order (the name the tree gives the calculated state). */
        data class Failure(
            val priceBreakdown: PriceBreakdown,
            val merchantId: String,
            val startDate: String,
            val createOrderStartDate: String,
            val endDate: String,
            val discounts: List<String>,
        ) : State
    }
}
