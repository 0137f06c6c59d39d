/*
 * Draws a full-width horizontal bar of the given colour as a rectangle. It can be inset from the
 * start edge, and its height is size, except that a size of zero becomes one physical pixel.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TintedIcon(modifier: Modifier, color: Color, size: Dp, startPadding: Dp = 0.dp) {
    var padding = modifier
    // Start padding is added only when it is nonzero. Because it comes before fillMaxWidth and
    // background, the colour fills only the inset area.
    if (startPadding.value != 0f) {
        padding = padding.padding(start = startPadding)
    }

    val actualSize = when {
        // Dividing 1 by the density gives one pixel in dp. At a density of 2.0 this is 0.5dp,
        // which renders as 1px.
        size == 0.dp -> {
            (1f / LocalDensity.current.density).dp
        }
        else -> size
    }

    Box(
        modifier = padding.fillMaxWidth()
            .height(actualSize)
            .background(color = color, shape = RectangleShape)
    )
}
