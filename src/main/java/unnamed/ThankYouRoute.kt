package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Page definition for the thank you screen.
 */
data object ThankYouRoute : NavRoute by createRouteDefaults(
    route = "thankyou",
    mandatoryArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY)
)
