package unnamed

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Reads once whether the device's location services are on.
 */
class LocationsEnabledCheck {
    /**
     * False when the LocationManager service is unavailable.
     */
    fun isLocationEnabled(context: AppContext): Boolean {
        val locationManager = context.getSystemService(LocationManager::class.java)
        return locationManager?.let(LocationManagerCompat::isLocationEnabled) ?: false
    }
}
