package unnamed

import kotlin.comparisons.compareValues

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * A comparator for sorting parking area map features based on their calculated areas.
 *
 * This comparator compares two ParkingAreaMapFeature objects by their calculated areas.
 * It handles null areas by treating them as zero, ensuring the areas are always comparable.
 * The comparison is performed in ascending order.
 *
 * @see Comparator
 * @see ParkingAreaMapFeature
 */
class ParkingAreaAreaComparator : Comparator<ParkingAreaMapFeature> {
    /**
     * Compares two [ParkingAreaMapFeature] objects based on their calculated areas,
     * treating a null area as zero.
     *
     * @param o1 The first parking area feature to compare
     * @param o2 The second parking area feature to compare
     * @return A negative integer, zero, or a positive integer as the first area is
     *         less than, equal to, or greater than the second
     */
    override fun compare(o1: ParkingAreaMapFeature, o2: ParkingAreaMapFeature): Int {
        // A missing area counts as zero, so features without an area sort before every positive
        // area.
        val area1 = o1.calculatedArea ?: 0.0
        val area2 = o2.calculatedArea ?: 0.0

        // Ascending order, so the smallest area comes first.
        return compareValues(area1, area2)
    }
}
