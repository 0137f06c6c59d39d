/*
 * Defines a route that delegates to ParkingAreaRoute.createRoute. Equality depends on type alone,
 * the hash code is fixed, and toString returns a short name.
 */
package unnamed

object NpalParkingAreaDetailsRoute : net.quarotro.android.navigation.NavRoute by ParkingAreaRoute.createRoute(
    "npalParkingAreaDetailsPage"
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NpalParkingAreaDetailsRoute) return false
        return true
    }

    override fun hashCode(): Int = -476113017

    override fun toString(): String = "NpalParkingAreaDetails"
}
