package unnamed

/**
 * Represents the alpha levels for different states of a ripple.
 *
 * @property draggedAlpha alpha used to represent a dragged state.
 * @property focusedAlpha alpha used to represent a focused state.
 * @property hoveredAlpha alpha used to represent a hovered state.
 * @property pressedAlpha alpha used to represent a pressed state.
 */
data class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float
)
