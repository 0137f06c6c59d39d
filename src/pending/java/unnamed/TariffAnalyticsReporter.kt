package unnamed

class TariffAnalyticsReporter(
    private val analyticsRecorder: DelegatingTracker,
) {

    /**
     * Records a failed durations request; code and rawResponse may be null when the failure has no
     * backend payload.
     */
    fun trackEvent(
        message: String?,
        code: String?,
        rawResponse: String?,
        type: ParkingOrderDurationsFailedEvent.FailureType,
    ) {
        analyticsRecorder.track(
            ParkingOrderDurationsFailedEvent(
                errorMessage = message,
                errorCode = code,
                rawResponse = rawResponse,
                failureType = type,
            )
        )
    }

    fun trackTariffResponse(
        response: RequestResult<ParkingOrderDurationsResponse>,
        tariffCalculatorModule: String,
        startTime: Long,
    ) {
        // Each failure kind maps to one FailureType; only ApiErrorResult carries a code and raw
        // response, so the others send null for both.
        when (response) {
            is RequestResult.ApiErrorResult -> {
                trackEvent(
                    message = response.message,
                    code = response.code,
                    rawResponse = response.rawResponse,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Backend
                )
            }

            is RequestResult.NetworkErrorResult -> {
                trackEvent(
                    message = response.exception.message,
                    code = null,
                    rawResponse = null,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Network
                )
            }

            is RequestResult.ServerErrorResult -> {
                // A ServerErrorResult is reported as a Parse failure, not as Backend.
                trackEvent(
                    message = response.exception.message,
                    code = null,
                    rawResponse = null,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Parse
                )
            }

            is RequestResult.UnknownErrorResult -> {
                trackEvent(
                    message = response.exception.message,
                    code = null,
                    rawResponse = null,
                    type = ParkingOrderDurationsFailedEvent.FailureType.Unknown
                )
            }

            is RequestResult.SuccessResult -> {
                // Success is recorded only for the two known module names; any other value,
                // including an empty string, records nothing at all.
                when (tariffCalculatorModule) {
                    "PM360" -> {
                        // startTime is passed through unchanged as the start timestamp in
                        // milliseconds.
                        analyticsRecorder.track(
                            ParkingOrderDurationsSucceededEvent(
                                tariffType = ParkingOrderDurationsSucceededEvent.TariffTypeValue.Pm360Type,
                                startTimestampMilis = startTime,
                            )
                        )
                    }

                    "TARIFF_MODULE" -> {
                        analyticsRecorder.track(
                            ParkingOrderDurationsSucceededEvent(
                                tariffType = ParkingOrderDurationsSucceededEvent.TariffTypeValue.TariffModuleType,
                                startTimestampMilis = startTime,
                            )
                        )
                    }
                }
            }
        }
    }
}
