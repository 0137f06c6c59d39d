/*
 * Reports a failed parking start to analytics by copying the request's fields, the HTTP status and
 * the message into one ParkingStartFailedEvent and tracking it.
 */
package unnamed

fun AnalyticsTracker.logRequestError(errorMessage: String, httpStatusCode: Int, request: BucketBase) {
    // Any account that is not private is reported as Corporate.
    val customerType = if (request.isPrivateAccount) {
        ParkingStartFailedEvent.CustomerType.Private
    } else {
        ParkingStartFailedEvent.CustomerType.Corporate
    }
    // The duration stays in minutes and is only widened to Long.
    val parkingLength = request.durationInMinutes.toLong()
    // The parking type and the payment method go into the event as text; the minimum and maximum
    // allowed times stay null when missing.
    val parkingType = request.parkingType.toString()
    val areaId = request.parkingAreaId
    val areaType = request.parkingAreaType
    val paymentMethod = request.accountPaymentType.toLabel()
    val accountIsActive = request.accountIsActive
    val statusCode = httpStatusCode.toLong()
    val minimumAllowedParkingTime = request.parkingAreaMinimumAllowedParkingTime?.toLong()
    val maximumAllowedParkingTime = request.parkingAreaMaximumAllowedParkingTime?.toLong()
    // The arguments are positional, so their order must match the event constructor; the price
    // goes in already formatted.
    track(
        ParkingStartFailedEvent(
            parkingLength,
            parkingType,
            areaId,
            areaType,
            minimumAllowedParkingTime,
            maximumAllowedParkingTime,
            customerType,
            request.formattedPrice,
            paymentMethod,
            accountIsActive,
            statusCode,
            errorMessage
        )
    )
}
