/*
 * Disabled-content styling: the theme's onSurfaceVariant colour, read during composition, and a
 * fixed 0.38 alpha.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object DisabledContentTokens {
    val contentColor: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val disabledAlpha = 0.38f
}
