package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object ParkingColorTokens {
	val primaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary

	val secondaryContainerColor: ColorSchemeKeyTokens

	init {
		// The shape token is read but its value is not kept.
		ShapeKeyTokens.CornerExtraExtraLarge
		secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer
	}
}
