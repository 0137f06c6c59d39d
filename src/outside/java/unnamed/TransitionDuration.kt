/*
 * Exposes a visibility animation's direction label and its duration.
 */
package unnamed

import androidx.compose.animation.core.Transition

/**
 * Reports the duration of the first child transition, rounded up to whole milliseconds.
 */
class TransitionDuration(@JvmField val transitionInfo: VisibilityAnimation) :
    AnimationDurationSource<VisibilityAnimation, VisibilityState> {

    @JvmField
    val direction: String =
        if (transitionInfo.animation.currentVisibility.value()) {
            "Exit"
        } else {
            "Enter"
        }

    override fun getDurationMillis(): Long {
        val transition = transitionInfo.animation.childTransitions.getOrNull(0) as? Transition<*>
        if (transition != null) {
            // Adding 999999 before dividing rounds up: 1000001 gives 2, 1000000 gives 1, 0 gives
            // 0.
            return (transition.h() + 999999) / 1000000
        }
        // Also 0 when there is no first child or it is not a Transition.
        return 0L
    }
}
