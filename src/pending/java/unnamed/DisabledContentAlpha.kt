package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

internal object DisabledContentAlpha {
    val Background = ColorSchemeKeyTokens.Background

    /**
     * Opacity multiplier for disabled content, in the 0 to 1 range.
     */
    val ALPHA = 0.38f
}
