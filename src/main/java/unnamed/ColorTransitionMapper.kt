/*
 * Maps an amount to a color: the selected amount gets the highlight color at 8% alpha, and any
 * other amount gets the default color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ColorTransitionMapper(
    val transitionState: TopUpInfo,
    val highlightColor: Long,
    val defaultColor: Long
) : Function1<Int, Color> {

    override fun invoke(currentAmount: Int): Color =
        if (currentAmount == transitionState.selectedAmount) {
            Color(highlightColor.toULong()).copy(alpha = 0.08f)
        } else {
            Color(defaultColor.toULong())
        }
}
