/*
 * A singleton route for camera parking that forwards its label, arguments, rendering and content
 * description to one route built from ParkingRoutes. It equals only itself and has a fixed hash
 * code and name.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object CameraParkingRoute : TextProvider2 {

	val route: NavRouteImpl = ParkingRoutes.buildRoute("parkingFlowCameraParking")

	override val label: String get() = route.label

	override val children: List<NamedNavArgument> get() = route.children

	override fun render(block: ArgsBinder.() -> Unit): String = route.render(block)

	override val contentDescription: String get() = this.route.contentDescription

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CameraParkingRoute) return false
		return true
	}

	override fun hashCode(): Int = 1930794774

	override fun toString(): String = "CameraParking"
}
