/*
 * Orders parking-area map features by ascending calculatedArea; any element that isn't a
 * ParkingAreaMapFeature fails the cast.
 */
package unnamed

import kotlin.comparisons.compareValues
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

class FeatureSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val areaA = (a as ParkingAreaMapFeature).calculatedArea
        val areaB = (b as ParkingAreaMapFeature).calculatedArea
        // A null area counts as 0.0, so it ties with zero-area features.
        return compareValues(areaA ?: 0.0, areaB ?: 0.0)
    }
}
