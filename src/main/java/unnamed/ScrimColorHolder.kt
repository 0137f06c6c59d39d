/*
 * Reads the scrim color of the active Material theme each time the composable getter is called.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ScrimColorHolder {
    val scrimColor: Color @Composable get() = MaterialTheme.colorScheme.scrim
}
