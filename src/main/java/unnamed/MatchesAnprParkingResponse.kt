/*
 * Predicate that is true for an ongoing parking whose orderParkingId equals the one in the
 * start-parking response.
 */
package unnamed

import net.quarotro.android.anprrepo.model.ManualAnprStartParkingResponse

class MatchesAnprParkingResponse(
    val response: ManualAnprStartParkingResponse,
) : (OngoingParking) -> Boolean {

    override fun invoke(parking: OngoingParking): Boolean {

        return parking.orderParkingId == response.orderParkingId
    }
}
