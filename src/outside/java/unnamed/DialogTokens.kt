/*
 * Dialog style tokens: elevation from ElevationValues, extra-large top corner shape,
 * on-surface-variant title colour and surface-container-low colour.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object DialogTokens {
    val ContainerElevation: Float = ElevationValues.containerElevation
    val ContainerShape = ShapeKeyTokens.CornerExtraLargeTop
    val TitleColor = ColorSchemeKeyTokens.OnSurfaceVariant
    val SurfaceContainerLowColor = ColorSchemeKeyTokens.SurfaceContainerLow
}
