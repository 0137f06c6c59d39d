package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

/**
 * Border styling: the outline-variant scheme colour drawn at full opacity.
 */
public object BorderTokens : Any() {
    val outlineVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OutlineVariant
    val fullAlpha: Float = 1.0f
}
