/*
 * Provides a full-height panel with rounded top corners on the theme surface color, into which
 * callers place their content through a box scope. The modifier order matters: clip comes before
 * the background, so the rectangular fill takes the rounded outline. The navigation-bar inset
 * padding comes last, so the fill extends behind the bar while the content stays above it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Despite its name this is a shape, not padding: 8dp rounding on the two top corners and square
 * bottom corners, which suits a panel rising from the screen's bottom edge.
 */
val DefaultPadding: RoundedCornerShape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)

@Composable
fun ContentPanel(modifier: Modifier?, content: @Composable BoxScope.() -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = (modifier ?: Modifier)
            .fillMaxHeight(1.0f)
            .clip(DefaultPadding)
            .background(LocalColorPalette.current.surface, RectangleShape)
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Bottom),
            ),
    ) {
        content()
    }
}
