/*
 * Exposes the current Material 3 body-large text style, which can be read only inside composition.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal object TypographyDefaults2 {
	val BodyLargeFont: TextStyle @Composable get() = MaterialTheme.typography.bodyLarge
}
