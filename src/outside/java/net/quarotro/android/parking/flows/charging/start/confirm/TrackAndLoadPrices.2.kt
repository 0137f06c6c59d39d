// Piece of net/quarotro/android/parking/flows/charging/start/confirm/TrackAndLoadPrices.kt (src/main/java); not
// compiled. The page's price load (ConfirmChargingScreen calls it) stands in src/main
// without its tracking event; these lines wait, verbatim. WAITS FOR: the handler's dispatchChargingEvent
// (ConfirmChargingHandler.2.kt), ChargingTrackingEvent/ChargingTrackingPayload (declared nowhere).
// The call of loadPriceInfo names the handler's parameters (areaId, maxAmount, areaEndTimeBased,
// isChargingFlowEndTimeBasedEnabled; the first commit named them startTime, plugInfoId, isPriceCalculationPossible,
// isPayable, the same values in the same order); private → internal (the page calls it).

// Imports:
import unnamed.ChargingTrackingEvent
import unnamed.ChargingTrackingPayload

// After loadAreaInfo(startTime):
    dispatchChargingEvent(
        ChargingTrackingEvent.Dispatch(
            ChargingTrackingPayload(
                minutes = endTime,
                price = startTime,
                outsideOfCharging = hasCharged,
            ),
        ),
    )
