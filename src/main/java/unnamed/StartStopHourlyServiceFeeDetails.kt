/*
 * Service-fee figures and a price text for start-stop hourly parking, all of them nullable.
 */
package unnamed

data class StartStopHourlyServiceFeeDetails(
    val fixedServiceFee: Double?,
    val serviceFeePerHour: Double?,
    val minServiceFee: Double?,
    val maxServiceFeePerHour: Double?,
    val serviceFeePercentage: Double?,
    val priceDetailsText: String?
)
