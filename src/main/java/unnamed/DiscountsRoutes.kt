package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The routes of the discounts flow, built once by EditVehicleFailedEvent.rememberDiscountsController:
 * the account's discounts, the discounts applied to a parking, adding a discount to the account, and
 * scanning a discount code.
 */
data class DiscountsRoutes(
    val accountDiscounts: NavRoute,
    val parkingDiscounts: NavRoute,
    val addDiscount: NavRoute,
    val scanDiscount: NavRoute,
)
