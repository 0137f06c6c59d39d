/*
 * Shows one confirmation message as padded text in the app's title typography.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The camera-park confirmation page's message (activated / deactivated). */
@Composable
fun ConfirmationMessage(messageText: String) {
    // The text gets 16 dp of padding on every side.
    Text(
        text = messageText,
        modifier = Modifier.padding(16.dp),
        style = LocalAppTypography.current.title,
    )
}
