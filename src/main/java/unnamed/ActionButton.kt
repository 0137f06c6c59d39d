/*
 * Composable that draws a SecondaryButton, passing the text, modifier and click handler through
 * unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.SecondaryButton

@Composable
fun ActionButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    SecondaryButton(text = text, modifier = modifier, onClick = onClick)
}
