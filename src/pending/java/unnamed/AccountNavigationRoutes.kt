package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

object AccountNavigationRoutes {

    /**
     * Returns a navigation handler remembered in the composition, built over a fixed tree of child
     * routes under the seed route.
     */
    @JvmStatic
    fun rememberAccountNavigation(
        seedRoute: NavRoute,
        navController: AppNavController,
        emailManagementNavigation: AccountEmailManager,
        dispatchDeeplink: Function1<*, *>,
        composer: androidx.compose.runtime.Composer?
    ): NavigationHandler2 {
        // Routes are cached in the composition and rebuilt only when the seed route changes
        val seedChanged = composer!!.changed(seedRoute)
        // The sentinel value means nothing is cached yet in this slot.
        var routes = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (seedChanged || routes === empty) {
            val pageArgument = AccountPageDestinations.Arguments.pageArgument
            val startArguments = listOf(pageArgument)
            val sharedArgument = SharedNavArguments.sharedArgument
            // All other routes are children of this start route, so changing the seed rebuilds the
            // whole tree.
            val start: NavRouteImpl = NavRouteFactory.createChildRoute(
                seedRoute, "AccountPageStart", startArguments, listOf(sharedArgument)
            )
            val container = NavRouteFactory.createChildRoute(
                start, "AccountPageContainer", listOf(pageArgument), listOf(sharedArgument)
            )
            val detailsArgument = BusinessNavArguments.detailsArgument
            val businessDetails = NavRouteFactory.createChildRoute(
                start, "BusinessDetails", listOf(detailsArgument), listOf(sharedArgument)
            )
            val editAccountDetails = NavRouteFactory.createChildRouteWithDefaults(
                start, "EditAccountDetails", listOf(detailsArgument), null, 4
            )
            val ossLicenses = NavRouteFactory.createChildRouteWithDefaults(start, "OssLicenses", null, null, 6)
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
            handler = AccountNavigationHandler(navRoutes, navController, emailManagementNavigation, dispatchDeeplink)
            composer.updateRememberedValue(handler)
        }
        return handler as NavigationHandler2
    }
}
