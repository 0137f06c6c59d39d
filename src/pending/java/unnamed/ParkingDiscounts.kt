package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument

interface ParkingDiscounts {

    companion object {
        /**
         * The NamedArgument keys match the property names in ParkingDiscountsParams; renaming one
         * side without the other breaks argument lookup.
         */
        val navArgumentBuilder: NamedNavArgument = navArgument("billingAccountId", NavArgumentBuilder4(0))

        val vmparentparkingargid: NamedNavArgument = navArgument("parkingAreaId", NavArgumentConfigurator4())

        val vmparentparkingargid1: NamedNavArgument = navArgument("appliedDiscountCodes", NavArgumentBuilders(2))
    }

    data class ParkingDiscountsParams(
        val parkingAreaId: Long,
        val billingAccountId: Long,
        val appliedDiscountCodes: List<String>,
    )
}
