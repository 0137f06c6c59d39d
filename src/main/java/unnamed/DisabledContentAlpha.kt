/*
 * Exposes the current MaterialTheme background colour and a fixed 0.38 alpha value.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object DisabledContentAlpha {
    val Background: Color @Composable get() = MaterialTheme.colorScheme.background

    val ALPHA = 0.38f
}
