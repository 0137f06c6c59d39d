/*
 * Defaults for a surface: the Surface color token, a medium corner shape, and a container
 * elevation taken from SpacingValues.primary, which the alternate elevation copies.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object SurfaceDefaults {
    @JvmField
    val containerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Surface

    @JvmField
    val containerElevation: Float = SpacingValues.primary

    @JvmField
    val containerShape: ShapeKeyTokens = ShapeKeyTokens.CornerMedium

    /**
     * containerElevation is declared above, so it is already initialized when this copy is read.
     */
    @JvmField
    val alternateElevation: Float = containerElevation

    @JvmField
    val outlinedElevation: Float

    /**
     * outlinedElevation gets its value here, from SpacingValues.outlined.
     */
    init {
        val outlineColor = ColorSchemeKeyTokens.Outline
        outlinedElevation = SpacingValues.outlined
        val outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant
    }
}
