/*
 * Fixed sizes for a 40dp fully rounded container holding a 24dp icon, with 8dp spacing.
 */
package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.dp

object ComponentTokens {
    val ContainerSize = 40.0.dp
    val ContainerShape = ShapeKeyTokens.CornerFull
    val Spacing = 8.0.dp
    val IconSize = 24.0.dp
}
