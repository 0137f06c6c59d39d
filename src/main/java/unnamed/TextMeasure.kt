/*
 * Measures text in Compose pixels and converts the result to Dp. rememberPaddedTextHeight measures
 * a fixed sample string in the given style through rememberTextSize, adds the padding above and
 * below, and returns the total as Dp.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

@Composable
fun rememberPaddedTextHeight(textStyle: TextStyle, paddingDp: Dp): Dp {
    val density = LocalDensity.current
    val textHeight = rememberTextSize("ÖQy", textStyle).height
    val paddingPx = with(density) { paddingDp.roundToPx() }
    // Keyed on the pixel total and the density, so the Dp value is recomputed when either changes;
    // e.g. a 40px text height with 4dp padding at density 2 gives 40 + 2*8 = 56px, which is 28dp.
    return remember(textHeight + (2 * paddingPx), density.density) {
        with(density) {
            (textHeight + (2 * paddingPx)).toDp()
        }
    }
}

@Composable
fun rememberTextSize(text: String, textStyle: TextStyle): IntSize {
    val density = LocalDensity.current
    val font = rememberDefaultTextStyle()
    // The cache is keyed only on text and style, so a change of density alone does not trigger a
    // new measurement.
    return remember(text, textStyle) {
        font.measure(
            text = text,
            style = textStyle,
            density = density
        ).size
    }
}
