/*
 * Picks a content transition from two back stack entries, read from the scope through f() and c().
 * When both destinations have the same route it uses exitToEnd; otherwise it combines b.b(...)
 * with EnterExitTransitionKt.d(null, 3).
 */
package unnamed

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.b
import androidx.navigation.NavBackStackEntry

class ContentTransformLambda2 : (b<Any?>) -> Any {
    override fun invoke(
        animatedContentTransitionScope: b<Any?>
    ): Any {
        return if ((animatedContentTransitionScope.f() as NavBackStackEntry).destination.route == (animatedContentTransitionScope.c() as NavBackStackEntry).destination.route) {
            exitToEnd(animatedContentTransitionScope)
        } else {
            b.b(animatedContentTransitionScope, 3, null, SwitchFunction12(2), 2)
                .b(EnterExitTransitionKt.d(null, 3))
        }
    }
}
