/*
 * Draws a Painter inside a Box as an icon, with a tint filter and a 24 dp fallback size. Modifiers
 * apply in this order: the caller's, the size, painting with ContentScale.Fit, then the optional
 * description semantics.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

public val iconSizeModifier: Modifier = Modifier.size(24.dp)

/**
 * @param painter The painter to draw.
 * @param contentDescription The content description to apply to the layout.
 */
@Composable
public fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    // Keyed on tint, so the filter is rebuilt only when tint changes; Color.Unspecified gives no
    // filter, leaving the painter's own colors.
    val colorFilter = remember(tint) { if (tint != Color.Unspecified) ColorFilter.tint(tint) else null }

    // The 24 dp fallback applies only when the size is unspecified or infinite in both axes; a
    // size infinite in just one axis gets no fallback.
    val sizeModifier = when {
        painter.intrinsicSize == Size.Unspecified -> iconSizeModifier // Doesn't have intrinsic size
        painter.intrinsicSize.width.isInfinite() &&
            painter.intrinsicSize.height.isInfinite() -> iconSizeModifier // or is infinite
        else -> Modifier
    }

    // A null description adds no semantics node at all.
    val contentDescriptionModifier = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
        }
    } else {
        Modifier
    }

    Box(
        modifier
            .then(sizeModifier)
            .paint(painter, contentScale = ContentScale.Fit, colorFilter = colorFilter)
            .then(contentDescriptionModifier),
    )
}
