/*
 * Holds the parkingAreaId named navigation argument, configured by ParkingAreaIdArgumentBuilder.
 */
package unnamed

import androidx.navigation.NamedNavArgument

object ParkingAreaIdArgument {
	val parkingAreaId: NamedNavArgument = namedArgument("parkingAreaId", ParkingAreaIdArgumentBuilder())
}
