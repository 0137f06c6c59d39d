package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun AnalyticsTracker.mapParkingResult(
    result: ParkingDetails,
    request: BucketBase
) {
    // The minutes value is endTime minus durationMillis, truncated to whole minutes, for example
    // 5,400,000 ms gives 90. A null or blank expense note is reported as Absent.
    this.track(
        event = StartParkingEvent(
            result.isActive,
            result.startTime,
            (result.endTime - result.durationMillis).toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt(),
            result.parkingType.toString(),
            request.accountId(),
            request.sourceId(),
            request.areaTags(),
            if (request.isPrivateAccount()) StartParkingEvent.AccountType.Private else StartParkingEvent.AccountType.Organization,
            parkingPrice = PriceFormatter.format(
                result.zoneName,
                result.parkingFee,
                "--"
            ),
            CurrencyMapper.toCode(request.originalCurrency()),
            origin = StartParkingEvent.Origin.NotWidget,
            true,
            parkingExpenseNote = request.expenseNote().orEmpty().isNotBlank().let { hasNote ->
                if (hasNote) StartParkingEvent.ExpenseNote.Present else StartParkingEvent.ExpenseNote.Absent
            }
        )
    )
}
