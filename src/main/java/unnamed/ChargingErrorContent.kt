package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Declared nowhere; written from its one caller, ChargingErrorDialog (the charging screens' error dialog), which passes
// the dismiss callback, the OK button's label, the title and the body in that order.

/**
 * The charging error dialog: the title, the body and one OK button; the button and a dismiss request both call
 * [onDismiss]. JUDGEMENT: the tree holds no body; it is the alert dialog the app's blocked-user dialog
 * (UserBlockedDialogDestination) shows.
 */
@Composable
fun ChargingErrorContent(onDismiss: () -> Unit, okButton: String, title: String, body: String) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(okButton) } },
        title = { Text(title) },
        text = { Text(body) },
    )
}
