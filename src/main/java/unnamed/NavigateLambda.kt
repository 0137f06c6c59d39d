/*
 * Sets navigation options so the destination is not stacked again when already on top, and pops
 * back through the given route, removing it as well.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.popUpToRoute
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class NavigateLambda(
   private val navController: NavController,
   private val route: NavRouteImpl,
) : (NavOptionsBuilder) -> Unit {

   override fun invoke(navigate: NavOptionsBuilder) {
      navigate.launchSingleTop = true
      navigate.popUpToRoute(route, inclusive = true)
   }

}
