/*
 * Alert dialog saying camera permission is required, with cancel and open-settings buttons.
 * Dismissing it by back press or tapping outside runs the same cancel callback as the cancel
 * button.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun permissionDialog(cancel: () -> Unit, openSettings: () -> Unit) {
    AlertDialog(
        onDismissRequest = cancel,
        dismissButton = {
            TextButton(onClick = cancel) {
                Text(stringResource(MiR.strings.button_text_cancel))
            }
        },
        confirmButton = {
            TextButton(onClick = openSettings) {
                Text(stringResource(MiR.strings.barcode_permission_open_settings))
            }
        },
        title = { Text(stringResource(MiR.strings.permission_camera_required)) },
        text = { Text(stringResource(MiR.strings.barcode_permission_dialog_text)) }
    )
}
