/*
 * Turns the result of a durations request into one analytics event sent through the
 * DelegatingTracker. A failure becomes a ParkingOrderDurationsFailedEvent through trackEvent,
 * which is also public. A success becomes a ParkingOrderDurationsSucceededEvent tagged with the
 * tariff module.
 */
package unnamed

/**
 * Every event this class produces goes through this tracker's track.
 */
class TariffAnalyticsReporter(
    private val analyticsRecorder: DelegatingTracker,
) {

    /**
     * The code argument becomes the event's key and rawResponse becomes its devMessage. All the
     * nullable values are forwarded as given.
     */
    fun trackEvent(
        message: String?,
        code: String?,
        rawResponse: String?,
        type: ParkingOrderDurationsFailedEvent.FailureType,
    ) {
        analyticsRecorder.track(
            ParkingOrderDurationsFailedEvent(
                message = message,
                key = code,
                devMessage = rawResponse,
                type = type,
            )
        )
    }

    fun trackTariffResponse(
        response: RequestResult<DurationsResponse>,
        tariffCalculatorModule: String,
        startTime: Long,
    ) {
        // Each failure kind maps to one FailureType; only BackendError carries a code and raw
        // response, so the others send null for both.
        when (response) {
            is RequestResult.BackendError -> {
                // Backend failures keep the server's message, key and devMessage as they are.
                trackEvent(
                    message = response.message,
                    code = response.key,
                    rawResponse = response.devMessage,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Backend
                )
            }

            is RequestResult.NetworkError -> {
                // The message comes from the exception and may itself be null.
                trackEvent(
                    message = response.exception.message,
                    code = null,
                    rawResponse = null,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Network
                )
            }

            is RequestResult.ResponseParseError -> {
                // A ResponseParseError is reported as a Parse failure, not as Backend.
                trackEvent(
                    message = response.exception.message,
                    code = null,
                    rawResponse = null,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Parse
                )
            }

            is RequestResult.UnknownError -> {
                // UnknownError exposes a throwable rather than an exception, but it is reported in
                // the same way.
                trackEvent(
                    message = response.throwable.message,
                    code = null,
                    rawResponse = null,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Unknown
                )
            }

            is RequestResult.Success -> {
                // Only the exact strings "PM360" and "TARIFF_MODULE" record an event. A Success
                // with any other module, such as "pm360" or "OTHER", matches no branch, so nothing
                // is tracked.
                when (tariffCalculatorModule) {
                    "PM360" -> {
                        // startTime is passed through unchanged as the event's area id.
                        analyticsRecorder.track(
                            ParkingOrderDurationsSucceededEvent(
                                tariffType = ParkingOrderDurationsSucceededEvent.TariffTypeValue.Pm360,
                                areaId = startTime,
                            )
                        )
                    }

                    "TARIFF_MODULE" -> {
                        // This branch matches the PM360 one except that the tariff type is Tariff.
                        analyticsRecorder.track(
                            ParkingOrderDurationsSucceededEvent(
                                tariffType = ParkingOrderDurationsSucceededEvent.TariffTypeValue.Tariff,
                                areaId = startTime,
                            )
                        )
                    }
                }
            }
        }
    }
}
