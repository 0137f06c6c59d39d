/*
 * Shows a modal alert with a message and one text button; both the button and dismissal call the
 * same onClick.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * An error dialog with one action: tapping the action or dismissing the dialog calls onClick.
 */
@Composable
fun ErrorMessage(
    text: String,
    onClick: () -> Unit,
    actionText: String,
    modifier: Modifier = Modifier,
) {
    // Dismissal also runs onClick, and the dialog stays shown until the caller stops composing it.
    AlertDialog(
        onDismissRequest = { onClick() },
        confirmButton = {
            TextButton(onClick = onClick) {
                Text(text = actionText)
            }
        },
        modifier = modifier.clip(RoundedCornerShape(16)),
        text = { Text(text = text) },
    )
}
