/*
 * Registers the "corporateAccountsSelector" route through createRouteDefaults and makes the
 * navigation-source key a mandatory argument.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
data object CorporateAccountsSelectorRoute : NavRoute by createRouteDefaults(
    route = "corporateAccountsSelector",
    mandatoryArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
)
