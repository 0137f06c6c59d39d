/*
 * Gates camera content on the CAMERA runtime permission using Accompanist. CameraPermissionGate
 * reads the permission status on each composition and either shows the content or passes a Boolean
 * and two callbacks to PermissionRationaleContent, which only lays out a message and one button.
 */
package unnamed

import android.Manifest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Shows [content] once the camera permission is granted. Otherwise shows why the permission is needed, with a
 * button that requests it, or a button that opens the app settings once it can no longer be requested.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionGate(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)

    val context = LocalContext.current
    // Records whether a request was made from this gate. It is kept with remember, not saved
    // state, so it resets when the gate leaves composition.
    var requested by remember { mutableStateOf(false) }

    val status: PermissionStatus = permissionState.status
    when (status) {
        PermissionStatus.Granted -> {
            content()
        }
        is PermissionStatus.Denied -> {
            // Before any request the system reports no rationale, so !requested keeps the request
            // button on the first view. Example: a fresh install gives false || true, so the
            // request button shows. A later denial with shouldShowRationale false and requested
            // true gives false || false, so the settings button shows instead.
            PermissionRationaleContent(
                modifier = modifier,
                showRationale = status.shouldShowRationale || !requested,
                onRequestPermission = {
                    requested = true
                    permissionState.launchPermissionRequest()
                },
                onOpenSettings = { OpenAppSettingsAction(context) {}.invoke() },
            )
        }
    }
}

@Composable
fun PermissionRationaleContent(
    showRationale: Boolean,
    onRequestPermission: () -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.barcode_scanner_camera_permission),
                style = LocalAppTypography.current.bodySmall,
            )
            // Both branches keep the permission message; only the rationale branch adds the
            // explanation text.
            if (showRationale) {
                Text(
                    text = stringResource(R.string.barcode_scanner_camera_permission_rationale),
                    style = LocalAppTypography.current.bodySmall,
                )
                Button(onClick = onRequestPermission) {
                    Text(stringResource(R.string.barcode_scanner_camera_permission_request))
                }
            } else {
                Button(onClick = onOpenSettings) {
                    Text(stringResource(R.string.barcode_scanner_camera_permission_settings))
                }
            }
        }
    }
}
