/*
 * Handles each frame of a decay animation. It takes the change in animated value since the last
 * accumulated value and cancels when flingBehavior.c leaves a non-negligible remainder; otherwise
 * it accumulates the change. It also cancels once onScrolled returns true.
 */
package unnamed

import androidx.compose.foundation.gestures.h
import kotlin.jvm.internal.Ref

class FlingDragCallback(
	val accumulatedDelta: Ref.FloatRef,
	val flingBehavior: h,
	val velocity: UnitConverter,
	val onScrolled: ScrollStepCallback
) : Function1<DecayAnimationScope, Unit> {
	override fun invoke(
		animationScope: DecayAnimationScope
	) {
		val floatValue: Float = ((animationScope.valueState as ValueState).value as Number).toFloat()

		val delta: Float = floatValue - accumulatedDelta.element
		// Negligible deltas are skipped, but onScrolled still runs.
		if (!DeltaUtils.isNegligible(delta)) {
			if (!DeltaUtils.isNegligible(delta - flingBehavior.c(velocity, delta))) {
				animationScope.cancelAnimation()
				return
			}
			accumulatedDelta.element += delta
		}

		val accumulated: Float = accumulatedDelta.element

		if (onScrolled.invoke(accumulated) as Boolean) {
			animationScope.cancelAnimation()
		}
	}
}
