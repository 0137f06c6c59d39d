/*
 * Declares the navigation arguments for a parking-discounts destination, plus a data class that
 * groups the same three values.
 */
package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType

interface ParkingDiscounts {

    companion object {
        val navArgumentBuilder: NamedNavArgument = navArgument("billingAccountId") { type = NavType.LongType; nullable = false }

        val vmparentparkingargid: NamedNavArgument = navArgument("parkingAreaId") { type = NavType.LongType; nullable = false }

        /**
         * Unlike the two required Long IDs, the discount-code list is nullable and defaults to
         * null, so a route may leave it out. ParkingDiscountsParams still requires a non-null
         * list.
         */
        val vmparentparkingargid1: NamedNavArgument = navArgument("appliedDiscountCodes") { type = NavType.StringListType; nullable = true; defaultValue = null }
    }

    data class ParkingDiscountsParams(
        val parkingAreaId: Long,
        val billingAccountId: Long,
        val appliedDiscountCodes: List<String>,
    )
}
