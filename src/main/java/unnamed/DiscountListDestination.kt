package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The account discounts page's destination (declared nowhere; written from its caller,
 * DiscountListViewModel): the billing account its route carries (the AccountDiscounts route's
 * billingAccountId).
 */
object DiscountListDestination {
    fun getBillingAccountId(savedStateHandle: SavedStateHandle): Long =
        savedStateHandle.get<Long>(ParkingDiscounts.navArgumentBuilder.name) ?: 0L
}
