/*
 * Exposes a navigation route keyed by "cameraParkingFlowSelectAccount". Every NavRoute member
 * forwards to one NavRouteImpl, which createRouteDefaults builds once when the object first loads.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object CameraParkingSelectAccountRoute2 : NavRoute {

   val instance: NavRouteImpl = createRouteDefaults("cameraParkingFlowSelectAccount")

    override val label: String get() = instance.label
    override val children: List<NamedNavArgument> get() = instance.children
    override fun render(block: ArgsBinder.() -> Unit): String {
      return instance.render(block)
   }

    override val contentDescription: String get() = instance.contentDescription

}
