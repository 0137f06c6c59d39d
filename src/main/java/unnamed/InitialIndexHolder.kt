/*
 * Holds a constant index 0 and a composable getter reading MaterialTheme's bodyLarge text style.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object InitialIndexHolder {
    const val initialIndex = 0
    val edgeDistance: TextStyle @Composable get() = MaterialTheme.typography.bodyLarge
}
