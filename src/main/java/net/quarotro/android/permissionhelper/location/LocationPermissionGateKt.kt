package net.quarotro.android.permissionhelper.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.location.LocationsPermission
import unnamed.LocationDialogState
import unnamed.LocationPermissionContent
import unnamed.ShowRationale
import unnamed.SuspendCallback
import unnamed.isLocationServiceOn

/**
 * A composable that gates content based on the location service status and associated permissions.
 * It displays a dialog to request permissions or enable location services if necessary.
 *
 * @param missingPermissionsContent The content to display when location service or permissions are missing.
 * @param content The composable function to be executed when all location requirements are met.
 */
@Composable
fun FineLocationPermissionWithServiceRequired(
    missingPermissionsContent: @Composable (SuspendCallback) -> Unit,
    content: @Composable () -> Unit
) {
    // Holds the rationale or denial dialog that the handler asks for. Null means no dialog, and
    // the dialog is dismissed by setting it back to null.
    val dialogState = remember { mutableStateOf<LocationDialogState?>(null) }
    val context = LocalContext.current
    val manager = remember { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    val service = manager.isLocationServiceOn()
    // Starts from the value read during this composition, then follows provider changes while the
    // gate stays in composition. Turning location on in system settings shows the content without
    // another permission check.
    val serviceEnabled = produceState(
        initialValue = service
    ) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = manager.isLocationServiceOn()
            }
        }
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        context.registerReceiver(receiver, intentFilter)
        // Unregistering when the producer leaves composition keeps the receiver from outliving the
        // gate.
        awaitDispose {
            context.unregisterReceiver(receiver)
        }
    }
    val source = LocationPermissionContent.contentProvider.current
    val permissionStatus = source
        .state
        .collectAsStateWithLifecycle()


    // Content needs both full permission and the service switched on. Either one alone still shows
    // the missing-permissions content.
    if (permissionStatus.value == LocationsPermission.ALL_GRANTED && serviceEnabled.value) {
        content()
    } else {

        // The handler is rebuilt only when these state holders change, not when their values
        // change. It reads the current values each time it runs.
        val locationPermissionHandler =
            remember(serviceEnabled, permissionStatus, source) {
                LocationPermissionHandler(
                    serviceEnabled,
                    dialogState,
                    permissionStatus,
                    source
                )
            }
        missingPermissionsContent(locationPermissionHandler)
        dialogState.value
            ?.let {
                ShowRationale(
                    it,
                    remember { { dialogState.value = null } })
            }
    }
}
