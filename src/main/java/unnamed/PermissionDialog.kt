/*
 * Permission prompt built on a Scaffold: the top bar closes it through onDismiss, and the body
 * shows the notification primer inside the scaffold padding.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PermissionDialog(
    onDismiss: () -> Unit,
    onRequestPermission: () -> Unit,
    alertSettingsEnabled: Boolean,
    loading: Boolean
) {
    // onDismiss goes to both the top bar and the content, so either one can close the prompt.
    Scaffold(
        modifier = Modifier,
        topBar = { TopBar(onClose = onDismiss) },
    ) { paddingValues ->
        NotificationPrimerContent(
            onRequestPermission,
            alertSettingsEnabled,
            loading,
            onDismiss,
            paddingValues
        )
    }
}
