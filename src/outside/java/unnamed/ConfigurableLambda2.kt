/*
 * A single callback class whose id picks the behaviour: id 0 adds a captured map to an attributes
 * builder, and any other id configures navigation to a stop-confirmation route.
 */
package unnamed

import net.quarotro.android.navigation.popUpToRoute
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationNavigator
import androidx.navigation.NavOptionsBuilder

class ConfigurableLambda2(val target: Any?, val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val properties = target as Map<*, *>
                (p1 as AttributesBuilder).addAll(properties)
            }

            else -> {
                val navigator = target as StopConfirmationNavigator
                val options = p1 as NavOptionsBuilder
                // Single-top keeps a second copy of the destination from stacking when it is
                // already on top.
                options.launchSingleTop = true
                options.popUpToRoute(navigator.destination.route, false)
            }
        }
    }
}
