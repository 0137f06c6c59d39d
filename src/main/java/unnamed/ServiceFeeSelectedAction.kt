package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler

/**
 * The ongoing ANPR page's price information link: asks the service fee handler for the fee page of the parking's
 * account (by the parking's parking user id).
 */
class ServiceFeeSelectedAction(
    private val handler: ServiceFeeUrlHandler,
    private val parking: OngoingParking,
) : () -> Unit {
    override fun invoke() {
        handler.onServiceFeeHyperlinkClicked(parking.parkingUserId)
    }
}
