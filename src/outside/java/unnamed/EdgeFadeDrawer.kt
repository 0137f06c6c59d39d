/*
 * Draws a horizontal gradient fade that ends at a right edge derived from the packed width and the
 * ScrollState. onRefresh is called on the draw receiver before the fade is computed.
 */
package unnamed

import androidx.compose.foundation.ScrollState

class EdgeFadeDrawer(
    val layoutState: ScrollState,
) : Function1<Refreshable3, Unit> {
    override fun invoke(ifLet: Refreshable3) {
        ifLet.onRefresh()

        // High 32 bits of the packed size are read as a float; that value is used as the
        // width.
        val width = Float.fromBits((ifLet.size ushr 32).toInt())
        val maxScroll = layoutState.maxValueInt.toFloat()
        val currentScroll = (layoutState.offset as MutableIntValue).value.toFloat()
        // Example: width 500, maxScroll 200 and current scroll 50 put the edge at 350.
        val rightEdge = width - maxScroll + currentScroll

        val fadeRange = ifLet.toPx(100)
        val availableScroll = maxScroll - currentScroll
        // The fade is toPx(100) wide but capped at the scroll still left, so it narrows as
        // scrolling nears the end.
        val fadeWidth = fadeRange.toFloat().coerceAtMost(availableScroll)

        // At the end of scrolling the remaining scroll is 0, so nothing is drawn.
        if (fadeWidth > 0f) {
            val colorA = ColorUtils2.startColor
            val colorB = ColorUtils2.endColor

            DrawHelper.drawRect(
                ifLet,
                GradientBrush.horizontalGradient(
                    colors = listOf(ColorUtils2(colorA), ColorUtils2(colorB)),
                    startX = rightEdge - fadeWidth,
                    endX = rightEdge,
                ),
            )
        }
    }
}
