package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows a full screen dialog whose content gets the current Context and calls onFinish when done.
 */
// (sonic: written from the compiler's output, src/outside/java/unnamed/FullScreenDialogKt.kt; its NoOpDismiss is the
// remembered no-op dismissal, its DialogWindowOptions the dialog's properties, its ScopeRestartLambda the restart.)
@Composable
fun showFullScreenDialog(modifier: Modifier = Modifier, onFinish: () -> Unit) {
    val context = LocalContext.current
    // The dialog always gets the same no-op handler and cannot be dismissed by back or outside
    // taps.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        FullScreenDialogContent(context, onFinish)
    }
}
