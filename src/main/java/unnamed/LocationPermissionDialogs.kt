package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// The location permission gate's dialogs (ShowRationale's five callers), declared nowhere with a body. Written from
// what the tree holds of them: the module's strings (LocationPermissionStrings: a title and body per dialog, the
// "allow" and "settings" buttons), their compiled title lambdas (LocationOffDialogLambda and DialogLocationAccessContent:
// two dialogs titled "location access is off"; LocationOffDialogLambda2: precise location is off;
// PermanentDeniedDialogLambda: permanently denied; each a Text in titleExtraSmall) and button contents
// (SettingsTextButtonContent; TextButtonContent2: "allow"), as an alert dialog's title, text and confirm button.

/** Precise location is permanently denied: the app's settings are the only place to grant it. */
@Composable
fun FineGpsPermissionDeniedDialog(onDismiss: () -> Unit, launchSettings: () -> Unit) {
    LocationPermissionDialog(
        LocationPermissionStrings.dialog_precise_location_access_is_permanent_denied_title,
        LocationPermissionStrings.dialog_precise_location_access_is_permanent_denied_body,
        LocationPermissionStrings.settings,
        onDismiss,
        launchSettings,
    )
}

/** Location is permanently denied: the app's settings are the only place to grant it. */
@Composable
fun GpsPermissionDeniedDialog(onDismiss: () -> Unit, launchSettings: () -> Unit) {
    LocationPermissionDialog(
        LocationPermissionStrings.dialog_location_access_is_permanent_denied_title,
        LocationPermissionStrings.dialog_location_access_is_permanent_denied_body,
        LocationPermissionStrings.settings,
        onDismiss,
        launchSettings,
    )
}

/** Precise location is off: OK asks for it. */
@Composable
fun FineGpsPermissionRequestDialog(onDismiss: () -> Unit, onOkClick: () -> Unit) {
    LocationPermissionDialog(
        LocationPermissionStrings.dialog_precise_location_access_is_off_title,
        LocationPermissionStrings.dialog_precise_location_access_is_off_body,
        LocationPermissionStrings.allow,
        onDismiss,
        onOkClick,
    )
}

/** Location access is off: OK asks for it. */
@Composable
fun BackgroundGpsPermissionRequestDialog(onDismiss: () -> Unit, onOkClick: () -> Unit) {
    LocationPermissionDialog(
        LocationPermissionStrings.dialog_location_access_is_off_title,
        LocationPermissionStrings.dialog_location_access_is_off_body,
        LocationPermissionStrings.allow,
        onDismiss,
        onOkClick,
    )
}

/** The device's location service is off: the location settings switch it on. */
@Composable
fun GpsSystemHasTurnedOffDialog(onDismiss: () -> Unit, launchSettings: () -> Unit) {
    LocationPermissionDialog(
        LocationPermissionStrings.dialog_location_access_is_off_title,
        LocationPermissionStrings.dialog_location_access_is_off_body,
        LocationPermissionStrings.settings,
        onDismiss,
        launchSettings,
    )
}

@Composable
private fun LocationPermissionDialog(title: Int, body: Int, button: Int, onDismiss: () -> Unit, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onClick) {
                TextComposable(stringResource(button), style = ProviderHolder2.provider.current.bodyEmphasisMedium)
            }
        },
        title = { TextComposable(stringResource(title), style = ProviderHolder2.provider.current.titleExtraSmall) },
        text = { TextComposable(stringResource(body)) },
    )
}
