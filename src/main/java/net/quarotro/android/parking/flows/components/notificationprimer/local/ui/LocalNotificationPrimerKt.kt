/*
 * Shows the notification permission dialog, with a runtime-permission flow on API 33 and later and
 * a plain dialog on older versions. On API 33 and later, the request button runs an
 * AppSettingsRedirectAction built from the permission state, and a granted status triggers onRetry
 * and then onConfirm.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.ui

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import unnamed.AppSettingsRedirectAction
import unnamed.DialogCallbacks
import unnamed.PermissionDialog

@Composable
public fun LocalNotificationPrimer(
    canOpenSettings: Boolean,
    dismissible: Boolean,
    callbacks: DialogCallbacks,
    modifier: Modifier = Modifier,
) {
    if (Build.VERSION.SDK_INT >= 33) {
        LocalNotificationPrimerSdk33(
            canOpenSettings = canOpenSettings,
            dismissible = dismissible,
            callbacks = callbacks,
        )
    } else {
        // Before API 33 there is no runtime permission to request, so the settings alert is off
        // and the button calls onConfirm directly.
        PermissionDialog(
            loading = dismissible,
            onDismiss = callbacks::onClose,
            alertSettingsEnabled = false,
            onRequestPermission = callbacks::onConfirm
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@RequiresApi(33)
@Composable
private fun LocalNotificationPrimerSdk33(
    canOpenSettings: Boolean,
    dismissible: Boolean,
    callbacks: DialogCallbacks,
) {
    val context = LocalContext.current
    val notifPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    // This is true only when the permission is not granted and canOpenSettings is set. Denied with
    // canOpenSettings=true gives true; granted gives false either way.
    var isOpenSettingsCallback = !notifPermission.status.isGranted && canOpenSettings
    // Re-runs whenever the permission status changes; a granted status clears the double-denied
    // flag and turns the notifications on.
    LaunchedEffect(notifPermission.status, callbacks) {
        if (notifPermission.status.isGranted) {
            callbacks.onRetry()
            callbacks.onConfirm()
        }
    }

    // Keying on the flag rebuilds the action whenever a grant or a canOpenSettings change flips
    // it.
    val appSettingsRedirect = remember(notifPermission, callbacks, isOpenSettingsCallback, context) {
        AppSettingsRedirectAction(
            permissionState = notifPermission,
            callback = callbacks,
            shouldOpenSettings = isOpenSettingsCallback,
            context = context,
        )
    }
    // The same flag drives the settings alert, keeping the dialog in step with the redirect
    // action.
    PermissionDialog(
        alertSettingsEnabled = isOpenSettingsCallback,
        onDismiss = callbacks::onClose,
        loading = dismissible,
        onRequestPermission = appSettingsRedirect,
    )
}
