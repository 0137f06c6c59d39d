/*
 * Remembers a permission state for one permission. In inspection mode it returns a fixed UNKNOWN
 * state. Otherwise it returns a state bound to the context's activity, observes it, and wires it
 * to a request launcher whose result updates the state and then triggers a refresh.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun rememberPermissionState(permission: String): StatusItem {
    // Created once per composition and called after every permission result.
    val refresh = remember { ComposeNavLambda(4) }
    return if (LocalInspectionMode.current) {
        PermissionState(permission, JobStatus.StatusValues.UNKNOWN)
    } else {
        val context = LocalContext.current
        // Keyed on permission and context, so a later change of either rebuilds the state.
        val state = remember(permission, context) { PermissionState2(permission, context, findActivity(context)) }
        ObservePermissionState(state, null)
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            state.handlePermissionResult(result)
            refresh(result)
        }
        // Rebinds the state's request action to the current launcher whenever the state or
        // launcher changes; nothing needs undoing on dispose.
        DisposableEffect(state, launcher) {
            state.launchPermissionRequest { launcher.launch(permission) }
            onDispose { }
        }
        state
    }
}
