package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import kotlinx.coroutines.flow.StateFlow

/**
 * The bucket confirmation's price and restrictions for the chosen vehicle, account, start and
 * duration, as PriceAndRestrictionsImpl derives them.
 */
interface PriceAndRestrictionsViewModel {
    val state: StateFlow<PriceAndRestrictionsState>
    val restrictionState: StateFlow<RestrictionState>
}
