/*
 * Immutable price record whose amounts, texts, time bounds and tax items all default to null, so
 * callers supply only the parts they have. Only isPriceFromOrderCore and allowZeroVat have
 * non-null defaults, false and true.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy cover all twenty-five fields, so copy() can change
 * single values.
 */
data class PriceBreakdown(
    val parkingFee: Double? = null,
    val parkingFeeExclVat: Double? = null,
    val parkingFeeVat: Double? = null,
    val serviceFee: Double? = null,
    val transactionFeeExclVat: Double? = null,
    val transactionFeeVat: Double? = null,
    val total: Double? = null,
    val currency: String? = null,
    val coefficientTitle: String? = null,
    val extHubParkingBonus: Double? = null,
    val madridPollutionInfo: String? = null,
    val vehicleTypeText: String? = null,
    val madridHubBonusPct: Double? = null,
    val usableCredit: Double? = null,
    val amountToPay: Double? = null,
    val remainingCredit: Double? = null,
    val barcelonaPriceInfoTitle: String? = null,
    val barcelonaPriceInfo: String? = null,
    val isPriceFromOrderCore: Boolean = false,
    val totalCostInclVatAfterDiscount: Double? = null,
    val totalDiscount: Double? = null,
    val allowZeroVat: Boolean = true,
    val start: Long? = null,
    val end: Long? = null,
    val taxItems: List<TaxItemData>? = null,
)
