package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

// Declared nowhere; written from their callers (the location rationale dialogs' buttons in ShowRationale) with the
// intents the app's other settings buttons start (OpenAppSettingsAction, LocationSettingsOpener).

/**
 * Opens this app's details page in the system settings, where a permanently denied permission can be granted.
 */
fun Context.launchSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
    )
}

/**
 * Opens the system's location settings, where the location service is switched on.
 */
fun Context.launchLocationSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}
