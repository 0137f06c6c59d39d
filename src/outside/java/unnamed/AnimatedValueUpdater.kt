package unnamed

import androidx.compose.animation.core.Animatable

import kotlin.jvm.internal.Ref

/**
 * Reports the change of the animated value since the last frame.
 */
class AnimatedValueUpdater(
    private val animationCallback: FloatListener,
    private val lastValue: Ref.FloatRef,
) : Function1<Animatable<Float, *>, Unit> {
    /**
     * Sends the change since the previous callback. For example, last 2.0 and now 5.5 reports 3.5;
     * the stored value then moves forward for the next frame.
     */
    override fun invoke(animatable: Animatable<Float, *>) {
        val delta = animatable.d() - lastValue.element
        animationCallback.onDelta(delta)
        lastValue.element = animatable.d()
    }
}
