/*
 * Border styling values: the theme's outline variant color, readable only during composition, and
 * an alpha of 1.0.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object BorderTokens : Any() {
    val outlineVariantColor: Color @Composable get() = MaterialTheme.colorScheme.outlineVariant
    val fullAlpha: Float = 1.0f
}
