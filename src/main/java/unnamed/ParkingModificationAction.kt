/*
 * Given the parking area, posts an event bus style and then tracks a parking modification event.
 * The event is built from the stored fields, the area's id and type, the account's corporate flag
 * and the selection's payment method code. parkingPrice is the text of durationSeconds, which is
 * "null" when it is absent.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingModificationAction(
    val context: ParkingSessionSync,
    val timestamp: Long,
    val endTime: Long,
    val pricingReference: Long,
    val durationContext: Account,
    val durationSeconds: Double?,
    val selection: PaymentMethodAddedEvent
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        context.eventBus.setStyle(AnalyticsEvent3(601, null))
        context.analytics.track(
            ParkingModifiedEvent(
                modification = context.localStore.getLong("old-end-date-timestamp").let {
                    // A stored old end of 0, or a timestamp later than it, counts as Extended; an
                    // equal or earlier one counts as Shortened. For example, stored 1000 with
                    // timestamp 1500 is Extended, while timestamp 1000 is Shortened.
                    when {
                        it == 0L ->
                            ParkingModifiedEvent.ModificationType.Extended

                        timestamp - it > 0L ->
                            ParkingModifiedEvent.ModificationType.Extended

                        else ->
                            ParkingModifiedEvent.ModificationType.Shortened
                    }
                },
                parkingId = endTime,
                parkingLength = pricingReference,
                parkingType = parkingArea.areaType,
                areaId = parkingArea.id,
                areaType = parkingArea.areaType,
                customerType = if (durationContext.isCorporate()) ParkingModifiedEvent.CustomerType.Corporate else ParkingModifiedEvent.CustomerType.Private,
                parkingPrice = durationSeconds.toString(),
                paymentMethod = selection.paymentMethodCode,
                origin = ParkingModifiedEvent.OriginType.App
            )
        )
    }
}
