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
    val isUpdateArg: NamedNavArgument
        get() = navArgument("isUpdate") {
            type = NavType.BoolType
            defaultValue = false
        }

    val paymentProfileIdArg: NamedNavArgument
        get() = navArgument("paymentProfileId") {
            type = NavType.StringType
            nullable = true
        }
}
