package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * Route for choosing an account in the camera parking flow; all members delegate to one shared
 * NavRouteImpl.
 */
object CameraParkingSelectAccountRoute2 : NavRoute {

   /**
    * Uses default arguments and deep links, so the route takes no custom parameters.
    */
   val instance: NavRouteImpl = NavRouteFactory.createRoute(
       "cameraParkingFlowSelectAccount",
       NavRouteDefaults.arguments,
       NavRouteDefaults.deepLinks,
   )

    override fun getLabel(): String = instance.route
    override fun getChildren(): List<NamedNavArgument> = instance.children
    override fun render(block: ArgsBindings.() -> Unit): String {
      return instance.render(block)
   }

    override fun getContentDescription(): String = instance.contentDescription

}
