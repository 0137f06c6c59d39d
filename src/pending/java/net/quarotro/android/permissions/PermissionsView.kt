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
import unnamed.isGranted
import unnamed.isUnknown
import unnamed.rememberPermissionState

@Composable
fun LocationPermissionsView(
    modifier: Modifier = Modifier,
    onRequestCompleted: () -> Unit
) {

    val permissionState = rememberPermissionState(
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    // Both flags use rememberSaveable so the dialog state and progress survive configuration
    // changes.
    val permissionRequested = rememberSaveable { mutableStateOf(false)}
    val permissionGranted = rememberSaveable { mutableStateOf(false)}

    // An unknown status ends the flow at once, without showing the dialog.
    if (permissionState.status.isUnknown) {
        onRequestCompleted.invoke()
    } else {
        // While granted, the rationale dialog shows until the OK button has set permissionGranted;
        // after that every recomposition completes the flow.
        if (permissionState.status.isGranted){
            if (permissionGranted.value){
                onRequestCompleted()
            } else{
                permissionRequested.value = true
            }
        } else{
            // Runs once per composition entry (keyed on Unit), marking the flow as handled before
            // calling dismiss.
            LaunchedEffect(key1 = Unit, block = {permissionGranted.value = true; permissionState.dismiss()})
        }
    }



    // Cancel and outside dismissal both close the dialog and complete the flow; only OK continues
    // through dismiss.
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
                    permissionState.dismiss()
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
