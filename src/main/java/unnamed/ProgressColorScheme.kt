package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The loader colours of the rally palette (ThemeColors.loader).
 */
data class ProgressColorScheme(
    val onSurface: Color,
    val secondary: Color,
) {
    /** IndicatorColor.Standard: the neutral loader colour. */
    val standard: Color get() = onSurface

    /** IndicatorColor.Accent: the accent loader colour. */
    val accent: Color get() = secondary
}
