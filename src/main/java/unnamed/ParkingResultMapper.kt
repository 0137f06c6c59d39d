/*
 * Reports one StartParkingEvent to the analytics tracker when parking starts, combining fields
 * from the parking result with fields from the originating request.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun AnalyticsTracker.mapParkingResult(
    result: ParkingDetails,
    request: BucketBase
) {
    // The minutes value is endTime minus durationMillis, truncated to whole minutes, for example
    // 5,400,000 ms gives 90. A null or blank note is reported as Disabled.
    this.track(
        event = StartParkingEvent(
            result.isActive,
            result.startTime,
            (result.endTime - result.durationMillis).toDuration(DurationUnit.MILLISECONDS).inWholeMinutes,
            result.parkingType.toString(),
            request.scheduledOffsetInMinutes,
            request.parkingAreaId,
            request.parkingAreaType,
            if (request.isPrivateAccount) StartParkingEvent.CustomerType.Private else StartParkingEvent.CustomerType.Corporate,
            parkingPrice = formatPrice(
                result.price,
                result.zoneName,
                "--"
            ),
            request.accountPaymentType.toLabel(),
            origin = StartParkingEvent.Origin.App,
            true,
            parkingExpenseNote = request.parkingNote.orEmpty().isNotBlank().let { hasNote ->
                if (hasNote) StartParkingEvent.ParkingExpenseNote.Optional else StartParkingEvent.ParkingExpenseNote.Disabled
            }
        )
    )
}
