/*
 * Draws a colon in the given style, moved by a graphics layer whose offset is derived from the
 * style's font size.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

@Composable
fun ColonSeparator(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalAppTypography.current.bodyMedium,
) {
    val density = LocalDensity.current

    // The colon is shifted by a sixteenth of the font size.
    val colonOffsetY = remember(style, density) {
        // For example, a 16 sp font with a font scale of 1 converts to 16 dp, so the offset value
        // is 1. The value is computed again when the style or density changes.
        with(density) { style.spanStyle.fontSize.toDp().value / 16 }
    }
    val offsetLayer = remember(colonOffsetY) { ColonOffsetLayer(colonOffsetY) }

    AppText(
        modifier = modifier.graphicsLayer(offsetLayer),
        text = ":",
        style = style
    )
}
