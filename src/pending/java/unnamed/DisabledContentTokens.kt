package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

/**
 * Disabled content uses OnSurfaceVariant at 38% alpha.
 */
internal object DisabledContentTokens {
    val contentColor = ColorSchemeKeyTokens.OnSurfaceVariant
    val disabledAlpha = 0.38f
}
