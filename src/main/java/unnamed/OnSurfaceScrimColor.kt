package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marked immutable so Compose can skip recomposition when the same colors are passed again.
 */
@Immutable
data class ScrimColors(
    val onSurface: Color
)

/**
 * The scrim colour of the rally palette (ThemeColors.scrim).
 */
data class OnSurfaceScrimColor(
    val onSurface: Color,
)
