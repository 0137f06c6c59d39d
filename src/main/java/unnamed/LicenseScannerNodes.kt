/*
 * Holds the two navigation routes of the license scanner flow: start and scanner screen.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

public data class LicenseScannerNodes(
    public val start: NavRouteImpl,
    public val licenseScannerScreen: NavRouteImpl,
) {
}
