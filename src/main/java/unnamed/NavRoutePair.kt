/*
 * Bundles two navigation routes, named start and primer, into one value.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair(val start: NavRouteImpl, val primer: NavRouteImpl)
