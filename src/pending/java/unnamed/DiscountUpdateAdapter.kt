package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks

class DiscountUpdateAdapter(
    val navigationCallback: OngoingAnprParkingDetailsNavCallbacks
) : Function3<Long, Long, List<String>, Unit> {
    /**
     * Passes the three arguments unchanged and in the same order.
     */
    override fun invoke(parkingId: Long, zoneCode: Long, appliedDiscountCodes: List<String>) {
        navigationCallback.onValidationCodeClick(parkingId, zoneCode, appliedDiscountCodes)
    }
}
