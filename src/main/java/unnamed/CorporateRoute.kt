/*
 * Defines the corporate navigation destinations as route objects that delegate their TextProvider2
 * behaviour to a NavRouteImpl built by createRouteDefaults from a route name and a list of
 * optional argument keys. Most destinations go through CorporateRouteFactory, which always
 * attaches the navigation-source and parking-user-id keys. SubscriptionOverview instead shares one
 * companion ROUTE that adds two more keys. buildSourcePath renders any such route with the
 * navigation source bound.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

interface CorporateRoute : TextProvider2 {

    /**
     * Distinct from ContactRoute.EntryPoint: this one renders the "corporate" route, the nested
     * one "corporateRegistration".
     */
    data object EntryPoint : CorporateRoute, TextProvider2 by CorporateRouteFactory.createRoute("corporate")

    sealed interface ContactRoute : CorporateRoute {
        data object ContactMode :
            ContactRoute, TextProvider2 by CorporateRouteFactory.createRoute(route = "corporateContactMode")
        data object EntryPoint :
            ContactRoute, TextProvider2 by CorporateRouteFactory.createRoute("corporateRegistration")
    }

    data object AccountSelector : CorporateRoute, TextProvider2 by CorporateRouteFactory.createRoute(route = "corporateAccountSelector")

    data class SubscriptionOverview(
        val parkingUserId: Long,
        val companyName: String?
    ) : CorporateRoute, TextProvider2 by ROUTE {
        companion object {
            val ROUTE: NavRouteImpl = createRouteDefaults(
                route = "corporateOverview",
                optionalArgs = listOf(
                    NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
                    ParkingUserArgs.parkingUserIdKey,
                    SubscriptionStatusArgument.corporateCanNavigateBackArg,
                    CorporateCompanyNameArgs.corporateCompanyNameArgument
                )
            )
        }
    }

    object CorporateRouteFactory {
        fun createRoute(route: String): NavRouteImpl {
            return createRouteDefaults(
                route,
                optionalArgs = listOf(
                    NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
                    ParkingUserArgs.parkingUserIdKey
                )
            )
        }

        /**
         * Declared as a member extension, so it can be called only with CorporateRouteFactory in
         * scope; it binds navigationSource under the same key that both route builders register as
         * optional.
         */
        fun TextProvider2.buildSourcePath(navigationSource: String): String {
            return render {
                bindString(
                    key = NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
                    value = navigationSource
                )
            }
        }
    }
}
