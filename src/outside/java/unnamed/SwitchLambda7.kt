/*
 * One function object whose behaviour is fixed by the selector given at construction: 0 sets a
 * navigation argument's type, 1 does nothing, 2 picks a transition value by comparing the routes
 * of two back stack entries, and any other selector applies a semantics call to its argument. Each
 * branch casts arg to the type it expects.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry

class SwitchLambda7(val selector: Int) : (Any?) -> Any?
{
    override fun invoke(arg: Any?): Any?
    {
        when (selector)
        {
            0 ->
            {
                val argumentBuilder : NavArgumentBuilder = arg as NavArgumentBuilder
                argumentBuilder.type = ArgumentTypes.valueType
                return Unit
            }
            1 ->
            {
                return Unit
            }
            2 ->
            {
                val scope = arg as androidx.compose.animation.b<*>
                val transition: androidx.compose.animation.f
                val initialRoute = (scope.f() as NavBackStackEntry).destination.route
                val targetRoute = (scope.c() as NavBackStackEntry).destination.route
                // Equal routes on both entries choose the first value.
                if (initialRoute == targetRoute)
                {
                    transition = androidx.compose.animation.b.b(scope, 0, null, null, 6)
                }
                else
                {
                    transition = androidx.compose.animation.f.b
                }
                return transition
            }
        }
        val receiver: SemanticsSetter = arg as SemanticsSetter
        androidx.compose.ui.semantics.b.e(receiver)
        return Unit
    }
}
