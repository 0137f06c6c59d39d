/*
 * Forwards argument list, description, label and rendering to a parking area route, which is
 * created under the name parkingAreaDetailsPage when the object initializes.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ParkingAreaDetailsRoute2 : TextProvider2 {
    val route: NavRouteImpl

    override val children: List<NamedNavArgument>
        get() = route.children

    override val contentDescription: String
        get() = route.contentDescription

    override val label: String
        get() = route.label

    override fun render(build: ArgsBinder.() -> Unit): String {
        return route.render(build)
    }

    /**
     * Every instance of this type compares equal, which matches the constant hash code below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParkingAreaDetailsRoute2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1589207482
    }

    /**
     * Returns a fixed name that differs from the route name passed to createRoute.
     */
    override fun toString(): String {
        return "ParkingAreaDetails"
    }

    init {
        route = ParkingAreaRoute.createRoute("parkingAreaDetailsPage")
    }
}
