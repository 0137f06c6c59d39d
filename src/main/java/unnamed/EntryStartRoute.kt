package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The start page of the corporate entry graph (CorporateRoute.EntryPoint, the "corporate" route the account
 * selector's add business account goes to); it takes the entry's navigation source.
 */
data object EntryStartRoute : NavRoute by createRouteDefaults(
    route = "corporateEntryStart",
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
)
