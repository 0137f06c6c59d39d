/*
 * Works as a frame callback: it reads the converter and target from animationState, wraps
 * typOverride in a StateValueOrReset, builds a FrameAnimationScope, and passes it with threshold
 * and onFinished to e.g in androidx.compose.animation.core.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Creates the animation scope for the received frame time, runs that frame and stores the
 * scope in [resultRef].
 */
class AnimationStarter(
    val resultRef: Ref.ObjectRef<Any?>,
    val initialValue: Any?,
    val animationState: TimedAnimation,
    val animationSpec: BaseStore,
    val typOverride: ToggleState,
    val threshold: Float,
    val onFinished: Function1<Any, Unit>,
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        val animation: TimedAnimation = animationState
        val converter = animation.converter()
        val target = animation.targetValue()
        val reset = StateValueOrReset(typOverride, 1)
        val endAnimation = FrameAnimationScope(
            initialValue,
            converter,
            animationSpec,
            frameTime, target, frameTime, reset
        )
        androidx.compose.animation.core.e.g(
            endAnimation,
            frameTime,
            threshold,
            animation,
            typOverride,
            onFinished
        )
        // resultRef is assigned only after the frame step returns, so if that step throws, the
        // previous element stays in place.
        resultRef.element = endAnimation
    }
}
