/*
 * The id chooses the behaviour. For id 0, it takes a NavBackStackEntry from the value, iterates a
 * sequence derived from its destination, and returns null.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import androidx.navigation.NavBackStackEntry

internal class NavigationLambda6(private val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val destination = ((value as androidx.compose.animation.b<*>).c() as NavBackStackEntry).destination
                    as androidx.navigation.compose.ComposeNavigator.Destination
                // Walks the destination's hierarchy; no element yields a result.
                for (parent in NavDestination.a.b(destination)) {
                }
                null
            }
            else -> {
                // For any other id the value must be a Car, otherwise this cast throws, and the
                // result is always false.
                value as Car
                false
            }
        }
    }
}
