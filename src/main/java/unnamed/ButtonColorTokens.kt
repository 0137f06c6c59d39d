/*
 * Disabled-state button color tokens; the color getters are composable and read the current
 * Material 3 color scheme, so they follow the active theme.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ButtonColorTokens {
    val DisabledContentColor: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

    /**
     * A plain alpha value, not a color, and independent of the theme.
     */
    val DisabledOpacity = 0.38f
    val DisabledOutlineColor: Color @Composable get() = MaterialTheme.colorScheme.outlineVariant

    val onSurfaceVariant: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
}
