package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks

class DiscountUpdateAdapter(
    val navigationCallback: OngoingAnprParkingDetailsNavCallbacks
) : Function3<Long, Long, List<String>, Unit> {
    /**
     * Only the applied codes reach the navigation (its onValidationCodeClick, the navigator's navigateToDiscountCodes,
     * takes the list alone); the two Long arguments are dropped.
     */
    override fun invoke(parkingId: Long, zoneCode: Long, appliedDiscountCodes: List<String>) {
        navigationCallback.onValidationCodeClick(appliedDiscountCodes)
    }
}
