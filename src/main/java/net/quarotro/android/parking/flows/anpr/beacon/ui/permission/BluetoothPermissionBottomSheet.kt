/*
 * Asks for the permission that BLE scanning needs, starting from a bottom sheet. The sheet's
 * continue button sets a remembered flag, which composes RequestBlePermission and launches the
 * system request. The result clears the flag again and, on a grant, also calls onPermissionGrant.
 * The permission asked for depends on the API level, and the sheet body is a fixed icon, title,
 * message and two buttons.
 */
package net.quarotro.android.parking.flows.anpr.beacon.ui.permission

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import unnamed.AllResultsHandler
import unnamed.AppTheme2
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalDimens
import unnamed.R

@Composable
fun

RequestBlePermission(
    onGranted: () -> Unit,
    onDenied: () -> Unit
) {
    // From Android 12 (API 31), scanning needs the BLUETOOTH_SCAN runtime permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

        val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN)

        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            remember(onGranted) { AllResultsHandler(onAllTrue = onGranted, onAnyFalse = onDenied) }
        )

        // Launches once each time this branch enters composition; the parent clears its flag after
        // a result, so pressing continue again re-enters and launches a new request.
        LaunchedEffect(Unit) {
            launcher.launch(permissions)
        }
    } else {

        // Before Android 12, BLE scanning is covered by the fine location permission.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            // The compiled single-result callback (PermissionResultCallback, declared nowhere in this shape) as a lambda.
            remember(onGranted) { { granted: Boolean -> if (granted) onGranted() else onDenied() } }
        )

        LaunchedEffect(Unit) {
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}

@Composable
fun BluetoothPermissionBottomSheet(
    event: RallyBottomSheetEvent?,
    onDismiss: (() -> Unit)?,
    onPermissionGrant: () -> Unit
) {
    // True from a continue press until the permission result arrives; it decides whether
    // RequestBlePermission is composed.
    val permissionRequested = remember { mutableStateOf(false) }

    if (permissionRequested.value) {
        // Both callbacks reset the flag first, so the request leaves composition and a later
        // continue press can launch it again; only a grant also reports onward.
        RequestBlePermission(
            // The compiled actions (kind 0 of R8-merged lambda classes: DispatchAction(0, permissionRequested,
            // onPermissionGrant), BrazeSubscriptionFunction(permissionRequested, 0)) as lambdas.
            onGranted = remember(onPermissionGrant) {
                { permissionRequested.value = false; onPermissionGrant() }
            },
            onDenied = remember { { permissionRequested.value = false } },
        )
    }

    // A null onDismiss becomes an empty lambda, so outside dismissal then does nothing here, and
    // the close button's safe call likewise calls nothing.
    ModalBottomSheet(
        event,
        true,
        onDismissRequest = onDismiss ?: {},
        // The compiled content lambda (ModalContent(permissionRequested, onDismiss)): the sheet's content, whose
        // continue requests the permission and whose close dismisses the sheet.
        content = {
            BluetoothPermissionContent(
                onContinue = { permissionRequested.value = true },
                onClose = { onDismiss?.invoke() },
            )
        }
    )
}

/**
 * Holds no state of its own: it reads colours and typography from composition locals and only
 * forwards button clicks to the given callbacks.
 */
@Composable
fun BluetoothPermissionContent(
    onContinue: () -> Unit,
    onClose: () -> Unit,
) {
    val c = LocalColorPalette.current
    val t = LocalAppTypography.current

    Column(
        modifier = Modifier
            .background(c.surface)
            .padding(AppTheme2.defaults.spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so contentDescription is null and screen readers skip it.
        Icon(
            painter = painterResource(LocalDimens.current.bluetoothIcon),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = c.primary
        )

        Text(
            text = stringResource(R.string.anpr_beacon_bluetooth_permission_title),
            color = c.onBackground,
            style = t.titleSmall,
        )

        Text(
            text = stringResource(R.string.anpr_beacon_bluetooth_permission_message),
            color = c.onBackground,
            style = t.bodyMedium,
        )

        // Continue requests nothing by itself; in BluetoothPermissionBottomSheet it sets the flag
        // that composes RequestBlePermission.
        SecondaryButton(
            text = stringResource(R.string.anpr_beacon_bluetooth_permission_cta),
            onClick = onContinue
        )

        TextButton(
            text = stringResource(R.string.anpr_beacon_bluetooth_permission_close),
            onClick = onClose,
        )

    }
}
