/*
 * Exposes two colors from the current MaterialTheme color scheme; they can be read only during
 * composition.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ParkingColorTokens {
	val primaryColor: Color @Composable get() = MaterialTheme.colorScheme.primary

	val secondaryContainerColor: Color @Composable get() = MaterialTheme.colorScheme.secondaryContainer
}
