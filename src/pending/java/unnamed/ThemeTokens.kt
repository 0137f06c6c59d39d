package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

/**
 * Tokens without initialisers are assigned in the init block below; each must be set exactly once
 * there.
 */
object ThemeTokens {
    val bodyTypography: TypographyKeyTokens
    val headlineTypography: TypographyKeyTokens
    val labelTypography: TypographyKeyTokens =
        TypographyKeyTokens.LabelLarge
    val onSurfaceColor: ColorSchemeKeyTokens
    val onSurfaceVariantColor: ColorSchemeKeyTokens
    val primaryColor: ColorSchemeKeyTokens =
        ColorSchemeKeyTokens.Primary
    val secondaryColor: ColorSchemeKeyTokens
    val shape: ShapeKeyTokens
    val surfaceColor: ColorSchemeKeyTokens =
        ColorSchemeKeyTokens.SurfaceContainerHigh

    init {
        // sizes is read but never applied to any token.
        val sizes = SpacingValues.base
        shape = ShapeKeyTokens.CornerExtraLarge
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface
        headlineTypography = TypographyKeyTokens.HeadlineSmall
        onSurfaceVariantColor =
            ColorSchemeKeyTokens.OnSurfaceVariant
        bodyTypography = TypographyKeyTokens.BodyMedium
        secondaryColor = ColorSchemeKeyTokens.Secondary
    }
}
