/*
 * Forwards location updates into a channel sink as pairs of the last known location and a flag.
 * Location results always send true, while availability changes send whether the d field is below
 * 1000.
 */
package unnamed

import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import net.quarotro.android.location.impl.LocationProviderImpl

class LocationUpdateCallback(
    val provider: LocationProviderImpl,
    val producer: ChannelSink<Pair<Location?, Boolean>>
) : LocationCallback() {
    var lastLocation: Location? = null

    override fun onLocationResult(location: LocationResult) {
        // Keeps the newest location of the batch, or null when the batch is empty.
        lastLocation = location.a.lastOrNull() as Location?
        producer.trySend(Pair(lastLocation, true))
    }

    override fun onLocationAvailability(result: LocationAvailability) {
        // Reported only while location is available or when location services are turned off
        if (result.d < 1000 || !provider.context.isLocationEnabled()) {
            producer.trySend(Pair(lastLocation, result.d < 1000))
        }
    }
}
