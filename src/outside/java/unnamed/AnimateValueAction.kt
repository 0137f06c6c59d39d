package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs one animation frame on the scope held by [stateRef].
 */
class AnimateValueAction(
    val stateRef: Ref.ObjectRef<Any?>,
    val scale: Float,
    val config: FrameAnimation,
    val target: FrameAnimationState,
    val onEnd: Function1<Any?, Unit>
) : Function1<Long, Unit> {
    /**
     * Throws if the scope has not been stored in stateRef before the frame arrives.
     */
    override operator fun invoke(v1: Long) {
        val element = stateRef.element!!
        androidx.compose.animation.core.e.g(element as FrameAnimationScope, v1, scale, config, target, onEnd)
    }
}
