package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

object CardTokens {
    /**
     * Elevation tokens chain: focus equals container elevation, pressed equals focus, dragged
     * equals pressed, so changing containerElevation moves all three.
     */
    val containerColor = ColorSchemeKeyTokens.SurfaceContainerHighest

    val containerElevation = SpacingValues.level0

    val containerShape = ShapeKeyTokens.CornerMedium

    val disabledElevation = SpacingValues.level1

    /**
     * Alpha applied to disabled cards, 0.38 meaning 38 percent opacity.
     */
    val disabledOpacity = 0.38f

    val focusElevation = containerElevation

    val hoverElevation = SpacingValues.level3

    val iconColor = ColorSchemeKeyTokens.SurfaceVariant

    val pressedElevation = focusElevation

    val draggedElevation = pressedElevation
}
