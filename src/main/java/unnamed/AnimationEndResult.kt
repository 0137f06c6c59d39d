package unnamed

import androidx.compose.animation.core.AnimationEndReason

/**
 * Final state of an animation together with the reason it ended.
 */
class AnimationEndResult<T, V : PackedCursor>(
    val endState: ToggleState<T, V>,
    val endReason: AnimationEndReason
) {
    /**
     * Prints the reason before the state.
     */
    override fun toString(): String {
        return "AnimationResult(" +
                "endReason=$endReason, " +
                "endState=$endState" +
                ")"
    }
}
