/*
 * Defines the corporate subscription overview route. It hands NavRoute to defaults built from one
 * mandatory parking user id and three optional arguments. Any two instances compare equal, share
 * one constant hash and print as "Entrypoint".
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object CorporateSubscriptionOverviewRoute : NavRoute by createRouteDefaults(
    route = "corporateSubscriptionOverview",
    mandatoryArgs = listOf(ParkingUserArgs.parkingUserIdKey),
    optionalArgs = listOf(
        NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
        CorporateCompanyNameArgs.corporateCompanyNameArgument,
        SubscriptionStatusArgument.corporateCanNavigateBackArg
    )
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorporateSubscriptionOverviewRoute) return false

        return true
    }

    override fun hashCode(): Int = 1976314916

    override fun toString(): String {
        return "Entrypoint"
    }
}
