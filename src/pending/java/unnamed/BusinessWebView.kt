package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Web page of the business offer, opened with the navigation source.
 */
object BusinessWebView : NavRoute by createRouteDefaults(
    route = "corporateBusinessWebView",
    mandatoryArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
)
