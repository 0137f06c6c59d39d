package unnamed

import androidx.compose.material3.tokens.TypographyKeyTokens

internal object TypographyDefaults2 {
	/**
	 * Body-large typography token, kept under one name.
	 */
	val BodyLargeFont = TypographyKeyTokens.BodyLarge
}
