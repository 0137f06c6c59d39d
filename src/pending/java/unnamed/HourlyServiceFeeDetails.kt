package unnamed

/**
 * The start/stop service fee of an area, as the pre-start price answer maps it
 * (PriceResponseMapper; the JSON's minServiceFee is minimumServiceFee here).
 */
data class HourlyServiceFeeDetails(
    val fixedServiceFee: Double?,
    val serviceFeePerHour: Double?,
    val minimumServiceFee: Double?,
    val maxServiceFeePerHour: Double?,
    val serviceFeePercentage: Double?,
    val priceDetailsText: String?,
)
