package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

internal object ButtonColorTokens {
    val DisabledContentColor = ColorSchemeKeyTokens.OnSurfaceVariant

    /**
     * Alpha applied to disabled colour roles, where 0.38 means 38% opacity.
     */
    val DisabledOpacity = 0.38f
    val DisabledOutlineColor = ColorSchemeKeyTokens.OutlineVariant

    val onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant
}
