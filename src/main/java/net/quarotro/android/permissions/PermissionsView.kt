package net.quarotro.android.permissions

import android.Manifest
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.AlertDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionsView(
    modifier: Modifier = Modifier,
    onRequestCompleted: () -> Unit
) {

    val permissionDenied = rememberSaveable { mutableStateOf(false)}
    val permissionState = rememberPermissionState(
        Manifest.permission.ACCESS_FINE_LOCATION,
        onPermissionResult = { granted -> if (!granted) permissionDenied.value = true }
    )
    // Both flags use rememberSaveable so the dialog state and progress survive configuration
    // changes.
    val permissionRequested = rememberSaveable { mutableStateOf(false)}
    val permissionGranted = rememberSaveable { mutableStateOf(false)}

    // A granted permission ends the flow at once, without showing the dialog.
    if (permissionState.status.isGranted) {
        onRequestCompleted.invoke()
    } else {
        // While a rationale should be shown, the rationale dialog shows until the OK button has set
        // permissionGranted; after that every recomposition completes the flow.
        if (permissionState.status.shouldShowRationale){
            if (permissionGranted.value){
                onRequestCompleted()
            } else{
                permissionRequested.value = true
            }
        } else if (permissionDenied.value){
            onRequestCompleted()
        } else{
            // Runs once per composition entry (keyed on Unit), marking the flow as handled before
            // asking for the permission.
            LaunchedEffect(key1 = Unit, block = {permissionGranted.value = true; permissionState.launchPermissionRequest()})
        }
    }



    // Cancel and outside dismissal both close the dialog and complete the flow; only OK continues
    // to the permission request.
    if (permissionRequested.value){
        AlertDialog(
            onDismissRequest = {
                permissionRequested.value = false
                onRequestCompleted()
            },
            confirmButton = {
                TextButton(onClick = {
                    permissionRequested.value = false
                    permissionGranted.value = true
                    permissionState.launchPermissionRequest()
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            modifier = modifier,
            dismissButton = {
                TextButton(onClick = {
                    permissionRequested.value = false
                    onRequestCompleted()
                }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            text = {
                Text(text = stringResource(R.string.permissions_location_rationale))
            }
        )
    }
}
