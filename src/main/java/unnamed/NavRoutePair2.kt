/*
 * Holds two navigation routes, named start and settingsList, together.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair2(val start: NavRouteImpl, val settingsList: NavRouteImpl)
