/*
 * Holds a nudge arrow's opacity and animation ratio for drawing.
 */
package unnamed

data class NudgeArrowState(
    val opacity: Float,
    val animationRatio: Float,
)
