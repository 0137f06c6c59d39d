/*
 * Predicate that matches an ongoing parking whose id equals parkingId.
 */
package unnamed

class ParkingIdMatcher(val parkingId: Long) : (OngoingParking) -> Boolean {
    override fun invoke(parking: OngoingParking) = parking.parkingId == parkingId
}
