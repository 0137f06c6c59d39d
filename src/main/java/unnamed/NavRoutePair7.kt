/*
 * Holds two navigation routes, start and updatePage, as one value.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair7(val start: NavRouteImpl, val updatePage: NavRouteImpl)
