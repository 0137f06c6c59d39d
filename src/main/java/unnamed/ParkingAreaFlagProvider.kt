/*
 * Exposes a parking area's free-parking flag, read once at construction, as a feature flag.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaFlagProvider(area: ParkingArea) : FeatureFlag {
    val enabled: Boolean = area.freeParkingArea

    override fun isEnabled(): Boolean = enabled
}
