/*
 * Single-argument function whose variant picks the body. Variant 0 finds a graph's start
 * destination and 1 sets a builder's type to the route argument. Variant 2 passes a semantics
 * setter to a library call, and any other variant only casts.
 */
package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class RouteLambda(private val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val destination = value as ComposeNavigatorDestination
                // Non-graph destinations give null rather than themselves.
                return if (destination is GraphDestination) {
                    destination.graph.findDestination(destination.graph.startId)
                } else {
                    null
                }
            }

            1 -> {
                val builder = value as ValueHolder8
                builder.setType(ArgumentTypes.routeArgument)
                return Unit
            }

            2 -> {
                val it: SemanticsSetter = value as SemanticsSetter
                androidx.compose.ui.semantics.b.e(it)
                return Unit
            }

            else -> {
                val result = value as VehicleManagementResult
                return Unit
            }
        }
    }

}
