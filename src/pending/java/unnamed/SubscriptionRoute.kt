package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute

/**
 * The corporate subscription page opened after a means of payment is added, for the user and that payment device.
 */
object SubscriptionRoute : NavRoute by createRouteDefaults(
    route = "corporateSubscription",
    mandatoryArgs = listOf(SavedStateKeys.parkingUserIdKey, SubscriptionRoute.mainPaymentDeviceArg),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
) {
    /** The payment device as its JSON form. */
    val mainPaymentDeviceArg: NamedNavArgument
        get() = navArgument("mainPaymentDevice") { type = NavType.StringType }
}
