/*
 * Card design tokens: colors and shape are read from the current MaterialTheme, which is why those
 * getters are composable, while elevations are SpacingValues levels. Focus, pressed and dragged
 * elevation all chain back to containerElevation, which is level0.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object CardTokens {
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainerHighest

    val containerElevation = SpacingValues.level0

    val containerShape: Shape @Composable get() = MaterialTheme.shapes.medium

    val disabledElevation = SpacingValues.level1

    val disabledOpacity = 0.38f

    val focusElevation = containerElevation

    val hoverElevation = SpacingValues.level3

    val iconColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant

    val pressedElevation = focusElevation

    val draggedElevation = pressedElevation
}
