/*
 * Calls permissionDialogDone once every location permission is granted, at once if granted at
 * first composition, otherwise after a subscribed permission update flips the remembered flag.
 */
package net.quarotro.android.homemap.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import unnamed.LocationPermissionContent
import unnamed.LocationPermissionChecks.isAllGranted

@Composable
fun ActivelyAskForLocationPermission(permissionDialogDone: () -> Unit) {
    val permissionNotifier = LocationPermissionContent.contentProvider.current;
    var granted = remember { mutableStateOf(permissionNotifier.state.value.isAllGranted) }
    // Keyed on the flag, so setting it to true restarts the effect, which then calls done.
    LaunchedEffect(granted.value) {
        when (granted.value) {
            true -> permissionDialogDone()
            false ->
                permissionNotifier.subscribe {
                    if (it.isAllGranted) granted.value = true
                }
        }
    }
}
