package unnamed

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.b

class ContentTransformLambda2 : (b<Any?>) -> Any {
    override fun invoke(
        animatedContentTransitionScope: b<Any?>
    ): Any {
        // When both entries share a route, exitToEnd is used; otherwise a combined enter and exit
        // transition is built.
        return if ((animatedContentTransitionScope.f() as NavBackStackEntry2).destination.route == (animatedContentTransitionScope.c() as NavBackStackEntry2).destination.route) {
            exitToEnd(animatedContentTransitionScope)
        } else {
            b.b(animatedContentTransitionScope, 3, null, SwitchFunction12(2), 2)
                .b(EnterExitTransitionKt.d(null, 3))
        }
    }
}
