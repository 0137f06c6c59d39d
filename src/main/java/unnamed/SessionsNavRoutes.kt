/*
 * Derives the sessions page route from a start route by appending the suffix SessionsPage.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class SessionsNavRoutes(
    val start: NavRouteImpl,
){
    val sessionsPage = start.createSuffixedRouteDefaults(
        suffix = "SessionsPage"
    )
}
