/*
 * Single function object whose constructor variant fixes its job: variant 0 picks an enter
 * transition between two navigation back stack entries, and any other variant accepts a
 * vehicle-management result and does nothing with it.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import kotlin.jvm.functions.Function1

// The variant selects which of the two callbacks this instance implements.
class TransitionSelector(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // The same route on both sides enters from the start, and any change of route
                // enters from the end.
                if (
                    scope.initialState.destination.route == scope.targetState.destination.route
                ) {
                    enterFromStart(scope)
                } else {
                    enterFromEnd(scope)
                }
            }
            else -> {
                // The cast throws for any other input, and the result is discarded.
                p1 as VehicleManagementResult
                Unit
            }
        }
    }
}
