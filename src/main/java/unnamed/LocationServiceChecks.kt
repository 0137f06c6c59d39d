package unnamed

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Whether the device's location service is on (LocationPermissionGate reads it on composition and on each provider
 * change), as GpsStatusProvider and LocationsEnabledCheck read it.
 */
fun LocationManager.isLocationServiceOn(): Boolean = LocationManagerCompat.isLocationEnabled(this)
