/*
 * Holds three navigation routes together; toString prints them under the name Nodes rather than
 * the class name.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

data class NavNodes3(
	val start: NavRouteImpl,
	val paymentDevicesList: NavRouteImpl,
	val addBusinessAccount: NavRoute,
) {
	override fun toString(): String =
		"Nodes(start=$start, paymentDevicesList=$paymentDevicesList, addBusinessAccount=$addBusinessAccount)"
}
