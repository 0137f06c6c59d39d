package unnamed

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's location and whether location services are on, each as a StateFlow.
 */
interface DeviceLocationProvider {
    /**
     * Null until a location is known, or while location may not be read.
     */
    val locations: StateFlow<Location?>

    val locationsServiceEnabled: StateFlow<Boolean>
}

/**
 * The last location the provider holds, or null while none is known.
 */
fun DeviceLocationProvider.currentStateOf(): Location? = locations.value
