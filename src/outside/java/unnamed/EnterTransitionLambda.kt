/*
 * Returns an enter transition that combines two tween specs built with 300 and 0, the first using
 * FastOutSlowIn easing together with SlideOffsetLambda(0).
 */
package unnamed

import androidx.compose.animation.EnterExitTransitionKt

class EnterTransitionLambda : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        arg as androidx.compose.animation.b
        return EnterExitTransitionKt.o(AnimationSpecs.tween(300, 0, EasingCurves.FastOutSlowIn, 2), SlideOffsetLambda(0))
                .b(EnterExitTransitionKt.d(AnimationSpecs.tween(300, 0, null, 6), 2))
    }
}
