/*
 * Holds a start route and a "Durations" route suffixed from it.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class DurationRoutes(val start: NavRouteImpl)
{
    val durations: NavRouteImpl = start.createSuffixedRouteDefaults("Durations");
}
