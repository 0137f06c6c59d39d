/*
 * Draws full-width horizontal dividers in Compose in two ways. divider fills a Box of the given
 * height with the color and turns zero thickness into one physical pixel. paddedDivider strokes a
 * line across a Canvas whose height equals the thickness.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Deprecated(
    "Renamed to HorizontalDivider",
    ReplaceWith("HorizontalDivider(modifier, thickness, color)")
)
@Composable
fun divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color) {
    // For example, at density 2.75 a thickness of 0.dp becomes about 0.364.dp, which is exactly
    // one device pixel.
    val hairline = if (thickness == Dp(0f)) {
        Dp(1f / LocalDensity.current.density)
    } else {
        thickness
    }

    Box(
        modifier
            .fillMaxWidth()
            .height(hairline)
            .background(color = color)
    )
}

/**
 * Unlike divider, this has no special case for zero thickness.
 */
@Composable
fun paddedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    // Draws one line through the vertical centre, stroked at the full thickness.
    Canvas(
        modifier
            .fillMaxWidth()
            .height(thickness)
    ) {

        drawLine(
            color = color,
            start = Offset(x = 0f, y = thickness.toPx() / 2),
            end = Offset(x = size.width, y = thickness.toPx() / 2),
            strokeWidth = thickness.toPx()
        )
    }
}
