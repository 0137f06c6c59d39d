package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object CameraParkingRoute : TextProvider2 {

	val route: NavRouteImpl = LaunchedFromRoutes.routes.create("parkingFlowCameraParking")

	override fun getLabel(): String = route.route

	override fun getChildren(): List<NamedNavArgument> = route.getChildren()

	override fun render(content: Function1<ArgsBinder, Unit>): String = route.render(content)

	override fun getContentDescription(): String = this.route.getContentDescription()

	/**
	 * Only one instance exists, so any object of this type is equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CameraParkingRoute) return false
		return true
	}

	/**
	 * A fixed hash matches the singleton equality.
	 */
	override fun hashCode(): Int = 1930794774

	override fun toString(): String = "CameraParking"
}
