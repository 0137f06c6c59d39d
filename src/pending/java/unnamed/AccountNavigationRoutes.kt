package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NavController

object AccountNavigationRoutes {

    /**
     * Returns a navigation handler remembered in the composition, built over a fixed tree of child
     * routes under the seed route.
     */
    @JvmStatic
    fun rememberAccountNavigation(
        seedRoute: NavRoute,
        navController: NavController,
        emailManagementNavigation: AccountEmailManager,
        dispatchDeeplink: (String) -> Any?,
        composer: androidx.compose.runtime.Composer?
    ): NavigationHandler2 {
        // Routes are cached in the composition and rebuilt only when the seed route changes
        val seedChanged = composer!!.changed(seedRoute)
        // The sentinel value means nothing is cached yet in this slot.
        var routes = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (seedChanged || routes === empty) {
            val pageArgument = BusinessPageRoutes.SELECT_BUSINESS_PAGE
            val startArguments = listOf(pageArgument)
            val sharedArgument = NavigationSourceSavedState.NAVIGATION_SOURCE_KEY
            // All other routes are children of this start route, so changing the seed rebuilds the
            // whole tree.
            val start: NavRouteImpl = seedRoute.createSuffixedRouteDefaults(
                "AccountPageStart", startArguments, listOf(sharedArgument)
            )
            val container = start.createSuffixedRouteDefaults(
                "AccountPageContainer", listOf(pageArgument), listOf(sharedArgument)
            )
            val detailsArgument = SavedStateKeys.parkingUserIdKey
            val businessDetails = start.createSuffixedRouteDefaults(
                "BusinessDetails", listOf(detailsArgument), listOf(sharedArgument)
            )
            val editAccountDetails = start.createSuffixedRouteDefaults("EditAccountDetails", listOf(detailsArgument))
            val ossLicenses = start.createSuffixedRouteDefaults("OssLicenses")
            val created = NavRoutes4(start, container, businessDetails, editAccountDetails, ossLicenses)
            composer.updateRememberedValue(created)
            routes = created
        }
        val navRoutes = routes as NavRoutes4
        // The handler is rebuilt when the seed route or controller changes; the other two
        // parameters are captured only at creation, so new instances of them are ignored until
        // then.
        val keysChanged = composer.changed(seedRoute) or composer.changed(navController)
        var handler = composer.rememberedValue()
        if (keysChanged || handler === empty) {
            handler = NavigationHandler2(navRoutes, navController, emailManagementNavigation, dispatchDeeplink)
            composer.updateRememberedValue(handler)
        }
        return handler as NavigationHandler2
    }
}
