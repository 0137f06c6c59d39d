package unnamed

/**
 * The stop confirmation's park-by-order tracker: the stopped event goes straight to
 * analyticsRecorder, a failed stop through trackStopFailed.
 */
class StopOrderTracker(
    val analyticsRecorder: DelegatingTracker
) {
    fun trackStopFailed(
        loggerMessage: String?,
        serverCode: String?,
        errorRawString: String?,
        errorType: ParkingOrderStopFailed.ErrorType2,
    ) {
        analyticsRecorder.track(
            ParkingOrderStopFailed(
                message = loggerMessage,
                key = serverCode,
                devMessage = errorRawString,
                type = errorType,
            )
        )
    }
}
