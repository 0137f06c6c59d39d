/*
 * Wraps a single navigation route, exposed as the read-only wheelScreen property.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRouteHolder2(val wheelScreen: NavRouteImpl)
