package unnamed

/**
 * Sends a ParkingStartFailedEvent built from the request and the HTTP status.
 */
fun AnalyticsTracker.logRequestError(errorMessage: String, httpStatusCode: Int, request: BucketBase) {
    // Any request that is not private counts as a corporate customer.
    val customerType = if (request.isPrivate()) {
        ParkingStartFailedEvent.CustomerType.PrivateCustomer
    } else {
        ParkingStartFailedEvent.CustomerType.CorporateCustomer
    }
    val zoneCode = request.zoneCode()
    val parkingAreaId = request.parkingAreaId()
    // The start and end times go into the event as text; selected and max durations stay null when
    // missing.
    val startTime = request.startTime().toString()
    val carId = request.carId()
    val licensePlate = request.licensePlate()
    val endTime = request.endTime().toString()
    val autoStop = request.isAutoStop()
    val statusCode = httpStatusCode.toLong()
    val selectedDuration = request.selectedDuration()?.toLong()
    val maxDuration = request.maxDuration()?.toLong()
    track(
        ParkingStartFailedEvent(
            parkingAreaId,
            startTime,
            carId,
            licensePlate,
            selectedDuration,
            maxDuration,
            customerType,
            zoneCode,
            endTime,
            autoStop,
            statusCode,
            errorMessage
        )
    )
}
