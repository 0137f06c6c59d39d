/*
 * Holds a charging price estimate split into charging and service fees, each with VAT-inclusive,
 * VAT-exclusive, VAT and VAT-percentage values, plus a total and currency; every field is
 * nullable.
 */
package unnamed

data class ChargingPriceEstimateData(
    val currency: String?,
    val totalPriceInclVat: Double?,
    val chargingFeeInclusiveVAT: Double?,
    val chargingFeeExclusiveVAT: Double?,
    val chargingFeeVat: Double?,
    val chargingFeeVatPercentage: Double?,
    val serviceFeeInclusiveVAT: Double?,
    val serviceFeeExclusiveVAT: Double?,
    val serviceFeeVat: Double?,
    val serviceFeeVatPercentage: Double?
)
