/*
 * Shows message in a Material 3 alert dialog with a single OK button, using contentDescription as
 * an optional title.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

@Composable
fun MessageButton(
    message: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    AlertDialog(
        onDismissRequest = { onClick() },
        confirmButton = {
            TextButton(onClick = onClick) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        modifier = modifier.clip(RoundedCornerShape(16)),
        title = { contentDescription?.let { Text(text = it) } },
        text = { Text(text = message) },
    )
}
