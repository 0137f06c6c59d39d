package net.quarotro.android.parking.flows.components.notificationprimer.local.ui

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import unnamed.AppSettingsRedirectAction
import unnamed.DialogCallbacks
import unnamed.PermissionDialog
import unnamed.isGranted
import unnamed.isUnknown
import unnamed.rememberPermissionState

@Composable
public fun LocalNotificationPrimer(
    canOpenSettings: Boolean,
    dismissible: Boolean,
    callbacks: DialogCallbacks,
    modifier: Modifier = Modifier,
) {
    // Below API 33 there is no runtime notification permission, so the plain dialog is shown and
    // never offers a settings redirect.
    if (Build.VERSION.SDK_INT >= 33) {
        LocalNotificationPrimerSdk33(
            canOpenSettings = canOpenSettings,
            dismissible = dismissible,
            callbacks = callbacks,
        )
    } else {
        PermissionDialog(
            dismissible = dismissible,
            onRequestClose = callbacks::onClose,
            isOpenSettingsCallback = false,
            callback = callbacks::onActivateNotifications
        )
    }
}

@RequiresApi(33)
@Composable
private fun LocalNotificationPrimerSdk33(
    canOpenSettings: Boolean,
    dismissible: Boolean,
    callbacks: DialogCallbacks,
) {
    val context = LocalContext.current
    val notifPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    // Settings are offered only while the permission is not granted and the caller allows it.
    var isOpenSettingsCallback = !notifPermission.status.isGranted && canOpenSettings
    // Re-runs whenever the permission status changes; an unknown status triggers a retry followed
    // by a fresh activation request.
    LaunchedEffect(notifPermission.status, callbacks) {
        if (notifPermission.status.isUnknown) {
            callbacks.onRetry()
            callbacks.onActivateNotifications()
        }
    }

    // Rebuilt when the settings flag flips, so the action always matches what the dialog currently
    // shows.
    val appSettingsRedirect = remember(notifPermission, callbacks, isOpenSettingsCallback, context) {
        AppSettingsRedirectAction(
            notifPermission = notifPermission,
            callbacks = callbacks,
            isOpenSettingsCallback = isOpenSettingsCallback,
            context = context,
        )
    }
    PermissionDialog(
        isOpenSettingsCallback = isOpenSettingsCallback,
        onRequestClose = callbacks::onClose,
        dismissible = dismissible,
        callback = appSettingsRedirect,
    )
}
