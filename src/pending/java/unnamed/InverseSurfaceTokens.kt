package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

/**
 * These are Material 3 token keys, not resolved values; the theme turns them into concrete colors,
 * shapes and text styles.
 */
object InverseSurfaceTokens {
    val InverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface

    val CornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall

    val InverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface

    val bodySmallTypography = TypographyKeyTokens.BodySmall
}
