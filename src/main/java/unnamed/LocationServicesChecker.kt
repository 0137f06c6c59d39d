package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

/**
 * LocationServicesChecker class is a helper class that provides methods to handle location services.
 */
class LocationServicesChecker(val context: AppContext, val local: KeyValueStore2) {

    /**
     * Checks if location services is enabled. If any location provider is enabled in the device location settings
     * then the function will return true.
     */
    val isLocationEnabled2: Boolean
        get() {
            val appContext: Context = context
            // LocationManager.isLocationEnabled is available from API 28; older versions read the
            // LOCATION_MODE secure setting instead.
            return if (Build.VERSION.SDK_INT >= 28) {
                val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isLocationEnabled
            } else {
                // Defaults to LOCATION_MODE_OFF when the setting is absent, so a missing value
                // counts as disabled.
                val store = Settings.Secure.getInt(appContext.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
                store != Settings.Secure.LOCATION_MODE_OFF
            }
        }
}
