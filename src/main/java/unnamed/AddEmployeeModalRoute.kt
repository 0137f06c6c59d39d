/*
 * Navigation route addEmployeeWrapper built from createRouteDefaults with three mandatory argument
 * keys; its toString returns Modal.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
data object AddEmployeeModalRoute : NavRoute by createRouteDefaults(
    "addEmployeeWrapper",
    mandatoryArgs = listOf(SavedStateKeys.parkingUserIdKey, NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, SubscriptionStatusArgument.corporateCanNavigateBackArg)
) {
    override fun toString(): String = "Modal"
}
