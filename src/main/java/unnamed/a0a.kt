/*
 * Draw callback that renders the content, then fades a colored band in at the top edge, the bottom
 * edge or both, each only when the scrollable state can still scroll that way.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class BorderGradientDrawer(
    private val state: ScrollableState,
    private val color: Color,
    private val strokeWidth: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so that the bands are painted over it.
        scope.drawContent()

        // The band height reuses the stroke width; with a strokeWidth of 8, each band is 8 pixels
        // tall.
        val edgeSize = strokeWidth // size of the gradient

        // Top edge
        if (state.canScrollBackward) {
            scope.drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(color, Color.Transparent),
                    startY = 0f,
                    endY = edgeSize,
                ),
                topLeft = Offset(0f, 0f),
                size = scope.size.copy(height = edgeSize)
            )
        }

        // Bottom edge
        if (state.canScrollForward) {
            // The bottom band covers the last edgeSize of the height and runs from transparent to
            // color, mirroring the top band.
            scope.drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, color),
                    startY = scope.size.height - edgeSize,
                    endY = scope.size.height,
                ),
                topLeft = Offset(0f, scope.size.height - edgeSize),
                size = scope.size.copy(height = edgeSize)
            )
        }
    }
}
