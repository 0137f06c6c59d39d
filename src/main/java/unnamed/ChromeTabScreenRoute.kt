/*
 * Route named ChromeTabScreen, built by createRouteDefaults with url and deepLink arguments.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute

object ChromeTabScreenRoute : NavRoute by createRouteDefaults(
    "ChromeTabScreen",
    listOf(ChromeTabArguments.url),
    listOf(ChromeTabArguments.deepLink),
)
