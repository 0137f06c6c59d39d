/*
 * Maps named tokens onto the current MaterialTheme's typography, colors and shapes. Each getter is
 * composable and reads the theme where it is called, so values follow the nearest MaterialTheme.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape

object ThemeTokens {
    val bodyTypography: TextStyle @Composable get() = MaterialTheme.typography.bodyMedium
    val headlineTypography: TextStyle @Composable get() = MaterialTheme.typography.headlineSmall
    val labelTypography: TextStyle @Composable get() = MaterialTheme.typography.labelLarge
    val onSurfaceColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val onSurfaceVariantColor: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val primaryColor: Color @Composable get() = MaterialTheme.colorScheme.primary
    val secondaryColor: Color @Composable get() = MaterialTheme.colorScheme.secondary
    /**
     * Shape comes from the theme's extraLarge shape.
     */
    val shape: Shape @Composable get() = MaterialTheme.shapes.extraLarge
    /**
     * This token reads surfaceContainerHigh, not the scheme's plain surface color.
     */
    val surfaceColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainerHigh
    init {
        val sizes = SpacingValues.base
    }
}
