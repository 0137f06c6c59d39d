/*
 * Object exposing DEFAULT_VALUE of zero; its bodyLarge accessor is private and readable only
 * during composition.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object TypographyTokenHolder {

    private val BodyLarge: TextStyle @Composable get() = MaterialTheme.typography.bodyLarge

    val DEFAULT_VALUE = 0
}
