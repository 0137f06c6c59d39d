/*
 * Draws a 1 dp divider through paddedDivider. It uses the caller's modifier, and its colour
 * defaults to the current palette's content colour.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun StyledSurface(modifier: Modifier = Modifier, color: Color = LocalColorPalette.current.contentColor) {
    paddedDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = color
    )
}
