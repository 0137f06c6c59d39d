/*
 * Turns a parking update request and the resulting parking into a ParkingModifiedEvent and sends
 * it through the analytics tracker. The request supplies the parking and account details, and the
 * parking supplies the duration and price.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

fun AnalyticsTracker.sendParkingModification(
    request: UpdateParkingRequest.EpicUpdateParkingRequest,
    parking: SetParking,
) {
    // Only a strictly later end time counts as Extended, so an unchanged end time is reported as
    // Shortened.
    val type = if ((request.newEndTime) > (request.originalEndTime)) {
        ParkingModifiedEvent.ModificationType.Extended
    } else {
        ParkingModifiedEvent.ModificationType.Shortened
    }
    // The date difference is read as milliseconds and truncated to whole minutes, so 5,430,000 ms
    // gives 90 minutes.
    val parkingLength = (parking.endDate - parking.startDate).toDuration(DurationUnit.MILLISECONDS)
        .inWholeMinutes
        .toInt()
    // The request's private-account flag alone decides between Private and Corporate.
    val customer = if (request.isPrivateAccount) {
        ParkingModifiedEvent.CustomerType.Private
    } else {
        ParkingModifiedEvent.CustomerType.Corporate
    }
    track(
        ParkingModifiedEvent(
            modification = type,
            parkingId = request.parkingId,
            parkingLength = parkingLength.toLong(),
            parkingType = request.parkingType,
            areaId = request.areaId,
            areaType = request.parkingAreType ?: "",
            customerType = customer,
            parkingPrice = parking.price.toString(),
            paymentMethod = request.accountPaymentType.toString(),
            origin = ParkingModifiedEvent.OriginType.App,
        )
    )
}
