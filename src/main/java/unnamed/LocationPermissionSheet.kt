/*
 * Shows a column that renders either the caller's content or a location permission sheet. When
 * visible is true the content is shown directly. Otherwise the current permission state decides,
 * and the content appears only when all permissions are granted and GPS is enabled. The other
 * listed states render LocationPermissionContent.Content inside LocationSheetContainer, passing
 * onDismiss and onHeightChange through.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.location.LocationsPermission

@SuppressLint("MissingPermission")
@Composable
fun LocationPermissionSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onHeightChange: (heightPx: Int) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Collected before the visible check, so GPS state is observed even while content is shown,
    // though only the ALL_GRANTED branch reads it.
    val isLocationEnabled by rememberGpsStatusProvider().gpsEnabledFlow().collectAsStateWithLifecycle()
    val locationPermissionSource = LocationPermissionContent.contentProvider.current

    Column(modifier = modifier) {
        if (visible) {
            content()
        } else {
            val context = LocalContext.current
            // Collected only in the hidden branch, so permission state is observed just while the
            // sheet may appear.
            val missingLocationPermissions by locationPermissionSource.state.collectAsStateWithLifecycle()
            when (missingLocationPermissions) {
                LocationsPermission.ALL_REQUIRED,
                LocationsPermission.FINE_REQUIRED,
                LocationsPermission.ALL_REQUIRED_WITH_RATIONALE,
                LocationsPermission.FINE_REQUIRED_WITH_RATIONALE,
                LocationsPermission.FINE_PERMANENT_DENIED ->
                    LocationSheetContainer(null) {
                        LocationPermissionContent.Content(context, onDismiss, onHeightChange)
                    }

                // For example, ALL_GRANTED with GPS off still shows the permission sheet.
                LocationsPermission.ALL_GRANTED ->
                    // Permission granted: show the content only once location is also enabled
                    if (isLocationEnabled) {
                        content()
                    } else {
                        LocationSheetContainer(null) {
                            LocationPermissionContent.Content(context, onDismiss, onHeightChange)
                        }
                    }

                // Permanent denial of all permissions shows the same sheet content as the required
                // states.
                LocationsPermission.ALL_PERMANENT_DENIED ->
                    LocationSheetContainer(null) {
                        LocationPermissionContent.Content(context, onDismiss, onHeightChange)
                    }
            }
        }
    }
}
