/*
 * Price state for the confirmation: Data holds the breakdown and the response time, Error covers
 * failures and missing prices, and Loading covers fetches and incomplete choices.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import unnamed.PriceBreakdown

sealed interface PriceAndRestrictionsState {
    data class Data(
        val breakDown: PriceBreakdown,
        val responseTime: Long,
    ) : PriceAndRestrictionsState

    data object Error : PriceAndRestrictionsState

    data object Loading : PriceAndRestrictionsState
}
