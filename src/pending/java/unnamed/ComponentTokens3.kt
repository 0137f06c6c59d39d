package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object ComponentTokens3 {
    @JvmField
    val primaryColor: ColorSchemeKeyTokens

    @JvmField
    val onSurfaceColor: ColorSchemeKeyTokens

    @JvmField
    val onPrimaryColor: ColorSchemeKeyTokens

    @JvmField
    val containerSize: Float

    @JvmField
    val contentColor: ColorSchemeKeyTokens

    @JvmField
    val onSurfaceVariantColor: ColorSchemeKeyTokens

    /**
     * The shape and the shape token are read but never stored; content color is the same token as
     * on-surface.
     */
    init {
        val defaultShape = ShapeFactory.defaultShape
        primaryColor = ColorSchemeKeyTokens.Primary
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface
        onPrimaryColor = ColorSchemeKeyTokens.OnPrimary
        val tokens = ShapeKeyTokens.CornerExtraExtraLarge
        containerSize = 40.0f
        contentColor = onSurfaceColor
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant
    }
}
