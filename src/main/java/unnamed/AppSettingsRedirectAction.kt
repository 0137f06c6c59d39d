/*
 * Builds a no-argument action for a permission dialog that checks the permission status each time
 * it runs. If the permission is granted, it cancels the dialog through the callback and then
 * launches the request. Otherwise shouldOpenSettings chooses between opening this app's system
 * settings page and asking again.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

@OptIn(ExperimentalPermissionsApi::class)
internal class AppSettingsRedirectAction(
    private val permissionState: PermissionState,
    private val callback: DialogCallbacks,
    private val shouldOpenSettings: Boolean,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (permissionState.status.isGranted) {
            callback.onCancel()
            permissionState.launchPermissionRequest()
        } else {
            // If we are still denied/not granted on this device
            if (shouldOpenSettings) {
                // Open system settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package-scheme URI with this app's package name opens the settings screen on
                // this app's own details.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }
}
