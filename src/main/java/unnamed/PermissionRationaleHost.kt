/*
 * Shows the dialog that matches the current location-permission state and wires its buttons. Every
 * confirm button closes the dialog first; the two denied dialogs then call launchSettings, the
 * location-service-off dialog calls launchLocationSettings, and the two request dialogs hand the
 * state's callback to the handler from the content provider local. Dismissing any dialog only
 * calls closeDialog.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShowRationale(rationaleDialog: LocationDialogState, closeDialog: () -> Unit) {
    // Read from a composition local; only the two request branches use it.
    val handler = LocationPermissionContent.contentProvider.current
    val context = LocalContext.current
    when (rationaleDialog) {
        LocationDialogState.FineGpsPermissionsDenied -> {
            // Keyed on context, so the same lambda survives recomposition until the context
            // changes.
            val onLaunchSettings = remember(context) {
                {
                    closeDialog()
                    context.launchSettings()
                }
            }
            FineGpsPermissionDeniedDialog(
                onDismiss = closeDialog,
                launchSettings = onLaunchSettings,
            )
        }

        LocationDialogState.GpsPermissionsDenied -> {
            // Same close-then-launchSettings action as the fine-permission-denied branch, under
            // another name.
            val onGpsPermissionsDeniedCloseDialog = remember(context) {
                {
                    closeDialog()
                    context.launchSettings()
                }
            }
            GpsPermissionDeniedDialog(
                onDismiss = closeDialog,
                launchSettings = onGpsPermissionsDeniedCloseDialog,
            )
        }

        is LocationDialogState.FineGpsPermissionRequest -> {
            // Keyed on the state object as well, so a new request state yields a lambda that holds
            // its own callback rather than the one from an earlier request.
            val onFineGpsPermissionRequestCloseDialog = remember(handler, rationaleDialog) {
                {
                    closeDialog()
                    // The request's answer goes back to the handler waiting on it (SwitchableAction4 kind 1).
                    @Suppress("UNCHECKED_CAST")
                    handler.subscribe(rationaleDialog.callback as (net.quarotro.android.location.LocationsPermission) -> Unit)
                }
            }

            FineGpsPermissionRequestDialog(
                onDismiss = closeDialog,
                onOkClick = onFineGpsPermissionRequestCloseDialog,
            )
        }

        is LocationDialogState.GpsPermissionRequest -> {
            // Keyed like the fine-permission request, so each new background request state gets a
            // fresh lambda.
            val onBackgroundGpsRequestCloseDialog = remember(handler, rationaleDialog) {
                {
                    closeDialog()
                    // Uses the callback of the current state, so results reach the handler waiting on
                    // that request.
                    @Suppress("UNCHECKED_CAST")
                    handler.subscribe(rationaleDialog.callback as (net.quarotro.android.location.LocationsPermission) -> Unit)
                }
            }

            BackgroundGpsPermissionRequestDialog(
                onDismiss = closeDialog,
                onOkClick = onBackgroundGpsRequestCloseDialog,
            )
        }

        // Unlike the denied branches, this one calls launchLocationSettings instead of
        // launchSettings.
        LocationDialogState.LocationServiceOffDialog -> {
            val onGpsTurnedOffCloseDialog = remember(context) {
                {
                    closeDialog()
                    context.launchLocationSettings()
                }
            }
            GpsSystemHasTurnedOffDialog(
                onDismiss = closeDialog,
                launchSettings = onGpsTurnedOffCloseDialog,
            )
        }
    }
}
