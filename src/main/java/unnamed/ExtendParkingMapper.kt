/*
 * Turns a parking into a ModifyParking request that ends 30 minutes later. Before building it,
 * saves the previous end date in the receiver's local storage.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ModifyParking
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver
import net.quarotro.android.parking.flows.common.network.models.Parking

class ExtendParkingMapper(private val receiver: OngoingParkingNotificationEventReceiver) : Function1<Parking, Any?> {

    override fun invoke(parking: Parking): Any? {
        // Store the end date from before the extension.
        with(OngoingParkingNotificationEventReceiver) {
            receiver.local.putLong("old-end-date-timestamp", parking.endDate)
        }

        // Extend by 30 minutes.
        val parkingUpdate = ModifyParking.of(
            parking,
            parking.endDate + 1_800_000
        )

        // Example: an endDate of 1_000_000 gives a new end of 2_800_000, since 1_800_000 ms is 30
        // × 60 000.
        return parkingUpdate
    }

}
