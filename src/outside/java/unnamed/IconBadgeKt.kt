/*
 * Draws a badge: a box of size height with a background drawn behind it, holding a centred icon of
 * size width tinted with iconTint.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Draws an icon badge with a given background and tint colors. */
@Composable
fun drawIconBadge(
    iconRes: Int,
    modifier: Modifier = Modifier,
    width: Float = 42f,
    iconTint: Long = LocalColorPalette.current.badgeIconColor,
    height: Float = 65f,
    backgroundColor: Long = LocalColorPalette.current.badgeBackgroundColor
) {
    // Because remember is keyed on backgroundColor, a new BackgroundDrawer is built only when the
    // color changes; recompositions with the same color reuse it.
    val backgroundModifier = modifier.size(height).drawBehind(
        remember(backgroundColor) { BackgroundDrawer(backgroundColor) }
    )

    Box(modifier = backgroundModifier, contentAlignment = Alignment.Center) {
        // The SrcIn blend paints iconTint only where the icon is opaque, which keeps the icon's
        // shape but replaces its colors.
        PainterImage(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(width),
            colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn)
        )
    }
}
