/*
 * Picks a navigation transition for an animation scope. When neither the navigator's pop flag nor
 * popInProgress is set, it takes the first non-null g result along the destination's hierarchy and
 * falls back to exitTransitionProvider; otherwise it takes the first non-null i result and falls
 * back to enterTransitionProvider.
 */
package unnamed

import androidx.compose.runtime.MutableState
class NavTransitionSelector(
    val navigator: androidx.navigation.compose.b,
    val enterTransitionProvider: (androidx.compose.animation.b) -> NavTransition?,
    val exitTransitionProvider: (androidx.compose.animation.b) -> NavTransition?,
    val popInProgress: MutableState<Boolean>
) : (Any?) -> NavTransition? {
    override fun invoke(p1: Any?): NavTransition? {
        val scope = p1 as androidx.compose.animation.b
        val route = (scope.c() as BackStackEntry).destination as androidx.navigation.compose.b.a
        val isPop = (navigator.c as ValueState<*>).value as Boolean
        return if (!isPop && !popInProgress.value) {
            // firstNotNullOfOrNull lets the earliest destination in the hierarchy sequence with a
            // transition win over later ones.
            ComposeNavigatorDestination.hierarchy(route).firstNotNullOfOrNull {
                if (it is androidx.navigation.compose.b.a) it.g?.invoke(scope) as NavTransition? else null
            } ?: exitTransitionProvider(scope)
        } else {
            ComposeNavigatorDestination.hierarchy(route).firstNotNullOfOrNull {
                if (it is androidx.navigation.compose.b.a) it.i?.invoke(scope) as NavTransition? else null
            } ?: enterTransitionProvider(scope)
        }
    }
}
