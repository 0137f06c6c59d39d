package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute

/**
 * Billing details of a corporate user, for a new entry or an update; the payment profile id is optional.
 */
object BillingDetailsRoute : NavRoute by createRouteDefaults(
    route = "corporateBillingDetails",
    mandatoryArgs = listOf(SavedStateKeys.parkingUserIdKey),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, BillingDetailsRoute.isUpdateArg, BillingDetailsRoute.paymentProfileIdArg),
) {
    // Static, as the route's own arguments above read them while the object is being built.
    @JvmStatic val isUpdateArg: NamedNavArgument
        get() = navArgument("isUpdate") {
            type = NavType.BoolType
            defaultValue = false
        }

    @JvmStatic val paymentProfileIdArg: NamedNavArgument
        get() = navArgument("paymentProfileId") {
            type = NavType.StringType
            nullable = true
        }
}
