package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

object ScrimColorHolder {
    /**
     * A token, not a color; it is resolved against the current scheme.
     */
    val scrimColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Scrim
}
